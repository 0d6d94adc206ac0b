package com.calvefen.desivdo;

import android.os.Handler;

/** Stand-in for a Google UMP internal that updates consent info (used by the dead ConsentTask). */
public final class ConsentUpdater {
    public final Handler handler;
    public final FormLoader formLoader;

    public ConsentUpdater(Handler handler, FormLoader formLoader) {
        this.handler = handler;
        this.formLoader = formLoader;
    }
}
