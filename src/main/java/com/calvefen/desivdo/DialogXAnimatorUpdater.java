/*
 * Feeds each frame of a value animation into the background alpha of a DialogX dialog's root
 * layout.
 */
package com.calvefen.desivdo;

import android.animation.ValueAnimator;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public final class DialogXAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DialogAnimation owner;

    public DialogXAnimatorUpdater(DialogAnimation animation) {
        this.owner = animation;
    }

    /**
     * The animated value must be a Float. Frames are skipped while the dialog has no root layout.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DialogXBaseRelativeLayout dialogXBaseRelativeLayout = this.owner.dialog.rootLayout;
        if (dialogXBaseRelativeLayout != null) {
            dialogXBaseRelativeLayout.setBkgAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }
}
