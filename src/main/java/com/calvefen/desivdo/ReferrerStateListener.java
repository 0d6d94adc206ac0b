/*
 * Answers the install referrer client's setup callback. With an OK code it reads and logs the
 * referrer string, and otherwise it logs the response code.
 */
package com.calvefen.desivdo;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/** Reads the Play install referrer once the service is connected, logs it and ends the connection. */
public final class ReferrerStateListener implements InstallReferrerStateListener {
    private final InstallReferrerClient client;

    public ReferrerStateListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // finally ends the connection on every path, even when getInstallReferrer throws, so the
        // service is released after one read.
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                Log.i("Referrer", "install referrer: " + client.getInstallReferrer().getInstallReferrer());
            } else {
                Log.w("Referrer", "install referrer unavailable, code " + responseCode);
            }
        } catch (Exception e) {
            Log.w("Referrer", "install referrer failed", e);
        } finally {
            client.endConnection();
        }
    }

    /**
     * A disconnect needs no action, since the connection is closed after the single read anyway.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
