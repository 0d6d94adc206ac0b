/*
 * Robolectric tests of ad loading against a local test backend. Each test saves a config, then
 * runs the splash screen until all five placements have a load state. The tests then check which
 * source kind filled each place, native ad display with fallback between places, and paid-event
 * tracking and upload.
 */
package com.calvefen.desivdo;

import static com.calvefen.desivdo.AdLoadState.kindOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.VpnReportActivity;
import com.calvefen.desivdo.activity.WelcomeActivity;
import com.evizo.vpn.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.io.File;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static BackendServer server;
    private String config;
    /**
     * Live map owned by AdManager, so clearing it in setUp resets ad state between tests.
     */
    private final Map<AdPlace, AdLoadState> states = AdManager.INSTANCE.getAdLoadStates();

    @BeforeClass
    public static void startServer() throws Exception {
        // Retries every 500 ms while the port is busy and rethrows the BindException on the 602nd
        // failed try, after about 300 seconds of sleeping.
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (BindException e) {
                if (i > 600) throw e;
                Thread.sleep(500);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The raw config text is kept so tests can derive variants with String.replace.
        config = new String(Files.readAllBytes(Paths.get("stubs/backend/global_config.json")), StandardCharsets.UTF_8);
        SPUtils.getInstance().put("isFirst", false);
        states.clear();
        AdManager.INSTANCE.setInterstitialCount(0);
        AdManager.INSTANCE.setNavCount(0);
        AdConfigModel.saveConfig(config);
        Object mine = AdConfigModel.cachedConfig;
        // The wait ends once cachedConfig is a different object from the one read right after
        // saveConfig returned, so each test starts with this config loaded.
        await(() -> AdConfigModel.cachedConfig != mine);
    }

    @After
    public void tearDown() {
        // Stops any VPN connection a test opened so later tests start disconnected.
        VpnManager.stop(true);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper by 50 ms of scheduler time and
        // sleeping 20 ms so background threads can progress; the assert after the loop turns a
        // timeout into a failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private void splash(String json) throws InterruptedException {
        AdConfigModel.saveConfig(json);
        // setup drives the splash through create, start and resume; the wait then matches the five
        // placements checked in splashLoadsEveryPlacement.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> states.size() == 5);
        welcome.pause().stop();
    }

    @Test
    public void splashLoadsEveryPlacement() throws Exception {
        splash(config);
        assertEquals(kindOf("open"), states.get(AdPlace.dsvopn).state);
        assertEquals(kindOf("fb_nav"), states.get(AdPlace.dsvome).state);
        assertEquals(kindOf("int"), states.get(AdPlace.dsvext).state);
        assertEquals(kindOf("fb_int"), states.get(AdPlace.dsvclia).state);
        assertEquals(kindOf("nav"), states.get(AdPlace.dsvrport).state);
    }

    @Test
    public void failedFirstSourceMovesToNext() throws Exception {
        // Deleting that string from the config makes dsvclia's first source fail, so its state
        // must come from the next source in order, int instead of fb_int.
        splash(config.replace("VID_HD_9_16_39S_APP_INSTALL#click", ""));
        assertEquals(kindOf("int"), states.get(AdPlace.dsvclia).state);
    }

    @Test
    public void homeAndReportShowNativeAdsMetaCappedPoolFallback() throws Exception {
        // Only the config value dsvnavd changes, from 5 to 1; the checks below read navCount and
        // which state each place still holds.
        splash(config.replace("\"dsvnavd\": 5", "\"dsvnavd\": 1"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup home = main.get().findViewById(R.id.adContainer);
        await(() -> home.getChildCount() == 1);
        assertEquals("Ad", ((TextView) home.findViewById(R.id.title)).getText().toString());
        assertEquals(1, AdManager.INSTANCE.getNavCount());
        // Showing the home ad leaves dsvome with no state entry.
        assertNull(states.get(AdPlace.dsvome));
        Intent intent = new Intent().putExtra("status", 1);
        Activity report = Robolectric.buildActivity(VpnReportActivity.class, intent).setup().get();
        assertTrue(((ViewGroup) report.findViewById(R.id.adContainer)).getChildAt(0) instanceof NativeAdView);
        await(() -> states.get(AdPlace.dsvrport) != null);
        AdLoadState borrowed = states.get(AdPlace.dsvrport);
        // Restarting the main activity makes home show a NativeAdView this time, after which
        // dsvrport must be loaded again.
        main.stop().start();
        await(() -> home.getChildAt(0) instanceof NativeAdView);
        await(() -> states.get(AdPlace.dsvrport) != null);
        // assertNotSame proves dsvrport got a fresh load rather than keeping the state seen before
        // the restart.
        assertNotSame(borrowed, states.get(AdPlace.dsvrport));
    }

    @Test
    public void paidEventIsTrackedAndUploadedWhileConnected() throws Exception {
        splash(config);
        // Connects to a local server entry so VpnUtil.isConnected turns true before the report
        // screen raises its paid event.
        VpnManager.getInstance().connect(null,
                List.of(new ConnectionTask("u", "p", 1, List.of(new ServerEntry("127.0.0.1", "18443", false, 3)))));
        await(VpnUtil::isConnected);
        Robolectric.buildActivity(VpnReportActivity.class, new Intent().putExtra("status", 1)).setup();
        await(() -> !server.uploads("/adValueUpload").isEmpty());
        // One upload carries exactly one ad value, and its adunit must equal the expected unit
        // string.
        assertEquals(1, server.uploads("/adValueUpload").get(0).getAsJsonArray("adValuesDataList").size());
        assertEquals("ca-app-pub-3940256099942544/2247696110", server.uploads("/adValueUpload").get(0)
                .getAsJsonArray("adValuesDataList").get(0).getAsJsonObject().get("adunit").getAsString());
        assertNotNull(SPUtils.getInstance().getString("sumCount", null));
    }

    @Test
    public void paidEventWithMoreKeysThanThresholdsIsTracked() throws Exception {
        // Only the config text "0.01,0.05" changes, to "0.01"; the event must still be tracked,
        // with sumCount stored as the string 0.0.
        splash(config.replace("0.01,0.05", "0.01"));
        Robolectric.buildActivity(VpnReportActivity.class, new Intent().putExtra("status", 1)).setup();
        await(() -> states.get(AdPlace.dsvrport) != null);
        assertEquals("0.0", SPUtils.getInstance().getString("sumCount", null));
    }
}
