/*
 * A Runnable that returns a Lottie view to a stopped, single-play state over the whole clip at
 * frame 0, so it can be posted to a view or handler.
 */
package com.calvefen.desivdo;

import com.airbnb.lottie.LottieAnimationView;

/** Stops the connect animation and returns it to its first frame (not connected). */
public final class AnimationResetTask implements Runnable {
    private final LottieAnimationView view;

    public AnimationResetTask(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.cancelAnimation();
        // Setting no repeats and widening the range to 0..1 undoes any loop or clipped range set
        // earlier, so a later play runs the full clip once.
        view.setRepeatCount(0);
        view.setMinAndMaxProgress(0f, 1f);
        view.setProgress(0f);
    }
}
