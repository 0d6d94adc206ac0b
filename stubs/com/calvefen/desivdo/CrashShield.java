// Stand-in for com.facebook.internal.instrument.crashshield.CrashShieldHandler (Facebook SDK), under the
// name and argument order the app's callers use. No object is ever marked as crashing; a thrown error is
// logged and swallowed, as the handler does in a release build.
package com.calvefen.desivdo;

import android.util.Log;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    /**
     * The object is only logged and never recorded, unlike the SDK handler, which marks it as
     * crashing.
     */
    public static void handleThrowable(Object o, Throwable e) {
        Log.w("CrashShield", "swallowed error in " + o, e);
    }
}
