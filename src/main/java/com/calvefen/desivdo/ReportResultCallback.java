/*
 * Closes the rate bar on any result from the store page, whether RESULT_OK or cancelled, because
 * the result itself is never read.
 */
package com.calvefen.desivdo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calvefen.desivdo.activity.VpnReportActivity;

/** Back from the store page after rating (kind 0): the rating is done, so the rate bar closes. */
public final class ReportResultCallback implements ActivityResultCallback<ActivityResult> {
    private final VpnReportActivity activity;
    private final int kind;

    public ReportResultCallback(VpnReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // hideRateBar is static and takes the activity, so this callback needs only that
        // reference.
        StarClickListener.hideRateBar(activity);
    }
}
