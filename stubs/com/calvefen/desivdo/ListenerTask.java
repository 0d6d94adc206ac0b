package com.calvefen.desivdo;

/** Stand-in for a Google UMP id-switched Runnable. Kind 2 reports a successful consent-info update. */
public final class ListenerTask implements Runnable {
    public final ConsentInfo.UpdateListener listener;
    public final int kind;

    public ListenerTask(ConsentInfo.UpdateListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            listener.onConsentInfoUpdateSuccess();
        }
    }
}
