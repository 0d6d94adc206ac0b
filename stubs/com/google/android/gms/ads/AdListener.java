// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the ad lifecycle
// callbacks an AdLoader reports to (here: impression when a native ad is shown).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
