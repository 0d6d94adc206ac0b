package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.PolicyActivity;
import com.calvefen.desivdo.activity.WebViewActivity;
import com.calvefen.desivdo.activity.WelcomeActivity;
import com.calvefen.desivdo.ui.MyBottomNavigation;
import com.evizo.vpn.R;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    private void startBackend() throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (java.net.BindException e) {
                if (i > 300) throw e;
                Thread.sleep(500);
            }
        }
    }

    @After
    public void stopBackend() {
        if (server != null) server.stop();
    }

    private static Intent waitForStart(Activity a, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void firstLaunchOpensPolicy() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(PolicyActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void checkboxGatesStartAndStartGoesToSplash() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        TextView start = policy.getBinding().tvStart;
        assertTrue(start.isEnabled());
        policy.getBinding().checkbox.performClick();
        assertFalse(start.isEnabled());
        policy.getBinding().checkbox.performClick();
        start.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void privacyPolicyOpensWebView() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        TextView desc = policy.getBinding().tvDesc;
        Spanned text = (Spanned) desc.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(desc);
        Intent intent = shadowOf(policy).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertEquals("Privacy Policy", intent.getStringExtra("title"));
    }

    @Test
    public void splashLoadsAdsAndReachesMain() throws Exception {
        startBackend();
        SPUtils.getInstance().put("isFirst", false);
        for (int i = 0; i < 100 && AdConfigModel.getConfig() == null; i++) Thread.sleep(100);
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = waitForStart(splash, 15);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AdSdkState.isInitialized);
        assertEquals(5, AdManager.INSTANCE.getAdConfigs().size());
        assertEquals(100, splash.getBinding().progressBar.getProgress());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainTabsSwitchPagesAndNavChangeSelectsFirst() throws Exception {
        startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragments().get(0) instanceof MainFragment);
        assertTrue(main.getFragments().get(1) instanceof SecondaryFragment);
        MyBottomNavigation nav = main.getBinding().bottomNav;
        nav.getMyBottomNavItems().get(1).getItemView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.getBinding().vpContent.getCurrentItem());
        assertEquals(R.id.nav_function, nav.getCurrentSelectMenuItemId());
        EventBus.getDefault().post(new NavChangeEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.getBinding().vpContent.getCurrentItem());
        assertEquals(R.id.nav_vpn, nav.getCurrentSelectMenuItemId());
    }

    @Test
    public void applicationStartReadsServedInstallReferrer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        play.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(play);
        ComponentName service = new ComponentName(play.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle in) {
                        Bundle out = new Bundle();
                        out.putString("install_referrer", "utm_source=test");
                        return out;
                    }
                });
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=test", AppGlobals.installReferrer);
        assertEquals(WelcomeActivity.class.getName(), AppGlobals.launchIntent.getComponent().getClassName());
        assertNotNull(AppGlobals.appName);
    }
}
