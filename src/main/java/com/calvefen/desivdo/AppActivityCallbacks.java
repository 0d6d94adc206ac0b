/*
 * Counts started activities to notice when the app leaves the foreground and comes back.
 * onActivityStopped marks the background state when the count reaches 0 outside a configuration
 * change. The next onActivityStarted that brings the count to 1 clears the mark and, when allowed,
 * starts a copy of the launcher intent with bgStart set. Both fields are plain, unsynchronised
 * state updated only from these lifecycle callbacks.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.calvefen.desivdo.activity.PolicyActivity;
import com.calvefen.desivdo.activity.WelcomeActivity;

/**
 * Counts started activities. When the app comes back from the background (the count goes from 0
 * to 1 after it had been in the foreground), the splash is started again with "bgStart"=true so
 * that it shows the app-open ad without repeating consent and SDK set-up.
 */
public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private int started;
    private boolean wentBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        // Example: pressing Home on a screen drops started to 0 and sets wentBackground. Coming
        // back raises started to 1, so this check runs once, and the flag is cleared even when no
        // relaunch follows.
        if (started == 1 && wentBackground) {
            wentBackground = false;
            Intent launch = AppGlobals.launchIntent;
            // No relaunch happens when no launch intent was stored, when AppGlobals.active is
            // false, or when the returning screen is the splash or the policy screen.
            if (launch != null && AppGlobals.active && !(activity instanceof WelcomeActivity)
                    && !(activity instanceof PolicyActivity)) {
                // The intent is copied, so the stored launch intent never gains the bgStart extra.
                Intent intent = new Intent(launch);
                intent.putExtra("bgStart", true);
                // The intent is started from the returning activity, so the splash opens on top of
                // it.
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives without a matching
        // counted start.
        if (started > 0) {
            started--;
        }
        // A rotation stops and restarts the activity, and without this check it would look like a
        // trip to the background and trigger the relaunch.
        if (started == 0 && !activity.isChangingConfigurations()) {
            wentBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
