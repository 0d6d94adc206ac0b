package com.calvefen.desivdo;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the Firebase Analytics / GMS measurement logger (com.google.android.gms.measurement
 * internals are not on the class path). Each channel writes its arguments to logcat.
 */
public final class MeasurementLog {
    private static final String TAG = "FA";

    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object... args) {
            Log.println(priority, TAG, Arrays.toString(args));
        }

        public void logWithValue(Object value, String message) {
            Log.println(priority, TAG, message + ": " + value);
        }
    }
}
