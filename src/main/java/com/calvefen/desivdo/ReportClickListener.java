/*
 * Kind 1 posts NavChangeEvent(true) and then finishes the report screen, so the home tab's
 * subscriber can switch tabs and connect; every other kind opens the store page.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.activity.VpnReportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Connection report clicks. 0: the premium panel's main button (the app's store page). 1: the action
 * button: back to the home tab and connect again.
 */
public final class ReportClickListener implements View.OnClickListener {
    private final VpnReportActivity activity;
    private final int kind;

    public ReportClickListener(VpnReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            EventBus.getDefault().post(new NavChangeEvent(true));
            activity.finish();
        } else {
            ViewClickListener.openStorePage(activity);
        }
    }
}
