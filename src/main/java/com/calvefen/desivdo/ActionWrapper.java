/*
 * Supplies the body of an OverlayDialog inflated from R.layout.dialog_guide; the layout id goes to
 * the superclass, and bindView makes tvConfirm dismiss the dialog first and only then invoke the
 * stored action.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.evizo.vpn.R;

import kotlin.jvm.functions.Function0;

/** Content of DialogConfigTask's dialog (R.layout.dialog_guide): its button closes it and runs the action. */
public final class ActionWrapper extends DialogContent<OverlayDialog> {
    private final Function0<?> action;

    public ActionWrapper(Function0<?> action) {
        super(R.layout.dialog_guide);
        this.action = action;
    }

    @Override
    public void bindView(View v, OverlayDialog dialog) {
        v.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            dialog.dismiss();
            action.invoke();
        });
    }
}
