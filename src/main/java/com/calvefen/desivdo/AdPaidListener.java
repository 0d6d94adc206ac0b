package com.calvefen.desivdo;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdPaidListener implements OnPaidEventListener {
  public final AdPlacement place;
  public final AdFormat adFormat;
  public final String sceneName;

  @Override
  public final void onPaidEvent(AdValue adValue) {
    AdPlacement place = this.place;
    AdFormat adFormat = this.adFormat;
    String sceneName = this.sceneName;
    Intrinsics.checkNotNullParameter(place, "$place");
    Intrinsics.checkNotNullParameter(sceneName, "$sceneName");
    Intrinsics.checkNotNullParameter(adValue, "");

    AdRevenueTracker.trackRevenue(
            adValue, place.name(), adFormat.unitId, sceneName);

    try {
      adValue.getValueMicros();
    } catch (Exception e) {
    }

    VpnUtil vpnUtil = VpnUtil.INSTANCE;
    String unitId = adFormat.unitId;
    vpnUtil.getClass();
    VpnUtil.trackAdRevenue(adValue, unitId, "int");
  }

  public AdPaidListener(AdFormat adFormat, AdPlacement place, String sceneName) {
    this.place = place;
    this.adFormat = adFormat;
    this.sceneName = sceneName;
  }
}
