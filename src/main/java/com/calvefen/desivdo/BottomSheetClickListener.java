/*
 * A click action that moves a Material bottom sheet, through its BottomSheetBehavior, to a state
 * fixed when the action is built.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetClickListener implements ClickAction {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    /**
     * Every click asks the behavior to switch to the stored state and then returns true.
     */
    @Override
    public final boolean onClick(View view) {
        this.behavior.setState(this.state);
        return true;
    }
}
