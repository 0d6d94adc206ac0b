/*
 * Static helpers only; the private constructor blocks instances.
 */
package com.calvefen.desivdo;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/**
 * Two things in one class: the app-wide Coil image loader (coil.Coil.imageLoader) and
 * the numbered analytics events, which go to the app's event logger (AppHelper.logEvent).
 */
public final class ImageLoaderFactory {
    private ImageLoaderFactory() {
    }

    /**
     * Coil's shared loader, the same object on every call.
     */
    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    /**
     * reportEvent, track and handleClick all forward the same number to the same logger, so they
     * are interchangeable.
     */
    public static void reportEvent(int event) {
        AppHelper.logEvent(event);
    }

    public static void track(int event) {
        AppHelper.logEvent(event);
    }

    public static void handleClick(int event) {
        AppHelper.logEvent(event);
    }
}
