/*
 * Reports each paid ad impression to Adjust as ad revenue and keeps a running total of that
 * revenue in SharedPreferences under "sumCount". After each update, two kinds of milestone events
 * are checked. The first kind is fixed bands, tracked by in-memory flags. The second kind is
 * configured key/threshold pairs, which are marked done in SharedPreferences. The trackPlacement*
 * methods send plain Adjust events, and addEventParameters attaches place details to them,
 * including the first AdConfig entry whose location matches.
 */
package com.calvefen.desivdo;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.ad.model.AdConfig;
import com.calvefen.desivdo.model.AdConfigResponse;
import com.google.android.gms.ads.AdValue;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdRevenueTracker {
  /**
   * This is the cumulative revenue in currency units. It is loaded once when the class is
   * initialized and written back after every trackRevenue call.
   */
  public static double sumRevenue;
  /**
   * These flags live only in memory. The total is restored from preferences, so after a restart a
   * total that is still inside a band fires that band again.
   */
  public static boolean reached08;
  public static boolean reached10;
  public static boolean reached15;
  public static boolean reached20;

  static {
    String string = SPUtils.getInstance().getString("sumCount", "0.0");
    Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(\"sumCount\",\"0.0\")");
    // If the stored text does not parse as a double, class initialization fails with a
    // NumberFormatException.
    sumRevenue = Double.parseDouble(string);
  }

  public static void trackRevenue(AdValue adValue, String placeName, String placeId, String sceneName) {
    Intrinsics.checkNotNullParameter(adValue, "adValue");
    Intrinsics.checkNotNullParameter(placeName, "placeName");
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
    double dValue = 0.0d;
    try {
      // Revenue arrives in micros. For example, 25000 micros becomes 0.025. If reading the value
      // fails, the revenue stays 0.0 but is still reported.
      dValue = ((double) adValue.getValueMicros()) / 1000000.0d;
    } catch (Exception unused) {
    }
    adRevenue.setRevenue(dValue, adValue.getCurrencyCode());
    adRevenue.setAdRevenueNetwork("admob");


    adRevenue.setAdRevenuePlacement(placeName);
    adRevenue.setAdRevenueUnit(placeId);
    adRevenue.addCallbackParameter("scene_name", sceneName);
    VpnUtil.INSTANCE.getClass();
    // "1" is sent while VpnUtil reports a connection, and "0" otherwise.
    adRevenue.addCallbackParameter("dsvphase", VpnUtil.isConnected() ? "1" : "0");

    // The total is updated and persisted before the Adjust call, so the band checks below see the
    // new value.
    sumRevenue += dValue;
    SPUtils prefsHolder = SPUtils.getInstance();
    String sumText = String.valueOf(sumRevenue);
    prefsHolder.put("sumCount", sumText);
    Adjust.trackAdRevenue(adRevenue);

    // Each cumulative revenue band fires its event only once per process
    SendEventAction sendEventAction = SendEventAction.INSTANCE;
    // Because this is an else-if chain, at most one band fires per call. Example: a jump from 0.07
    // to 0.16 fires only the 0.15 band. The 0.08 and 0.10 bands are then skipped unless the total
    // falls back into their ranges.
    if (!reached08 && sumRevenue >= 0.08d && sumRevenue < 0.1d) {
      sendEventAction.invoke("");
      reached08 = true;
      trackNamedEvent("");
    } else if (!reached10 && sumRevenue >= 0.1d && sumRevenue < 0.15d) {
      sendEventAction.invoke("");
      reached10 = true;
      trackNamedEvent("");
    } else if (!reached15 && sumRevenue >= 0.15d && sumRevenue < 0.2d) {
      sendEventAction.invoke("");
      reached15 = true;
      trackNamedEvent("");
    } else if (!reached20 && sumRevenue >= 0.2d) {
      sendEventAction.invoke("");
      reached20 = true;
      trackNamedEvent("");
    }

    // Configured event keys paired by position with revenue thresholds; each key fires once
    AdConfigResponse config = AdConfigModel.getConfig();
    String dsvtajn = config.getDsvtajn();
    // A null config string becomes "", which splits into a single blank entry. That entry is then
    // skipped.
    List splitValues = StringsKt.split(dsvtajn == null ? "" : dsvtajn, new String[]{","}, false, 0);
    String dsvsjiam = config.getDsvsjiam();
    List splitKeys = StringsKt.split(dsvsjiam != null ? dsvsjiam : "", new String[]{","}, false, 0);

    Iterator iter = splitKeys.iterator();
    int i = 0;
    while (iter.hasNext()) {
      Object element = iter.next();
      int nextIndex = i + 1;
      // This guard trips only if the index wraps past Integer.MAX_VALUE.
      if (i < 0) {
        Coroutines.throwIndexOverflow();
        throw null;
      }
      String next = (String) element;
      // A blank key or a key without a usable threshold (blank config, shorter list) is skipped.
      if (StringsKt.isBlank(next) || i >= splitValues.size() || StringsKt.isBlank((String) splitValues.get(i))) {
        i = nextIndex;
        continue;
      }
      // A threshold that is non-blank but not numeric throws a NumberFormatException out of
      // trackRevenue.
      double threshold = Double.parseDouble((String) splitValues.get(i));
      Intrinsics.checkNotNullParameter(next, "key");
      // The per-key counter is persisted, so each key fires once per install. Example: with keys
      // "a,b", thresholds "0.5,1.0" and a total of 0.6, key a fires and its counter becomes 1,
      // while b keeps waiting until the total reaches 1.0.
      if (SPUtils.getInstance().getInt(next, 0) < 1 && sumRevenue >= threshold) {
        trackNamedEvent(next);
        SPUtils instance = SPUtils.getInstance();
        int counter = SPUtils.getInstance().getInt(next, 0) + 1;
        instance.put(next, counter);
      }
      i = nextIndex;
    }
  }

  /**
   * Each trackPlacement* method builds one event, attaches the shared place parameters, and sends
   * it right away.
   */
  public static void trackPlacementEvent(String placeName, String placeId) {
    Intrinsics.checkNotNullParameter(placeName, "placeName");
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    AdjustEvent event = new AdjustEvent("");
    addEventParameters(event, placeName, placeId);
    Adjust.trackEvent(event);
  }

  public static void trackPlacementClick(String placeName, String placeId) {
    Intrinsics.checkNotNullParameter(placeName, "placeName");
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    AdjustEvent event = new AdjustEvent("");
    addEventParameters(event, placeName, placeId);
    Adjust.trackEvent(event);
  }

  public static void trackPlacementLoad(String placeName, String placeId) {
    Intrinsics.checkNotNullParameter(placeName, "placeName");
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    AdjustEvent event = new AdjustEvent("");
    addEventParameters(event, placeName, placeId);
    Adjust.trackEvent(event);
  }

  /**
   * Adds the network, place name and unit ID as callback parameters, plus a celes_tial value taken
   * from the configuration.
   */
  public static void addEventParameters(AdjustEvent event, String placeName, String placeId) {
    event.addCallbackParameter("lumin_nexp", "admob");
    event.addCallbackParameter("quantu_tumf", placeName);
    event.addCallbackParameter("cosm_glide", placeId);

    AdConfig matchedConfig = null;
    // The first AdConfig whose advLocation equals placeName wins, and any later matches are
    // ignored.
    Iterator<AdConfig> adConfigs = AdConfigModel.getConfig().getAdConfigs().iterator();
    while (true) {
      if (adConfigs.hasNext()) {
        AdConfig configItem = (AdConfig) adConfigs.next();
        if (Intrinsics.areEqual(configItem.getAdvLocation(), placeName)) {
          matchedConfig = configItem;
          break;
        }
      } else {
        break;
      }
    }

    String celes_tial = "";
    // celes_tial stays "" when no config matches or when the matched config's value is null.
    if (matchedConfig != null && (celes_tial = matchedConfig.getCeles_tial()) == null) {
      celes_tial = "";
    }
    event.addCallbackParameter("celes_tial", celes_tial);
  }

  public static void trackNamedEvent(String name) {
    Adjust.trackEvent(new AdjustEvent(name));
  }
}
