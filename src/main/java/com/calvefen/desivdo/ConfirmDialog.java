/*
 * Wraps a reusable DialogX MessageDialog whose options are set through public fields and pushed to
 * it by invalidate.
 */
package com.calvefen.desivdo;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * A DialogX MessageDialog configured field by field: confirmColor = the mask colour (0 keeps
 * DialogX's default), confirmListener = the OK button's listener, invalidate() = apply them
 * (refreshUI), show() = show. It has no title or message; the buttons carry the system's OK/Cancel
 * texts.
 */
public final class ConfirmDialog {
    /**
     * Built once per ConfirmDialog with the system OK and Cancel labels. Later calls change this
     * same dialog, so settings carry over between shows.
     */
    private final MessageDialog dialog = MessageDialog.build().setOkButton(android.R.string.ok).setCancelButton(android.R.string.cancel);
    public int confirmColor;
    public OnDialogButtonClickListener<MessageDialog> confirmListener;

    /**
     * Only fields that are set get applied. A zero colour or a null listener leaves whatever the
     * dialog already has, so clearing a field after a show does not undo it.
     */
    public void invalidate() {
        if (confirmColor != 0) {
            dialog.setMaskColor(confirmColor);
        }
        if (confirmListener != null) {
            dialog.setOkButton(confirmListener);
        }
        dialog.refreshUI();
    }

    public void show() {
        // show reapplies the fields first, so changes made after an earlier show still take
        // effect.
        invalidate();
        dialog.show();
    }
}
