/*
 * CustomDialog subclass whose style is staged in public fields; applyStyle must run before
 * showOnTop, because show reads nothing from those fields.
 */
package com.calvefen.desivdo;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * DialogX's CustomDialog in the form the home tab writes it: the mask colour and the content are
 * set as fields and pushed into the dialog by applyStyle(); showOnTop() shows it on the top
 * activity.
 */
public class TipDialog extends CustomDialog {
    public int maskColor;
    public OnBindView<? extends CustomDialog> contentView;

    public TipDialog() {
        super();
    }

    @SuppressWarnings("unchecked")
    public void applyStyle() {
        setMaskColor(maskColor);
        // A null contentView leaves any custom view already set on the dialog unchanged.
        if (contentView != null) {
            setCustomView((OnBindView<CustomDialog>) contentView);
        }
    }

    public void showOnTop() {
        show();
    }
}
