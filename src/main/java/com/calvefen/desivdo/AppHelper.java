/*
 * Static wrappers that give Java callers the Coil image loader for a context and forward numbered
 * events to EventLogger. The class cannot be instantiated.
 */
package com.calvefen.desivdo;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** The app's image loader and its numbered analytics events (see EventLogger). */
public final class AppHelper {
    private AppHelper() {
    }

    public static ImageLoader getImageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    public static void logEvent(int id) {
        EventLogger.log(id);
    }
}
