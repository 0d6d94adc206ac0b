/*
 * Handles a tap on one star of a rating bar. It selects that star and every earlier one. Only on
 * the report screen does it go further: a four- or five-star rating goes to the store through the
 * report's launcher, and every other outcome hides the bar.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvefen.desivdo.activity.VpnReportActivity;

/**
 * A rate-bar star (index 0..4): selects the stars up to it. Four or five stars open the store page
 * through the report's rate launcher; fewer close the rate bar.
 */
public final class StarClickListener implements View.OnClickListener {
    private final int index;

    public StarClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup bar = (ViewGroup) v.getParent();
            int star = 0;
            // Only ImageView children count as stars, so other views in the bar do not shift the
            // numbering; index 2 selects the first three images and clears the rest.
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof ImageView) {
                    child.setSelected(star <= index);
                    star++;
                }
            }
        }
        Activity activity = ActivityUtils.getActivityByContext(v.getContext());
        if (!(activity instanceof VpnReportActivity)) {
            return;
        }
        VpnReportActivity report = (VpnReportActivity) activity;
        if (index >= 3 && report.rateLauncher != null) {
            try {
                // Returning here skips hideRateBar, so the bar stays visible after a launched
                // rating.
                report.rateLauncher.launch(ViewClickListener.storeIntent(report));
                return;
            } catch (ActivityNotFoundException e) {
                ViewClickListener.openStorePage(report);
            }
        }
        hideRateBar(report);
    }

    static void hideRateBar(VpnReportActivity report) {
        report.rateDialogShown = true;
        report.getBinding().rateBar.root.setVisibility(View.GONE);
    }
}
