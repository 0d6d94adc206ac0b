/*
 * Lets callers set the stroke width and colour by writing fields and then going through the
 * drawable's usual invalidate or state-change path, which copies the fields into the
 * MaterialShapeDrawable stroke. The constructor seeds the fields from the current stroke, so a
 * field that is never written leaves the stroke unchanged.
 */
package com.calvefen.desivdo;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * com.google.android.material.shape.MaterialShapeDrawable with its stroke state open to callers,
 * which write {@code state.strokeWidth} then call invalidateSelf(), and write
 * {@code state.strokeColor} then call onStateChange(getState()). Those two calls hand the written
 * values to setStrokeWidth/setStrokeColor.
 */
public class BackgroundShapeDrawable extends MaterialShapeDrawable {
    public final State state = new State();

    public static final class State {
        public float strokeWidth;
        public ColorStateList strokeColor;
    }

    public BackgroundShapeDrawable() {
        super();
        state.strokeWidth = getStrokeWidth();
        state.strokeColor = getStrokeColor();
    }

    @Override
    public void invalidateSelf() {
        // The superclass constructor invalidates before our fields exist.
        if (state != null && getStrokeWidth() != state.strokeWidth) {
            setStrokeWidth(state.strokeWidth); // invalidates again with the widths now equal
            return;
        }
        // Reached on the second pass and whenever the width did not change, so each call ends in
        // exactly one superclass invalidation.
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // The colour comparison is by reference, so writing an equal but distinct ColorStateList
        // still calls setStrokeColor.
        if (state != null && getStrokeColor() != state.strokeColor) {
            setStrokeColor(state.strokeColor); // applies the color for the current state
            // Returning true reports that the drawable changed, and the superclass state handling
            // is skipped for this call.
            return true;
        }
        return super.onStateChange(stateSet);
    }
}
