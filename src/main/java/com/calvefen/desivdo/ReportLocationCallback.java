/*
 * Closes the location loading tip on every result. For a non-null location it stores the location
 * in AdSdkState for reuse and shows it while the report screen is still alive.
 */
package com.calvefen.desivdo;

import com.calvefen.desivdo.activity.ReportActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the looked-up location on the main thread: closes the loading tip, caches the location
 * and shows it on the report screen.
 */
public final class ReportLocationCallback implements Function1<LocationInfo, Object> {
    private final ReportActivity activity;

    public ReportLocationCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(LocationInfo info) {
        WaitDialog.dismiss();
        if (info != null) {
            AdSdkState.locationInfo = info;
            // A lookup that finishes after the screen has closed still caches the location but
            // skips the UI.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.showNodeInfo(info);
            }
        }
        return Unit.INSTANCE;
    }
}
