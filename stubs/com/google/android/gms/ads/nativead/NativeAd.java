// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): the placeholder
// native ad of the stand-in AdLoader. It has a headline and a call to action, and no body or icon. When a
// NativeAdView shows it, the impression goes to the loader's AdListener and a paid event of 0 micros
// to the OnPaidEventListener, if one is set.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String headline;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    /** Stand-in only: the stand-in AdLoader builds its placeholder ad with this. */
    public NativeAd(String headline, AdListener adListener) {
        this.headline = headline;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        // Always null here, whereas the SDK returns the ad's body text when the ad has one.
        return null;
    }

    public String getCallToAction() {
        // A fixed label, whereas the SDK returns the ad's own call-to-action text.
        return "Open";
    }

    public Image getIcon() {
        // Always null here, whereas the SDK returns the icon image when the ad supplies one.
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Called by NativeAdView.setNativeAd: the ad is on screen. */
    void recordImpression() {
        final AdListener listener = adListener;
        final OnPaidEventListener paidListener = onPaidEventListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdImpression();
                }
                if (paidListener != null) {
                    paidListener.onPaidEvent(AdValue.unpaid());
                }
            }
        });
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
