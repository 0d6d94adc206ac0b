/*
 * Bridges a Kotlin no-argument action to a DialogX button callback.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import kotlin.jvm.functions.Function0;

/** The confirm button of a MessageDialog: runs the confirmed action and lets the dialog close. */
public final class DialogConfirmListener implements OnDialogButtonClickListener<MessageDialog> {
    private final Function0<?> confirmedAction;

    public DialogConfirmListener(Function0<?> confirmedAction) {
        this.confirmedAction = confirmedAction;
    }

    @Override
    public boolean onClick(MessageDialog dialog, View v) {
        // The action runs before DialogX handles the return value, while the dialog is still
        // showing.
        confirmedAction.invoke();
        // In DialogX a false return lets the dialog dismiss after the click; true would keep it
        // open.
        return false;
    }
}
