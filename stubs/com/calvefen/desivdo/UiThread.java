package com.calvefen.desivdo;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google UMP's main-thread handler holder (used by the dead ConsentTask). */
public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }
}
