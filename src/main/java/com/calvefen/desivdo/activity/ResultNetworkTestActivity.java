/*
 * Shows the result of a network test: the download speed passed in through the intent and, when a
 * location is cached, its coordinates, city, country and region. It holds a coroutine scope from
 * ScopeFactory, logs event 30 on each resume and 31 on back, and shows a native ad only while a
 * config flag allows it.
 */
package com.calvefen.desivdo.activity;

import android.os.Bundle;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.ActivityResultNetworkTestBinding;
import com.calvefen.desivdo.AdConfigModel;
import com.calvefen.desivdo.AdManager;
import com.calvefen.desivdo.AdPlace;
import com.calvefen.desivdo.AdRefreshHelper;
import com.calvefen.desivdo.AdSdkState;
import com.calvefen.desivdo.AppHelper;
import com.calvefen.desivdo.BaseActivity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.calvefen.desivdo.Coroutines;
import com.calvefen.desivdo.LayoutLocationBinding;
import com.calvefen.desivdo.LazyValue;
import com.calvefen.desivdo.LocationInfo;
import com.calvefen.desivdo.ResUtils;
import com.calvefen.desivdo.ScopeFactory;
import com.calvefen.desivdo.ScopeHolder;
import kotlin.Unit;
import com.evizo.vpn.R;

import java.util.HashMap;

public final class ResultNetworkTestActivity extends BaseActivity<ActivityResultNetworkTestBinding> implements CoroutineScope {
    public static final int NONE;
    public final ScopeHolder scope = ScopeFactory.createMainScope();
    public final LazyValue downloadSpeed;

    static {
        NONE = 0;
    }

    /**
     * Extras are read lazily with a default of 0L, so a launch without "downloadSpeed" shows 0.
     */
    public ResultNetworkTestActivity() {
        Long defaultSpeed = 0L;
        Coroutines.lazyExtra(this, "upSpeed", defaultSpeed);
        downloadSpeed = Coroutines.lazyExtra(this, "downloadSpeed", defaultSpeed);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String string = ResUtils.getString(R.string.str_activity_network_title);
        BaseActivity.setupTitleDefault(this, string, ResultExitCallback.INSTANCE, 4);
        ((ActivityResultNetworkTestBinding) getBinding()).tvDownloadSpeed.setText(String.valueOf(((Number) downloadSpeed.getValue()).longValue()));
        // Location fields are filled only when a location is cached; with none, the layout's own
        // text stays. City, country and region are set as given, so a null value shows as empty
        // text.
        LayoutLocationBinding locationBinding = ((ActivityResultNetworkTestBinding) getBinding()).layoutLocation;
        LocationInfo info = AdSdkState.locationInfo;
        if (info != null) {
            locationBinding.tvLatitude.setText(String.valueOf(info.latitude));
            locationBinding.tvLongitude.setText(String.valueOf(info.longitude));
            locationBinding.tvCity.setText(info.city);
            locationBinding.tvCountry.setText(info.country);
            locationBinding.tvRegion.setText(info.region);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.coroutineContext;
    }

    /**
     * Logs event 31, the same id ResultExitCallback logs from the title bar, before the inherited
     * back handling runs.
     */
    @Override
    public final void onBackPressed() {
        AppHelper.logEvent(31);
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppHelper.logEvent(30);
        HashMap<String, Long> lastShown = AdRefreshHelper.lastShownTimes;

        // The ad request is wrapped in an action and invoked only when the config flag is true, so
        // with the flag off the ad container is left untouched on resume.
        Action<Unit> action = new Action<Unit>() {
            @Override
            public final Unit invoke() {
                AdManager.showNativeAd(
                        AdPlace.dsvrport,
                        ((ActivityResultNetworkTestBinding) getBinding()).adContainer,
                        "vrport0test"
                );
                return Unit.INSTANCE;
            }
        };
        if (AdConfigModel.getConfig().getDsvgnbgygg()) {
            action.invoke();
        }
    }

}
