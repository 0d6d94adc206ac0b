/*
 * Subclasses implement bindView with the view first; onBind only swaps the argument order. The
 * layout id passed up is what DialogX inflates as the custom view.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.kongzue.dialogx.interfaces.OnBindView;

/** DialogX's OnBindView with the view first: bindView(view, dialog) is onBind(dialog, view). */
public abstract class DialogContent<D> extends OnBindView<D> {
    public DialogContent(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBind(D dialog, View v) {
        bindView(v, dialog);
    }

    public abstract void bindView(View v, D dialog);
}
