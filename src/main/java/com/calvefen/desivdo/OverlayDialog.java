/*
 * A CustomDialog whose mask colour and content binder are set as plain fields and take effect only
 * when refresh is called.
 */
package com.calvefen.desivdo;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * DialogX's CustomDialog as DialogConfigTask writes it: mask colour and content (listener) are fields
 * that refresh() pushes into the dialog.
 */
public class OverlayDialog extends CustomDialog {
    public int maskColor;
    public OnBindView<? extends CustomDialog> listener;

    public OverlayDialog() {
        super();
    }

    @SuppressWarnings("unchecked")
    public void refresh() {
        // refresh must follow the field writes, and a null listener leaves the current custom view
        // in place.
        setMaskColor(maskColor);
        if (listener != null) {
            setCustomView((OnBindView<CustomDialog>) listener);
        }
    }
}
