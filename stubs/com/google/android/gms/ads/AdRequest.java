// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /**
         * Builds a request that carries no settings; the SDK's Builder also takes keywords and a
         * content URL.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
