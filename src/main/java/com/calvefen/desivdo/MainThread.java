/*
 * One Handler on the main Looper serves all calls.
 */
package com.calvefen.desivdo;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread. post always queues on the main Handler; run executes inline when
 * already on the main thread and posts otherwise.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void post(Function0<?> task) {
        // The Function0's result is discarded; only its side effect runs.
        HANDLER.post(task::invoke);
    }

    public static void run(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void run(Function0<?> task) {
        // The cast selects run(Runnable) for the method reference, which would otherwise also
        // match run(Function0).
        run((Runnable) task::invoke);
    }
}
