package com.calvefen.desivdo;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * The decompiled code's name for androidx.core.view.accessibility.AccessibilityViewCommand: an
 * accessibility action on a view. perform(view, arguments) runs onClick(view), whose result says
 * whether the action was handled.
 */
public interface ClickAction extends AccessibilityViewCommand {
    boolean onClick(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return onClick(view);
    }
}
