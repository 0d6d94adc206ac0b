package com.calvefen.desivdo;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for com.google.android.gms.common.internal.Preconditions.checkHandlerThread. */
public final class GmsPreconditions {
    private GmsPreconditions() {
    }

    public static void checkHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
