/*
 * Result callback for an activity launcher on the settings screen; it keeps the activity and kind
 * it was built with but ignores every result, whatever its code or data.
 */
package com.calvefen.desivdo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calvefen.desivdo.activity.SettingActivity;

/** Result of the settings resultLauncher (kind 1). Nothing is launched through it, so nothing follows. */
public final class SettingResultCallback implements ActivityResultCallback<ActivityResult> {
    private final SettingActivity activity;
    private final int kind;

    public SettingResultCallback(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
