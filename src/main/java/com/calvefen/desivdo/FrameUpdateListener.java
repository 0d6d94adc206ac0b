/*
 * Switches the connect animation from its one-shot intro to an endless loop the first time
 * playback reaches the intro's last frame, but only if the state is still CONNECTING.
 */
package com.calvefen.desivdo;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Watches the connect animation's intro (frames 0-30, played once while CONNECTING); when it
 * reaches its end, the view switches to the looping "connecting" segment and the listener removes
 * itself. Kind 0 is the only kind the app uses.
 */
public final class FrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    static final int INTRO_END = 30;
    /**
     * Equal to INTRO_END, so the loop picks up at the frame where the intro stopped.
     */
    static final int LOOP_START = 30;
    static final int LOOP_END = 160;

    private final LottieAnimationView view;
    private final int kind;

    public FrameUpdateListener(LottieAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 0 || view.getFrame() < INTRO_END) {
            return;
        }
        // Removed before the state check, so the listener acts at most once, even when the state
        // has moved on and the intro is left as it is.
        view.removeUpdateListener(this);
        if (VpnUtil.connectionState.getValue() == ConnectionState.CONNECTING) {
            view.setMinAndMaxFrame(LOOP_START, LOOP_END);
            view.setRepeatCount(ValueAnimator.INFINITE);
            view.playAnimation();
        }
    }
}
