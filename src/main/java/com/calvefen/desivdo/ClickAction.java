/*
 * Adapts an accessibility action to a click-style callback. The command arguments are dropped, and
 * onClick's boolean becomes the action's handled result.
 */
package com.calvefen.desivdo;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * An accessibility action on a view (androidx.core.view.accessibility.AccessibilityViewCommand).
 * perform(view, arguments) runs onClick(view), whose result says
 * whether the action was handled.
 */
public interface ClickAction extends AccessibilityViewCommand {
    boolean onClick(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return onClick(view);
    }
}
