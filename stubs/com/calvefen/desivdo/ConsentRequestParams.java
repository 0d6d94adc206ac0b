// Stand-in for com.google.android.ump.ConsentRequestParameters (UMP consent SDK), under the name the app
// uses: ConsentRequestParams(new ConsentRequestParams.Builder()). The app sets no parameter.
package com.calvefen.desivdo;

public final class ConsentRequestParams {
    public ConsentRequestParams(Builder builder) {
    }

    /**
     * This builder has no setters and no build method, unlike the UMP builder, which offers
     * setTagForUnderAgeOfConsent and build.
     */
    public static final class Builder {
    }
}
