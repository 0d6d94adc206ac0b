/*
 * Routes a settings click by kind: 2 starts AboutActivity from the settings activity, 1 shares the
 * app, and any other value opens the store page, the last two through ViewClickListener's static
 * helpers.
 */
package com.calvefen.desivdo;

import android.content.Intent;
import android.view.View;

import com.calvefen.desivdo.activity.AboutActivity;
import com.calvefen.desivdo.activity.SettingActivity;

/** Settings clicks. 0: the premium panel's main button (the app's store page). 1: share the app. 2: the about row (AboutActivity). */
public final class SettingClickListener implements View.OnClickListener {
    private final SettingActivity activity;
    private final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        } else if (kind == 1) {
            ViewClickListener.shareApp(activity);
        } else {
            // Every kind other than 1 and 2 lands here, not only 0.
            ViewClickListener.openStorePage(activity);
        }
    }
}
