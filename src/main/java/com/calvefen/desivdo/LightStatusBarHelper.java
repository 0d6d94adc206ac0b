/*
 * Turns the light navigation bar look of a window on or off through the decor view's system UI
 * flags.
 */
package com.calvefen.desivdo;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightStatusBarHelper extends SystemBarController {

    public LightStatusBarHelper(Window window, View decorView) {
        super(window, decorView);
    }

    @Override
    public final void setLightStatusBar(boolean dark) {
        // True first drops translucent navigation and lets the window draw bar backgrounds, then
        // sets the light bit. False clears only that bit.
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
