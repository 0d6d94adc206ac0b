// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK): an empty
// options holder.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        /**
         * Builds empty options, whereas the SDK's Builder also sets AdChoices placement and media
         * aspect ratio.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
