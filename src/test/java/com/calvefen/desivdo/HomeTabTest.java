package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import com.blankj.utilcode.util.GsonUtils;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.VpnReportActivity;
import com.calvefen.desivdo.model.VpData;
import com.calvefen.desivdo.model.VpnNodeData;
import com.evizo.vpn.R;
import com.kongzue.dialogx.interfaces.BaseDialog;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private BackendServer server;
    private ActivityController<MainActivity> controller;
    private MainFragment fragment;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (IOException e) {
                if (i > 480) throw e;
                Thread.sleep(250);
            }
        }
        AdConfigModel.saveConfig(read("global_config.json"));
        ServerConfig.currentNode = node("18443");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        VpnUtil.INSTANCE.setVpnEnabled(false);
        AdSdkState.profileConfig = null;
        AdConfig2.isPremium = false;
        if (controller != null) controller.pause().stop().destroy();
        BaseDialog.cleanAll();
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File("stubs/backend", name).toPath()), "UTF-8");
    }

    private static VpnNodeData node(String port) throws IOException {
        return GsonUtils.fromJson(read("servers.json").replace("18443", port), VpData.class).getVsArrays().get(0);
    }

    private void clickConnect() {
        if (controller == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            fragment = (MainFragment) controller.get().getFragments().get(0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG click " + fragment.getBinding().connectAnimation.hasOnClickListeners() + " " + fragment.nodeData + " " + fragment.isAdded());
        fragment.getBinding().connectAnimation.performClick();
        System.out.println("DBG after " + VpnUtil.connectionState.getValue() + " " + shadowOf(controller.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void awaitState(ConnectionState state) throws InterruptedException {
        await(() -> VpnUtil.connectionState.getValue() == state);
    }

    private Intent lastReport() {
        Intent report = null;
        for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (VpnReportActivity.class.getName().equals(i.getComponent().getClassName())) report = i;
        }
        return report;
    }

    @Test
    public void connectOnReachableNodeShowsSucceedReport() throws Exception {
        clickConnect();
        awaitState(ConnectionState.CONNECTED);
        Intent report = lastReport();
        assertEquals(1, report.getIntExtra("status", -9));
        AdConfig2.isPremium = true;
        VpnReportActivity activity = Robolectric.buildActivity(VpnReportActivity.class, report).setup().get();
        assertEquals(activity.getString(R.string.str_status_succeed), activity.getBinding().titleBar.tvTitle.getText().toString());
        assertEquals("127.0.0.1", activity.getBinding().layoutConnection.tvHost.getText().toString());
    }

    @Test
    public void nodeWithoutListenerEndsInFailed() throws Exception {
        ServerConfig.currentNode = node("18446");
        clickConnect();
        awaitState(ConnectionState.CONNECT_FAILED);
        assertEquals(0, lastReport().getIntExtra("status", -9));
    }

    @Test
    public void secondClickDisconnects() throws Exception {
        clickConnect();
        awaitState(ConnectionState.CONNECTED);
        lastReport();
        clickConnect();
        awaitState(ConnectionState.DISCONNECTED);
        assertEquals(-1, lastReport().getIntExtra("status", -9));
    }

    @Test
    public void cnProfileShowsChinaNoticeAndDoesNotConnect() throws Exception {
        AdSdkState.profileConfig = new ProfileConfig("1.2.3.4", "cn");
        clickConnect();
        assertTrue(BaseDialog.getRunningDialogList().stream()
                .anyMatch(d -> d instanceof TipDialog && ((TipDialog) d).contentView instanceof CnTipDialog));
        assertNotEquals(ConnectionState.CONNECTING, VpnUtil.connectionState.getValue());
        assertEquals(null, lastReport());
    }

    @Test
    public void timeLimitDisconnects() throws Exception {
        clickConnect();
        awaitState(ConnectionState.CONNECTED);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(AdConfigModel.getConfig().getDsvliaji() + 1));
        awaitState(ConnectionState.DISCONNECTED);
    }

    @Test
    public void pauseStopsConnecting() throws Exception {
        try (ServerSocket full = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             Socket a = new Socket("127.0.0.1", full.getLocalPort());
             Socket b = new Socket("127.0.0.1", full.getLocalPort())) {
            ServerConfig.currentNode = node(String.valueOf(full.getLocalPort()));
            clickConnect();
            assertEquals(ConnectionState.CONNECTING, VpnUtil.connectionState.getValue());
            controller.pause();
            awaitState(ConnectionState.DISCONNECTED);
        }
    }

    @Test
    public void statusUploadWithoutCurrentNodeDoesNotThrow() throws Exception {
        clickConnect();
        awaitState(ConnectionState.CONNECTED);
        await(() -> !server.uploads("/serStatusUpload").isEmpty());
        ServerConfig.currentNode = null;
        VpnUtil.INSTANCE.onStateChanged(new VpnStatus(ConnectionState.CONNECT_FAILED, java.util.Collections.emptyList()));
        assertEquals(ConnectionState.CONNECT_FAILED, VpnUtil.connectionState.getValue());
    }
}
