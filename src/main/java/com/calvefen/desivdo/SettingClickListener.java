package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.activity.SettingActivity;

/** Settings clicks. 0: the premium panel's main button (the app's store page). 1: share the app. */
public final class SettingClickListener implements View.OnClickListener {
    private final SettingActivity activity;
    private final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ViewClickListener.shareApp(activity);
        } else {
            ViewClickListener.openStorePage(activity);
        }
    }
}
