package com.calvefen.desivdo;

import com.calvefen.desivdo.ad.model.AdSource;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the Facebook native ad callbacks for one AdPlace and AdSource and records the outcome
 * in the AdStateStore. A loaded ad is stored with its metadata and load time, an error is logged
 * and reported to the store's callback, and a click updates shared counters. The media download
 * and impression callbacks only check their argument.
 */
public final class NativeAdLoadListener implements NativeAdListener {
    public final AdPlace adPlace;
    public final AdSource adSource;
    public final AdStateStore adStore;

    public NativeAdLoadListener(AdPlace adPlace, AdSource adSource, AdStateStore adStore) {
        this.adPlace = adPlace;
        this.adSource = adSource;
        this.adStore = adStore;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // A click raises AdManager.clickCount and clears every entry in AdRefreshHelper.lastShownTimes.
        AdManager.clickCount++;
        AdRefreshHelper.lastShownTimes.clear();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The error is logged before onLoadFailed is called, so the log line is written even if
        // the callback throws.
        AdController.logFacebookError(adError, this.adPlace, this.adSource);
        ((AdPlaceCallback) this.adStore.callback).onLoadFailed(this.adPlace);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        ((Map) this.adStore.loadedAds).put(this.adPlace, new AdLoadState(ad, AdLoadState.kindOf(this.adSource.getAdtype()), this.adSource.getAdNum(), this.adSource.getAdv_scale(), System.currentTimeMillis()));
        AdController.logLoad(this.adPlace, this.adSource, false);
    }
}
