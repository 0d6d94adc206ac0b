/*
 * init must receive the Application before anything calls Utils.getApp(), such as
 * AppGlobals.getContext.
 */
package com.calvefen.desivdo;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Early app-wide set-up: utilcode's Utils.getApp() is used throughout the app. */
public final class AppInit {
    private AppInit() {
    }

    public static void init(Application application) {
        Utils.init(application);
    }
}
