/*
 * Static helpers for ad loading. logLoad, logFacebookError and logAdMobError each write one line
 * under the tag DesAdController that names the ad type, the AdPlace and the ad number taken from
 * AdSource, and logShow writes a similar line when an ad is displayed. resolveAdUnitId decides
 * which unit id a load uses by comparing the AdMob app id string resource against the sample id.
 * NativeAdLoadListener calls logFacebookError and logLoad from its load callbacks.
 */
package com.calvefen.desivdo;

import android.util.Log;

import com.calvefen.desivdo.ad.model.AdSource;
import com.blankj.utilcode.util.StringUtils;
import com.evizo.vpn.R;
import com.facebook.ads.AdError;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AdController {
    // Google's sample ad unit ids, used while the configured AdMob app id is the sample one
    public static final HashMap<String, String> AD_UNIT_IDS = MapBuilders.pairsToHashMap(
            new Pair<>("open", "ca-app-pub-3940256099942544/9257395921"),
            new Pair<>("int", "ca-app-pub-3940256099942544/1033173712"),
            new Pair<>("nav", "ca-app-pub-3940256099942544/2247696110"),
            new Pair<>("nav_big", "ca-app-pub-3940256099942544/1044960115")
    );

    /**
     * When startLoading is true this logs the start of a request; when it is false it logs a
     * finished load, as NativeAdLoadListener does from onAdLoaded. Both branches log at debug
     * level.
     */
    public static final void logLoad(AdPlace adPlace, AdSource adSource, boolean startLoading) {
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        Intrinsics.checkNotNullParameter(adSource, "adSource");
        StringBuilder sb;
        String tag = "DesAdController";
        if (startLoading) {
            sb = new StringBuilder("start load ad[");
            sb.append(adSource.getAdtype());
            sb.append("] place=[");
            sb.append(adPlace);
            sb.append("] adId=[");
            sb.append(adSource.getAdNum());
            sb.append(']');
            Log.d(tag, sb.toString());
        } else {
            sb = new StringBuilder("load ad[");
            sb.append(adSource.getAdtype());
            sb.append("] ------Success place=[");
            sb.append(adPlace);
            sb.append("] adId=[");
            sb.append(adSource.getAdNum());
            sb.append(']');
            Log.d(tag, sb.toString());
        }
    }

    /**
     * Takes the Facebook SDK AdError and logs its getErrorCode and getErrorMessage at error level
     * after the place and ad id.
     */
    public static final void logFacebookError(AdError adError, AdPlace adPlace, AdSource adSource) {
        Intrinsics.checkNotNullParameter(adError, "<this>");
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        Intrinsics.checkNotNullParameter(adSource, "adSource");
        StringBuilder sb = new StringBuilder("load ad[");
        sb.append(adSource.getAdtype());
        sb.append("] ------Error place=[");
        sb.append(adPlace);
        sb.append("] adId=[");
        sb.append(adSource.getAdNum());
        sb.append("] error-info: code=");
        sb.append(adError.getErrorCode());
        sb.append(" msg=");
        sb.append(adError.getErrorMessage());
        Log.e("DesAdController", sb.toString());
    }

    /**
     * Follows the same layout as logFacebookError but reads getCode and getMessage from the Google
     * Mobile Ads AdError.
     */
    public static final void logAdMobError(com.google.android.gms.ads.AdError adError, AdPlace adPlace, AdSource adSource) {
        Intrinsics.checkNotNullParameter(adError, "<this>");
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        Intrinsics.checkNotNullParameter(adSource, "adSource");
        StringBuilder sb = new StringBuilder("load ad[");
        sb.append(adSource.getAdtype());
        sb.append("] ------Error place=[");
        sb.append(adPlace);
        sb.append("] adId=[");
        sb.append(adSource.getAdNum());
        sb.append("}] error-info: code=");
        sb.append(adError.getCode());
        sb.append(" msg=");
        sb.append(adError.getMessage());
        Log.e("DesAdController", sb.toString());
    }

    public static final void logShow(AdPlace adPlace, String str) {
        Log.d("DesAdController", "show " + str + " ad place=[" + adPlace + "]");
    }

    // With the sample AdMob app id configured, the sample unit id for the ad kind replaces the given one
    public static final String resolveAdUnitId(String adId, String str) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // Example: with the sample app id, resolveAdUnitId(x, "int") returns the "int" entry
        // whatever x is, and a kind that is not listed, such as "banner", returns an empty string
        // instead of null. With any other app id, x is returned unchanged.
        if (Intrinsics.areEqual(StringUtils.getString(R.string.admobId), "ca-app-pub-3940256099942544~3347511713")) {
            String str2 = AD_UNIT_IDS.get(str);
            return str2 != null ? str2 : "";
        } else {
            return adId;
        }
    }
}
