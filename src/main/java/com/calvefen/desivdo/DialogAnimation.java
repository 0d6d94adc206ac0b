/*
 * Ties an animation to the dialog it animates through a final reference. The nested Dialog exposes
 * only the root layout, which is filled in once the view exists.
 */
package com.calvefen.desivdo;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

/**
 * The enter/exit animation of a DialogX dialog (DialogX's DialogXAnimInterface implementations
 * live inside each dialog's DialogImpl): it knows the dialog whose root layout it fades, and
 * DialogXAnimatorUpdater feeds every animator frame to that root layout.
 */
public class DialogAnimation {
    /**
     * The Dialog is held by reference, so each frame sees whatever rootLayout it holds at that
     * moment, including a layout assigned after construction.
     */
    public final Dialog dialog;

    public DialogAnimation(Dialog dialog) {
        this.dialog = dialog;
    }

    /** The animated dialog; rootLayout is null until the dialog's view exists. */
    public static class Dialog {
        public DialogXBaseRelativeLayout rootLayout;
    }
}
