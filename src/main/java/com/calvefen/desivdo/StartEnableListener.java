/*
 * Mirrors a checkbox's state onto the Start text view's enabled flag on every change; the initial
 * enabled state is not set here, only after the first toggle.
 */
package com.calvefen.desivdo;

import android.widget.CompoundButton;
import android.widget.TextView;

/** The policy checkbox: the Start button works only while the box is checked. */
public final class StartEnableListener implements CompoundButton.OnCheckedChangeListener {
    private final TextView tvStart;

    public StartEnableListener(TextView tvStart) {
        this.tvStart = tvStart;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        tvStart.setEnabled(isChecked);
    }
}
