/*
 * Shows the outcome of a VPN connection attempt, chosen by an integer status extra: 1 for success,
 * 0 for failure, anything else (the default -1) for disconnected. onCreate picks the title and
 * layout, loads the result icon, wires a five-star rate bar with a stored counter that hides it
 * after enough successes, and gives premium users location or connection details; non-premium
 * users see the premium panel instead. onResume and back handling choose ad tags and analytics ids
 * from the same status, and StatusIntentFactory builds the launching intent from a
 * ConnectionState.
 */
package com.calvefen.desivdo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.ActivityVpnReportBinding;
import com.calvefen.desivdo.AdConfig2;
import com.calvefen.desivdo.AdConfigModel;
import com.calvefen.desivdo.AdManager;
import com.calvefen.desivdo.AdPlace;
import com.calvefen.desivdo.AdSdkState;
import com.calvefen.desivdo.AppHelper;
import com.calvefen.desivdo.BackClickListener;
import com.calvefen.desivdo.BaseActivity;
import com.calvefen.desivdo.ClickListener;
import com.calvefen.desivdo.ConnectionState;
import com.calvefen.desivdo.Coroutines;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.calvefen.desivdo.LauncherResultCallback;
import com.calvefen.desivdo.LayoutConnectionBinding;
import com.calvefen.desivdo.LayoutLocationBinding;
import com.calvefen.desivdo.LazyValue;
import kotlin.collections.CollectionsKt;
import com.calvefen.desivdo.LocationInfo;
import com.calvefen.desivdo.MyApplication;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.calvefen.desivdo.ReportClickListener;
import com.calvefen.desivdo.ReportResultCallback;
import com.calvefen.desivdo.ResUtils;
import com.calvefen.desivdo.ResultLauncher;
import com.calvefen.desivdo.ServerConfig;
import com.calvefen.desivdo.StarClickListener;
import com.calvefen.desivdo.StartForResultContract;
import kotlin.Unit;
import com.calvefen.desivdo.VpnUtil;
import com.calvefen.desivdo.model.VpnNodeData;
import com.evizo.vpn.R;

import java.util.Iterator;
import java.util.List;

public final class VpnReportActivity extends BaseActivity<ActivityVpnReportBinding> {
    public static final int NONE;
    /**
     * Both launchers are registered at the start of onCreate, before any click listener that
     * receives this activity is set.
     */
    public ResultLauncher resultLauncher;
    public ResultLauncher rateLauncher;
    /**
     * Set to true once the stored count reaches the configured threshold; while true the rate bar
     * is hidden.
     */
    public boolean rateDialogShown;
    /**
     * Read lazily from the intent extra "status"; a missing extra gives -1, the disconnected case.
     */
    public final LazyValue status = Coroutines.lazyExtra(this, "status", -1);

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.rateLauncher = (ResultLauncher) registerForResult(new ReportResultCallback(this, 0), new StartForResultContract());
        this.resultLauncher = (ResultLauncher) registerForResult(new LauncherResultCallback(this, 1), new StartForResultContract());

        // Title by status: 0 gives the failed text, 1 the succeed text, any other value the
        // disconnected text.
        String string = ResUtils.getString(getStatus() != 0 ? getStatus() != 1 ? R.string.str_status_disconnected : R.string.str_status_succeed : R.string.str_status_failed);
        // The title's back action routes through onBackPressed, so both back paths log, request
        // the exit ad and finish the same way.
        final Action<Unit> action = new Action<Unit>() {
            @Override
            public final Unit invoke() {
                onBackPressed();
                return Unit.INSTANCE;
            }
        };
        setupTitle(string, null, action, null);

