package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * Stand-in for com.google.firebase.FirebaseCommonRegistrar (firebase-common is not on the class
 * path). Only a(Context), the target-SDK library-version extractor, is called, by
 * MultiModeHandler.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }
}
