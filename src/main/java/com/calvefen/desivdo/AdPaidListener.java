/*
 * Paid-event listener for a Google Mobile Ads ad. Each revenue callback is sent down two paths:
 * AdRevenueTracker.trackRevenue, which gets the place name, unit ID and scene, and
 * VpnUtil.trackAdRevenue, which gets the unit ID and the ad type.
 */
package com.calvefen.desivdo;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdPaidListener implements OnPaidEventListener {
  /**
   * The place name, taken from the enum constant's name(), is sent as the revenue placement.
   */
  public final AdPlace place;
  /**
   * Only its unitId is read; it is reported on both revenue paths.
   */
  public final AdLoadState adFormat;
  public final String sceneName;
  /** The ad kind reported with the revenue upload: "int", "open" or "nav". */
  public final String adType;

  @Override
  public final void onPaidEvent(AdValue adValue) {
    AdPlace place = this.place;
    AdLoadState adFormat = this.adFormat;
    String sceneName = this.sceneName;
    Intrinsics.checkNotNullParameter(place, "$place");
    Intrinsics.checkNotNullParameter(sceneName, "$sceneName");
    Intrinsics.checkNotNullParameter(adValue, "");

    // Adjust revenue, the running total and the milestone events are all updated here, before the
    // second report.
    AdRevenueTracker.trackRevenue(
            adValue, place.name(), adFormat.unitId, sceneName);

    try {
      adValue.getValueMicros();
    } catch (Exception e) {
    }

    VpnUtil vpnUtil = VpnUtil.INSTANCE;
    String unitId = adFormat.unitId;
    vpnUtil.getClass();
    VpnUtil.trackAdRevenue(adValue, unitId, adType);
  }

  public AdPaidListener(AdLoadState adFormat, AdPlace place, String sceneName) {
    // The three-argument form sets adType to "int".
    this(adFormat, place, sceneName, "int");
  }

  public AdPaidListener(AdLoadState adFormat, AdPlace place, String sceneName, String adType) {
    this.place = place;
    this.adFormat = adFormat;
    this.sceneName = sceneName;
    this.adType = adType;
  }
}