        // Failure hides the result layout, shows the failed layout and resets the shared
        // connection state to NOT_CONNECTED; the icon and rate bar are not set up.
        if (getStatus() == 0) {
            ((ActivityVpnReportBinding) getBinding()).layoutResult.setVisibility(8);
            ((ActivityVpnReportBinding) getBinding()).layoutFailed.setVisibility(0);
            VpnUtil.connectionState.setValue(ConnectionState.NOT_CONNECTED);
        } else {
            final int icon;
            ((ActivityVpnReportBinding) getBinding()).layoutResult.setVisibility(0);
            ((ActivityVpnReportBinding) getBinding()).layoutFailed.setVisibility(8);
            // Success gets the succeed image and every other non-zero status the disconnected one;
            // coil loads it asynchronously into ivIcon.
            if (getStatus() == 1) {
                icon = R.mipmap.succeed;
            } else {
                icon = R.mipmap.disconnected;
            }
            ImageView img = ((ActivityVpnReportBinding) getBinding()).ivIcon;
            ImageLoader imageLoader = AppHelper.getImageLoader(img.getContext());
            Integer data = Integer.valueOf(icon);
            Context context = img.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(data);
            builder.target(img);
            imageLoader.enqueue(builder.build());

            // Five stars in order; the first starts selected and each gets a listener built with
            // its 0-based position, 0 to 4.
            List list = Coroutines.listOf(new ImageView[]{
                    ((ActivityVpnReportBinding) getBinding()).rateBar.star1,
                    ((ActivityVpnReportBinding) getBinding()).rateBar.star2,
                    ((ActivityVpnReportBinding) getBinding()).rateBar.star3,
                    ((ActivityVpnReportBinding) getBinding()).rateBar.star4,
                    ((ActivityVpnReportBinding) getBinding()).rateBar.star5});
            ((ImageView) CollectionsKt.first(list)).setSelected(true);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                // Stops the loop if the index wraps negative past Integer.MAX_VALUE; with five
                // items that cannot happen.
                if (index < 0) {
                    Coroutines.throwIndexOverflow();
                    throw null;
                }
                ((ImageView) item).setOnClickListener(new StarClickListener(index));
                index = next;
            }

