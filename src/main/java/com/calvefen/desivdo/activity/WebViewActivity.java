/*
 * Activity hosting one WebView page. The static opener packs a url and a title into extras, and
 * onCreate reads them to set the toolbar and load the page. The toolbar's back arrow calls
 * onBackPressed, so it too steps back through page history before closing, and onDestroy tears the
 * same webView down.
 */
package com.calvefen.desivdo.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

import kotlin.Unit;
import kotlin.TuplesKt;

/**
 * A web page in the app: loads the "url" extra in a WebView under a toolbar titled with the "title"
 * extra. Links stay inside the WebView; back goes back in the page history first.
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String PRIVACY_POLICY_URL = "https://app-site.example/privacypolice";

    private WebView webView;

    /** Opens the privacy policy page (the address and title PrivacyPolicySpan uses). */
    public static void openPrivacyPolicy() {
        ActivityUtils.startActivity(androidx.core.os.BundleKt.bundleOf(
                TuplesKt.to(EXTRA_URL, PRIVACY_POLICY_URL), TuplesKt.to(EXTRA_TITLE, "Privacy Policy")),
                WebViewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        MyToolBar toolBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.webView);
        // A missing title extra shows an empty toolbar title rather than passing null.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        toolBar.setTitle(title == null ? "" : title);
        // The toolbar takes a Kotlin function that returns Unit, hence the explicit Unit.INSTANCE.
        toolBar.setBackAction(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new ReportWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a url extra the WebView stays blank while the toolbar still works.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView when the activity goes away; the null check covers a create
        // that ended before the view was found.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
