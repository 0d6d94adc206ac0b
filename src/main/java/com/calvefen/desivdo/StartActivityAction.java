/*
 * A PendingRedirect whose launch starts the stored intent from the host activity with request code
 * 2. With a null intent, launch does nothing.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends PendingRedirect {
    public final Intent intent;
    public final Activity host;

    public StartActivityAction(Intent intent, Activity host) {
        super();
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
