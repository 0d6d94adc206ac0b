/*
 * Drives the home tab's connect button against the stub backend and checks the state and reports
 * that follow. connect sets ServerConfig.currentNode to the first node of servers.json, optionally
 * on another port, refreshes MainFragment's node display and clicks connectAnimation. Tests then
 * wait on VpnUtil.connectionState and read, through report, the VpnReportActivity intents
 * MainActivity starts. setUp starts a backend per test, stores the stub global config and builds
 * MainActivity; tearDown resets the premium, profile, VPN and dialog state and destroys the
 * activity so the next test starts unconnected.
 */
package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import backend.BackendServer;
import com.blankj.utilcode.util.GsonUtils;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.VpnReportActivity;
import com.calvefen.desivdo.model.VpData;
import com.evizo.vpn.R;
import com.kongzue.dialogx.interfaces.BaseDialog;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private BackendServer server;
    private ActivityController<MainActivity> controller;
    private MainFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Any IOException while binding is retried every 250 ms, up to 482 attempts, about two
        // minutes.
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (IOException e) {
                if (i > 480) throw e;
                Thread.sleep(250);
            }
        }
        AdConfigModel.saveConfig(read("global_config.json"));
        // A null prepare result makes VpnService.prepare report the permission as granted, so no
        // consent screen is started.
        ShadowVpnService.setPrepareResult(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (MainFragment) controller.get().getFragments().get(0);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        VpnUtil.INSTANCE.setVpnEnabled(false);
        AdSdkState.profileConfig = null;
        AdConfig2.isPremium = false;
        controller.pause().stop().destroy();
        VpnUtil.connectionState.setValue(ConnectionState.NOT_CONNECTED);
        BaseDialog.cleanAll();
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File("stubs/backend", name).toPath()), "UTF-8");
    }

    /**
     * Replaces every 18443 in the stub text; for example, 18446 gives a node on the port that
     * closedPortEndsInFailed expects to be closed.
     */
    private void connect(int port) throws IOException {
        connect(read("servers.json").replace("18443", "" + port));
    }

    private void connect(String nodes) {
        ServerConfig.currentNode = GsonUtils.fromJson(nodes, VpData.class).getVsArrays().get(0);
        fragment.updateNodeUi();
        shadowOf(Looper.getMainLooper()).idle();
        click();
    }

    private void click() {
        fragment.getBinding().connectAnimation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 100 checks 50 ms apart (about 5 seconds), with main-looper tasks run between them,
     * then asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void awaitState(ConnectionState state) throws InterruptedException {
        await(() -> VpnUtil.connectionState.getValue() == state);
    }

    /**
     * Drains every started activity from MainActivity's queue and keeps the first
     * VpnReportActivity intent, or null, so a later call sees only reports started after this one.
     */
    private Intent report() {
        Intent report = null;
        for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (report == null && i.getComponent().getClassName().endsWith("VpnReportActivity")) report = i;
        }
        return report;
    }

    @Test
    public void reachableNodeConnectsAndReportsSucceed() throws Exception {
        connect(18443);
        awaitState(ConnectionState.CONNECTED);
        Intent intent = report();
        assertNoConnectionBlocks(intent);
        // Premium is turned on only after assertNoConnectionBlocks has built its copy, so this
        // second build reads the host as a premium user.
        AdConfig2.isPremium = true;
        VpnReportActivity shown = Robolectric.buildActivity(VpnReportActivity.class, intent).setup().get();
        assertEquals(shown.getString(R.string.str_status_succeed), shown.getBinding().titleBar.tvTitle.getText().toString());
        assertEquals("127.0.0.1", shown.getBinding().layoutConnection.tvHost.getText().toString());
    }

    @Test
    public void closedPortEndsInFailed() throws Exception {
        connect(18446);
        awaitState(ConnectionState.CONNECT_FAILED);
        // The default 9 makes a missing extra fail; a failed connection reports 0, and a
        // disconnect reports -1.
        assertEquals(0, report().getIntExtra("status", 9));
    }

    @Test
    public void nodeWithoutPortOfModeProtocolFails() throws Exception {
        connect(read("servers.json").replace("tcp:18443", "udp:18443"));
        awaitState(ConnectionState.CONNECT_FAILED);
    }

    @Test
    public void secondClickDisconnects() throws Exception {
        connect(18443);
        awaitState(ConnectionState.CONNECTED);
        // Drains the connect report so the call after the click returns the disconnect report.
        report();
        click();
        awaitState(ConnectionState.DISCONNECTED);
        Intent intent = report();
        assertEquals(-1, intent.getIntExtra("status", 9));
        assertNoConnectionBlocks(intent);
    }

    /** A user who is not premium sees neither the connection nor the location block. */
    private static void assertNoConnectionBlocks(Intent report) {
        ActivityVpnReportBinding binding = Robolectric.buildActivity(VpnReportActivity.class, report).setup().get().getBinding();
        assertEquals(View.GONE, binding.layoutConnection.root.getVisibility());
        assertEquals(View.GONE, binding.layoutLocation.root.getVisibility());
    }

    @Test
    public void cnProfileShowsChinaNoticeInstead() throws Exception {
        AdSdkState.profileConfig = new ProfileConfig("1.2.3.4", "cn");
        connect(18443);
        // Every running dialog is cast to TipDialog, so a dialog of another type fails with
        // ClassCastException.
        assertTrue(BaseDialog.getRunningDialogList().stream().anyMatch(d -> ((TipDialog) d).contentView instanceof CnTipDialog));
        assertEquals(ConnectionState.NOT_CONNECTED, VpnUtil.connectionState.getValue());
    }

    @Test
    public void timeLimitDisconnects() throws Exception {
        connect(18443);
        awaitState(ConnectionState.CONNECTED);
        // Moves the clock one minute past getDsvliaji read as minutes; for example, a value of 30
        // moves it 31 minutes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(AdConfigModel.getConfig().getDsvliaji() + 1));
        awaitState(ConnectionState.DISCONNECTED);
    }

    @Test
    public void timeLimitInBackgroundAsksForUsageAccessOnce() throws Exception {
        connect(18443);
        awaitState(ConnectionState.CONNECTED);
        controller.pause().stop();
        Application app = RuntimeEnvironment.getApplication();
        // No running processes, a settings screen that resolves the usage-access intent, and
        // GET_USAGE_STATS set to ignored make up the background case in which usage access is
        // expected to be asked for.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(AdConfigModel.getConfig().getDsvliaji() + 1));
        // A real 3.5-second sleep with the looper not idled. All started intents are then drained,
        // and exactly one may carry the usage-access action.
        Thread.sleep(3500);
        int asked = 0;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(i.getAction())) asked++;
        }
        assertEquals(1, asked);
    }

    @Test
    public void pauseStopsConnecting() throws Exception {
        // A listener with backlog 1 that never accepts, already holding two connections, keeps the
        // app's attempt at CONNECTING until the pause; the sockets close when the block ends.
        try (ServerSocket full = new ServerSocket(0, 1);
             Socket a = new Socket("127.0.0.1", full.getLocalPort());
             Socket b = new Socket("127.0.0.1", full.getLocalPort())) {
            connect(full.getLocalPort());
            assertEquals(ConnectionState.CONNECTING, VpnUtil.connectionState.getValue());
            controller.pause();
            awaitState(ConnectionState.DISCONNECTED);
        }
    }
}
