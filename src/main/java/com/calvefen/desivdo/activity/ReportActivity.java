/*
 * Shows where the device appears to be: city, country and region labels plus a map page in a
 * WebView at the reported coordinates. While a VPN connection is up, onCreate shows a loading tip
 * and starts a background location query whose callback holds this activity; otherwise it draws
 * the cached location at once, if one exists. Each resume logs an analytics event and requests a
 * native ad.
 */
package com.calvefen.desivdo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvefen.desivdo.ActivityReportBinding;
import com.calvefen.desivdo.AdManager;
import com.calvefen.desivdo.AdPlace;
import com.calvefen.desivdo.AdSdkState;
import com.calvefen.desivdo.AppHelper;
import com.calvefen.desivdo.BackgroundScope;
import com.calvefen.desivdo.BaseActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.calvefen.desivdo.Coroutines;
import com.calvefen.desivdo.LocationInfo;
import com.calvefen.desivdo.LocationQueryTask;
import com.calvefen.desivdo.ReportLocationCallback;
import com.calvefen.desivdo.ResUtils;
import com.calvefen.desivdo.ScopeFactory;
import com.calvefen.desivdo.ScopeHolder;
import com.calvefen.desivdo.TextUtil;
import com.calvefen.desivdo.VpnUtil;
import com.evizo.vpn.R;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.lang.ref.WeakReference;

public final class ReportActivity extends BaseActivity<ActivityReportBinding> implements CoroutineScope {
    public static final int NONE;
    /**
     * Created with the activity; getCoroutineContext exposes its context, so coroutines launched
     * with this activity as scope run in it.
     */
    public final ScopeHolder scope = ScopeFactory.createMainScope();

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String string = ResUtils.getString(R.string.str_activity_report_title);
        BaseActivity.setupTitleDefault(this, string, ReportExitCallback.INSTANCE, 4);

        WebView webView = ((ActivityReportBinding) getBinding()).flMap;
        configureWebView(webView);

        WebView webView2 = ((ActivityReportBinding) getBinding()).flMap;
        configureWebView(webView2);

        // While connected, onCreate returns here and never reads the cached location, so the
        // labels and map stay unset until showNodeInfo is called.
        if (VpnUtil.isConnected()) {
            String loadingText = getString(R.string.loading_tip);
            // The loading tip: DialogX's WaitDialog.show(text) finds the tip already showing on the
            // top activity or makes a new one, sets the text and shows it.
            WaitDialog.show(loadingText);
            // Query the location in the background while the loading tip is shown
            ReportLocationCallback callback = new ReportLocationCallback(this);
            Coroutines.launch(BackgroundScope.INSTANCE, null, new LocationQueryTask(callback, null), 3);

            return;
        }
        // Not connected: use the last stored location; when none is stored, the labels and map
        // keep their layout defaults.
        LocationInfo node = AdSdkState.locationInfo;
        if (node != null) {
            showNodeInfo(node);
        }
    }

    /**
     * Fills the three labels and points the map at the node's coordinates; each text field that
     * TextUtil judges blank shows "Unknown" instead.
     */
    public final void showNodeInfo(LocationInfo node) {
        TextView textView = ((ActivityReportBinding) getBinding()).tvCity;
        String city = node.city;
        textView.setText(TextUtil.isBlank(city) ? "Unknown" : city);

        TextView textView2 = ((ActivityReportBinding) getBinding()).tvCountry;
        String country = node.country;
        textView2.setText(TextUtil.isBlank(country) ? "Unknown" : country);

        TextView textView3 = ((ActivityReportBinding) getBinding()).tvRegion;
        String detailCountry = node.region;
        textView3.setText(TextUtil.isBlank(detailCountry) ? "Unknown" : detailCountry);

        // The address is the map base followed by latitude, a comma, longitude and ",15z"; for
        // latitude 48.5 and longitude 2.25 it ends in "@48.5,2.25,15z".
        StringBuilder builder = new StringBuilder("https://www.google.com/maps/@");
        builder.append(node.latitude);
        builder.append(',');
        builder.append(node.longitude);
        builder.append(",15z");
        String str = builder.toString();
        Log.d("ReportActivity", "加载地址: " + str);
        ((ActivityReportBinding) getBinding()).flMap.loadUrl(str);
    }

    /**
     * Prepares a WebView for the map page: JavaScript and DOM storage on, page fitted to the
     * screen width, pinch zoom without on-screen controls, and this screen's own clients attached.
     */
    public final void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Cached copies are used whenever present, even if expired; the network is used only on a
        // cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        // With this client set, link taps on the map page load inside this view rather than being
        // handed to another app.
        webView.setWebViewClient(new ReportWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.coroutineContext;
    }

    /**
     * System back logs event 34, the same id ReportExitCallback logs from the title bar, before
     * the inherited back handling runs.
     */
    @Override
    public final void onBackPressed() {
        AppHelper.logEvent(34);
        super.onBackPressed();
    }

    /**
     * Logs event 33 and requests a native ad into the ad container on every resume, so returning
     * to the screen asks again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppHelper.logEvent(33);

        AdManager.showNativeAd(
                AdPlace.dsvrport,
                ((ActivityReportBinding) getBinding()).adContainer,
                "vrport0ip"
        );
    }

}
