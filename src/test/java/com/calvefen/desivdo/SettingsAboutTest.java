/*
 * Drives the home, settings, about and web-view screens under Robolectric and checks the intent
 * each tap starts. config runs before every test and resets shared static state (ad config,
 * last-shown ad times, premium flag), so no test sees another's settings. All taps go through
 * click, and assertOpens compares its result by component class name.
 */
package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvefen.desivdo.activity.AboutActivity;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.SettingActivity;
import com.calvefen.desivdo.activity.WebViewActivity;
import com.evizo.vpn.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {
    @Before
    public void config() throws Exception {
        // Same file that BackendServer serves for getGlobalConfigData; the path is relative, so
        // the tests must run from the project root.
        AdConfigModel.saveConfig(new String(Files.readAllBytes(Paths.get("stubs/backend/global_config.json")), StandardCharsets.UTF_8));
        AdRefreshHelper.lastShownTimes.clear();
        AdConfig2.isPremium = false;
    }

    private static Intent click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs whatever the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each click sees only its own
        // intent.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> target, Intent i) {
        assertEquals(target.getName(), i.getComponent().getClassName());
    }

    @Test
    public void settingsOpensFromHomeAndStartsEachItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(SettingActivity.class, click(main, R.id.extraButton));
        Intent toSettings = click(main, R.id.actionButton);
        assertOpens(SettingActivity.class, toSettings);

        // Built from the intent the home screen really sent, so any extras reach SettingActivity.
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, toSettings).setup();
        SettingActivity s = c.get();
        // config cleared isPremium, so the panel must show; the next test covers a premium user.
        assertEquals(View.VISIBLE, s.findViewById(R.id.premiumPanel).getVisibility());
        Intent rate = click(s, R.id.itemRate);
        assertEquals("market://details?id=" + s.getPackageName(), rate.getDataString());
        Intent share = click(s, R.id.itemShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, so the shared text is checked
        // on the inner one.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(s.getString(R.string.app_name)));
        Intent privacy = click(s, R.id.itemPrivacy);
        assertOpens(WebViewActivity.class, privacy);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        // The loaded page is read back from the shadow WebView's last loaded URL.
        assertEquals(WebViewActivity.PRIVACY_POLICY_URL, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertOpens(AboutActivity.class, click(s, R.id.itemAbout));

        FrameLayout ad = s.findViewById(R.id.adContainer);
        // The extra child plays a loaded ad, and a resume right after must keep it.
        ad.addView(new View(s));
        c.pause().resume();
        assertEquals(1, ad.getChildCount());
        // Backdating the settings entry, keyed by simple class name, to 30,001 ms ago makes the
        // next resume empty the container.
        AdRefreshHelper.lastShownTimes.put("SettingActivity", System.currentTimeMillis() - 30_001L);
        c.pause().resume();
        assertEquals(0, ad.getChildCount());
    }

    @Test
    public void premiumUserSeesNoPremiumPanel() {
        // Set before building, so the activity sees a premium user from its first lifecycle step.
        AdConfig2.isPremium = true;
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, s.findViewById(R.id.premiumPanel).getVisibility());
    }

    @Test
    public void aboutShowsVersionAndOpensItsPages() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) a.findViewById(R.id.tvVersion)).getText().toString());
        assertOpens(WebViewActivity.class, click(a, R.id.itemPrimary));
        assertOpens(WebViewActivity.class, click(a, R.id.itemSecondary));
    }
}
