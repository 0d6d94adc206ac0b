// Stand-in for com.facebook.ads.NativeAdBase (Meta Audience Network SDK), answering as an ad network
// with no paid traffic: loadAd() reports a placeholder ad (advertiser name "Ad", call to action "Open",
// no other assets) to the listener's onAdLoaded on the main thread. No network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Lacks the SDK's isAdLoaded(), destroy() and the other asset getters such as getAdHeadline() and
 * getAdBodyText().
 */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    NativeAdListener listener;
    private boolean loaded;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        Log.d("FBNativeAd", "load " + placementId + " (stand-in placeholder ad)");
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    // onMediaDownloaded is never called here, where the SDK calls it when the ad's
                    // media has been downloaded.
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return loaded ? "Ad" : null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
