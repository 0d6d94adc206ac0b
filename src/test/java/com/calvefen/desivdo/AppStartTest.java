/*
 * Runs the app's launch flow under Robolectric: first launch from WelcomeActivity into
 * PolicyActivity, the policy checkbox and privacy link, a returning user passing WelcomeActivity
 * on to MainActivity, and tab switching in MainActivity. Tests that need server data call
 * returningUser first, which starts the stub backend on port 8080 and marks the user as not first.
 * The @After hook stops that server so the port is free again. Screen changes are read from the
 * started-activity queue of Robolectric's shadows.
 */
package com.calvefen.desivdo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.activity.*;
import com.calvefen.desivdo.ui.MyBottomNavigation;
import com.evizo.vpn.R;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    private void returningUser() throws Exception {
        // A BindException means port 8080 is still held, for example by another test's server, so
        // the start is retried every 500 ms and rethrown on the 302nd failure, about 150 seconds
        // in.
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (java.net.BindException e) {
                if (i > 300) throw e;
                Thread.sleep(500);
            }
        }
        // With isFirst stored as false, WelcomeActivity is expected to skip PolicyActivity.
        SPUtils.getInstance().put("isFirst", false);
        // Waits up to 10 seconds for the ad config but asserts nothing, so a test goes on even if
        // the config never arrives.
        for (int i = 0; i < 100 && AdConfigModel.getConfig() == null; i++) Thread.sleep(100);
    }

    @After
    public void stopBackend() {
        if (server != null) server.stop();
    }

    /**
     * Each of seconds × 10 rounds advances the main looper 100 ms and sleeps 100 ms of real time.
     * The first started activity is returned and removed from the shadow's queue, or null once the
     * rounds run out.
     */
    private static Intent waitForStart(Activity a, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static void assertStarts(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstLaunchOpensPolicy() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertStarts(PolicyActivity.class, shadowOf(welcome).getNextStartedActivity());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void checkboxGatesStartAndStartGoesToSplash() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        TextView start = policy.getBinding().tvStart;
        assertTrue(start.isEnabled());
        // The first click turns tvStart off and the second turns it back on, so the start click
        // below runs with the button enabled.
        policy.getBinding().checkbox.performClick();
        assertFalse(start.isEnabled());
        policy.getBinding().checkbox.performClick();
        start.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        assertStarts(WelcomeActivity.class, shadowOf(policy).getNextStartedActivity());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void privacyPolicyOpensWebView() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        TextView desc = policy.getBinding().tvDesc;
        ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class)[0].onClick(desc);
        Intent intent = shadowOf(policy).getNextStartedActivity();
        assertStarts(WebViewActivity.class, intent);
        assertEquals("Privacy Policy", intent.getStringExtra("title"));
        WebView web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.webView);
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void splashLoadsAdsAndReachesMain() throws Exception {
        returningUser();
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertStarts(MainActivity.class, waitForStart(splash, 15));
        assertTrue(AdSdkState.isInitialized);
        assertEquals(5, AdManager.INSTANCE.getAdConfigs().size());
        assertEquals(100, splash.getBinding().progressBar.getProgress());
    }

    @Test
    public void splashLeftAndResumedStillReachesMain() throws Exception {
        returningUser();
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Lets WelcomeActivity run for about a second before the pause and stop. The intent this
        // returns is dropped, so a MainActivity start within that second would leave nothing for
        // the wait below.
        waitForStart(splash.get(), 1);
        splash.pause().stop();
        splash.restart().start().resume();
        assertStarts(MainActivity.class, waitForStart(splash.get(), 15));
    }

    @Test
    public void mainTabsSwitchPagesAndNavChangeSelectsFirst() throws Exception {
        returningUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getFragments().get(0) instanceof MainFragment);
        assertTrue(main.getFragments().get(1) instanceof SecondaryFragment);
        MyBottomNavigation nav = main.getBinding().bottomNav;
        nav.getMyBottomNavItems().get(1).getItemView().performClick();
        // Runs what the click queued on the main looper before the pager and menu selection are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.getBinding().vpContent.getCurrentItem());
        assertEquals(R.id.nav_function, nav.getCurrentSelectMenuItemId());
        EventBus.getDefault().post(new NavChangeEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.getBinding().vpContent.getCurrentItem());
        assertEquals(R.id.nav_vpn, nav.getCurrentSelectMenuItemId());
    }
}
