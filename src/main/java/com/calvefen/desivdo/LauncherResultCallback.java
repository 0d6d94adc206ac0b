/*
 * Receives results for the report screen's launcher; the activity and kind are stored, and
 * onActivityResult drops whatever result arrives.
 */
package com.calvefen.desivdo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calvefen.desivdo.activity.VpnReportActivity;

/** Result of the report's resultLauncher (kind 1). Nothing is launched through it, so nothing follows. */
public final class LauncherResultCallback implements ActivityResultCallback<ActivityResult> {
    private final VpnReportActivity activity;
    private final int kind;

    public LauncherResultCallback(VpnReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
