/*
 * Holds the window and its decor view for subclasses that change system-bar appearance; both are
 * final and set once in the constructor, and setLightStatusBar is the one operation every subclass
 * must supply.
 */
package com.calvefen.desivdo;

import android.view.View;
import android.view.Window;

/**
 * A system-bar appearance controller bound to one window and its decor view, like
 * androidx.core.view.WindowInsetsControllerCompat's Impl23.
 * Subclasses decide how the light-bar flag is applied for their API level.
 */
public abstract class SystemBarController {
    public final Window window;
    public final View view;

    public SystemBarController(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    /** Switches the bar between light (dark icons) and dark appearance. */
    public abstract void setLightStatusBar(boolean light);
}
