// Stand-in for com.facebook.ads.AdSettings (Meta Audience Network SDK): the integration error mode
// setting. The stand-in reports no integration errors, so the mode is only kept.
package com.facebook.ads;

public final class AdSettings {
    private static IntegrationErrorMode integrationErrorMode;

    private AdSettings() {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }

    /**
     * The SDK also offers INTEGRATION_ERROR_CRASH_DEBUG_MODE; only callback mode exists here.
     */
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CALLBACK_MODE
    }
}
