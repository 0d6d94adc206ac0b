/*
 * Clears all DialogX dialogs before finishing every activity through ActivityUtils, whichever view
 * was clicked.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

/** Confirm of the non-cancelable China notice (kind 2): the service is not offered there, so the app closes. */
public final class CnConfirmListener implements View.OnClickListener {
    private final int kind;

    public CnConfirmListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        BaseDialog.cleanAll();
        ActivityUtils.finishAllActivities();
    }
}
