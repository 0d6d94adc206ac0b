package com.calvefen.desivdo;

/** Stand-in for Facebook's com.facebook.appevents.cloudbridge.AppEventsCAPIManager (its TAG only). */
public final class CloudBridgeSettings {
    public static final String tag = "AppEventsCAPIManager";

    private CloudBridgeSettings() {
    }
}
