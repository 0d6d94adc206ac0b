/*
 * Runnable that shows the elapsed connection time on the home fragment; it sets
 * MyApplication.timestamp only while it is zero, so repeated runs keep the first start time.
 */
package com.calvefen.desivdo;

import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.Utils;

/**
 * The connected branch of the home status: stamps MyApplication.timestamp (the connection start)
 * once, then shows the running chronometer from it in place of the status text.
 */
public final class StatusRunnable implements Runnable {
    private final MainFragment fragment;

    public StatusRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MyApplication app = (MyApplication) Utils.getApp();
        if (app.timestamp == 0L) {
            app.timestamp = SystemClock.elapsedRealtime();
        }
        FragmentMainBinding binding = fragment.getBinding();
        // The binding is null once the fragment's view is gone; the timestamp has still been
        // stamped before this return.
        if (binding == null) {
            return;
        }
        binding.chronometer.setBase(app.timestamp);
        binding.chronometer.setVisibility(View.VISIBLE);
        binding.chronometer.start();
        binding.statusText.setVisibility(View.GONE);
    }
}
