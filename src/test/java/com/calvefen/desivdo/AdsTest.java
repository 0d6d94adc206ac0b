package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.NodeChooseActivity;
import com.calvefen.desivdo.activity.VpnReportActivity;
import com.calvefen.desivdo.activity.WelcomeActivity;
import com.evizo.vpn.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.io.File;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private BackendServer server;
    private String config;
    private final Map<AdPlace, AdLoadState> states = AdManager.INSTANCE.getAdLoadStates();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (BindException e) {
                if (i > 300) throw e;
                Thread.sleep(500);
            }
        }
        config = new String(Files.readAllBytes(Paths.get("stubs/backend/global_config.json")), StandardCharsets.UTF_8);
        SPUtils.getInstance().put("isFirst", false);
        states.clear();
        AdManager.INSTANCE.setInterstitialCount(0);
        AdManager.INSTANCE.setNavCount(0);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private void splash(String json) throws InterruptedException {
        AdConfigModel.saveConfig(json);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> states.size() == 5);
    }

    private static int kind(String adtype) {
        return AdLoadState.kindOf(adtype);
    }

    @Test
    public void splashLoadsEveryPlacement() throws Exception {
        splash(config);
        assertEquals(kind("open"), states.get(AdPlace.dsvopn).state);
        assertEquals(kind("fb_nav"), states.get(AdPlace.dsvome).state);
        assertEquals(kind("int"), states.get(AdPlace.dsvext).state);
        assertEquals(kind("fb_int"), states.get(AdPlace.dsvclia).state);
        assertEquals(kind("nav"), states.get(AdPlace.dsvrport).state);
    }

    @Test
    public void failedFirstSourceMovesToNext() throws Exception {
        splash(config.replace("VID_HD_9_16_39S_APP_INSTALL#click", ""));
        assertEquals(kind("int"), states.get(AdPlace.dsvclia).state);
        assertEquals(1, (int) AdManager.INSTANCE.getAdSourceIndexes().get(AdPlace.dsvclia));
    }

    @Test
    public void nodePickShowsInterstitialAndReloads() throws Exception {
        splash(config);
        AdLoadState shown = states.get(AdPlace.dsvclia);
        await(() -> !ServerConfig.nodes.isEmpty());
        Activity activity = Robolectric.buildActivity(NodeChooseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvServerNode);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        await(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("adShowed", false));
        assertEquals(1, AdManager.INSTANCE.getInterstitialCount());
        assertNotSame(shown, states.get(AdPlace.dsvclia));
        assertNotNull(states.get(AdPlace.dsvclia));
    }

    @Test
    public void homeAndReportShowNativeAdsAndMetaIsCapped() throws Exception {
        splash(config.replace("\"dsvnavd\": 5", "\"dsvnavd\": 1"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((android.view.ViewGroup) main.findViewById(R.id.adContainer)).getChildCount() == 1);
        await(() -> AdManager.INSTANCE.getNavCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(states.get(AdPlace.dsvome));

        Intent intent = new Intent().putExtra("status", 1);
        Activity report = Robolectric.buildActivity(VpnReportActivity.class, intent).setup().get();
        android.view.ViewGroup box = report.findViewById(R.id.adContainer);
        assertTrue(box.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void paidEventIsTrackedAndUploadedWhileConnected() throws Exception {
        splash(config);
        VpnManager.getInstance().connect(null, Collections.singletonList(new ConnectionTask("u", "p", 1,
                Collections.singletonList(new ServerEntry("127.0.0.1", "18443", false, 3)))));
        await(VpnUtil::isConnected);
        Robolectric.buildActivity(VpnReportActivity.class, new Intent().putExtra("status", 1)).setup();
        await(() -> !server.uploads("/adValueUpload").isEmpty());
        assertNotNull(SPUtils.getInstance().getString("sumCount", null));
        VpnManager.stop(true);
    }
}
