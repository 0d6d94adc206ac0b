/*
 * Forwards the flag to Window.setDecorFitsSystemWindows, which exists only from API level 30.
 */
package com.calvefen.desivdo;

import android.view.Window;

public final class WindowDecorHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean fitsSystemWindow) {
        window.setDecorFitsSystemWindows(fitsSystemWindow);
    }
}