            // The stored count grows only on a success while below the threshold. With threshold
            // 3, stored 2 and status 1 stores 3 and still shows the bar; the next visit finds 3 >=
            // 3 and hides it. A disconnected status reads the count but never raises it.
            int requiredClicks = AdConfigModel.getConfig().getDsvfen();
            int currentClicks = SPUtils.getInstance().getInt("rateDialogCount", 0);
            if (currentClicks >= requiredClicks) {
                rateDialogShown = true;
            } else {
                if (getStatus() == 1) {
                    currentClicks += 1;
                    SPUtils.getInstance().put("rateDialogCount", currentClicks);
                }
            }
            if (rateDialogShown) {
                ((ActivityVpnReportBinding) getBinding()).rateBar.root.setVisibility(8);
            } else {
                ((ActivityVpnReportBinding) getBinding()).rateBar.root.setVisibility(0);
            }
        }

        ((ActivityVpnReportBinding) getBinding()).premiumPanel.primaryButton.setOnClickListener(new ReportClickListener(this, 0));
        ((ActivityVpnReportBinding) getBinding()).premiumPanel.secondaryButton.setOnClickListener(new ClickListener(this, 1));
        // Premium users get details instead of the premium panel: status -1 shows the location
        // card and hides the connection card, status 1 does the reverse, and status 0 changes
        // neither.
        if (AdConfig2.isPremium) {
            ((ActivityVpnReportBinding) getBinding()).premiumPanel.root.setVisibility(8);

            if (getStatus() == -1) {
                ((ActivityVpnReportBinding) getBinding()).layoutLocation.root.setVisibility(0);
                LayoutLocationBinding locationBinding = ((ActivityVpnReportBinding) getBinding()).layoutLocation;
                // Location text is filled only when a location is cached.
                LocationInfo info = AdSdkState.locationInfo;
                if (info != null) {
                    locationBinding.tvLatitude.setText(String.valueOf(info.latitude));
                    locationBinding.tvLongitude.setText(String.valueOf(info.longitude));
                    locationBinding.tvCity.setText(info.city);
                    locationBinding.tvCountry.setText(info.country);
                    locationBinding.tvRegion.setText(info.region);
                }

                ((ActivityVpnReportBinding) getBinding()).layoutConnection.root.setVisibility(8);
            }

            if (getStatus() == 1) {
                ((ActivityVpnReportBinding) getBinding()).layoutConnection.root.setVisibility(0);
                LayoutConnectionBinding connectionBinding = ((ActivityVpnReportBinding) getBinding()).layoutConnection;
                // The chronometer counts from the timestamp held by the application object.
                connectionBinding.chronometer.setBase(((MyApplication) Coroutines.getApp()).timestamp);
                connectionBinding.chronometer.start();
                TextView textView = connectionBinding.tvCountry;
                LocationInfo info = AdSdkState.locationInfo;
                // Empty strings are used when no location, country, current node or host is
                // available, so these text views never get null.
                String str = "";
                if (info != null && info.country != null) {
                    str = info.country;
                }
                textView.setText(str);

                TextView textView2 = connectionBinding.tvHost;
                String host = "";
                VpnNodeData currentNode = ServerConfig.currentNode;
                if (currentNode != null) {
                    String hostServer = currentNode.getHostServer();
                    if (hostServer != null) {
                        host = hostServer;
                    }
                }
                textView2.setText(host);

                TextView textView3 = connectionBinding.tvTraffic;

                // Traffic is this app's sent plus received bytes from TrafficStats, divided by
                // 1024 with integer division: 5000 bytes shows "4Kb".
                int uid = AppUtils.getAppUid();
                long uidTxBytes = TrafficStats.getUidTxBytes(uid);
                long uidRxBytes = TrafficStats.getUidRxBytes(uid);
                textView3.setText((uidRxBytes + uidTxBytes) / 1024 + "Kb");

                ((ActivityVpnReportBinding) getBinding()).layoutLocation.root.setVisibility(8);
            }

        } else {
            ((ActivityVpnReportBinding) getBinding()).premiumPanel.root.setVisibility(0);
        }
        ((ActivityVpnReportBinding) getBinding()).btnBack.setOnClickListener(new BackClickListener(this, 1));
        ((ActivityVpnReportBinding) getBinding()).btnAction.setOnClickListener(new ReportClickListener(this, 1));
    }

    /**
     * Reads the lazy status value on each call, so every branch compares against the same intent
     * extra.
     */
    public final int getStatus() {
        return ((Number) status.getValue()).intValue();
    }

    /**
     * Logs 41 for failure, 36 for success and 45 otherwise, requests the exit ad with a matching
     * tag and the do-nothing NoOpCallback, then calls finish() right after showAd returns instead
     * of the inherited back handling.
     */
    @Override
    public final void onBackPressed() {
        AppHelper.logEvent(getStatus() != 0 ? getStatus() != 1 ? 45 : 36 : 41);
        BaseActivity<?> act = this;
        String str = getStatus() != 0 ? getStatus() != 1 ? "vext0discb" : "vext0yesb" : "vext0nob";
        AdManager.showAd(act, AdPlace.dsvext, str, NoOpCallback.INSTANCE);
        finish();
    }

    @Override
    public final void onResume() {
        AdPlace placement = AdPlace.dsvrport;

        super.onResume();

        // Failure puts the native ad into adContainer1; success and disconnected use adContainer,
        // with tags that differ by status.
        if (getStatus() == 0) {
            AdManager.showNativeAd(
                    placement,
                    ((ActivityVpnReportBinding) getBinding()).adContainer1,
                    "vrport0no"
            );
        } else {
            String str;
            if (getStatus() == 1) {
                str = "vrport0yes";
            } else {
                str = "vrport0disc";
            }
            AdManager.showNativeAd(
                    placement,
                    ((ActivityVpnReportBinding) getBinding()).adContainer,
                    str
            );

        }

        // Analytics per status: 40 for failure, 44 for disconnected, and for success 16 is logged
        // first, then 35.
        int report;
        if (getStatus() == 0) {
            report = 40;
        } else {
            if (getStatus() == 1) {
                AppHelper.logEvent(16);
                report = 35;
            } else {
                report = 44;
            }
        }
        AppHelper.logEvent(report);
    }

    public static final class StatusIntentFactory {
        /**
         * Maps a ConnectionState by ordinal: 3 gives 1 (success), 4 and 5 give 0 (failure), and 0
         * or any other ordinal gives -1 (disconnected). The code goes into the "status" extra that
         * the lazy field reads.
         */
        public static Intent createIntent(Context context, ConnectionState status) {
            int statusCode;
            switch (status.ordinal()) {
                case 0:
                    statusCode = -1;
                    break;
                case 3:
                    statusCode = 1;
                    break;
                case 4:
                case 5:
                    statusCode = 0;
                    break;
                default:
                    statusCode = -1;
                    break;
            }
            Intent intent = new Intent(context, VpnReportActivity.class);
            intent.putExtra("status", statusCode);

            return intent;
        }
    }

}
