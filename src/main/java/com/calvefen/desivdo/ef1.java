package com.calvefen.desivdo;

import android.view.View;
import android.view.Window;

/**
 * Stands in for androidx.core.view.WindowInsetsControllerCompat's package-private Impl23 (the
 * decompiled code's ef1): a system-bar appearance controller bound to one window and its decor view.
 * Subclasses decide how the light-bar flag is applied for their API level.
 */
public abstract class ef1 {
    public final Window window;
    public final View view;

    public ef1(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    /** Switches the bar between light (dark icons) and dark appearance. */
    public abstract void setLightStatusBar(boolean light);
}
