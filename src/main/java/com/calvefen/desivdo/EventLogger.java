/*
 * Records analytics events by writing them to logcat under one tag. Numbered events and activation
 * use static calls, while named events go through an instance bound to a context.
 */
package com.calvefen.desivdo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * The app's one analytics logger. Events are numbered (one scheme for every screen: 1/2/3/10
 * start-up and config, 9 main, 12 policy, 14/15 vpn state, ...) or named (the Facebook
 * AppEventsLogger form: activate, new EventLogger(context, appId).logEvent(name)). Without an
 * analytics SDK in the build, each event is written to the log.
 */
public final class EventLogger {
    private static final String TAG = "EventLogger";

    /**
     * Used only to add the package name to named-event lines; when it is null, that suffix is left
     * off.
     */
    private final Context context;

    public EventLogger(Context context, String applicationId) {
        this.context = context;
    }

    /** The activateApp step of the analytics SDK: only records that the app started. */
    public static void activate(Application application, String applicationId) {
        // A null application is logged as null instead of failing.
        Log.i(TAG, "activate " + (application != null ? application.getPackageName() : null));
    }

    /** Logs the numbered event id. */
    public static void log(int id) {
        Log.i(TAG, "event " + id);
    }

    /** Logs a named event with no parameters (the first argument is an unused parameter bundle). */
    public void logEvent(Object params, String eventName) {
        // For example, eventName "open" with package p.q logs "event open (p.q)"; params never
        // reaches the output.
        Log.i(TAG, "event " + eventName + (context != null ? " (" + context.getPackageName() + ")" : ""));
    }

    /**
     * An alias of logEvent with the same argument order.
     */
    public void log(Object params, String eventName) {
        logEvent(params, eventName);
    }
}
