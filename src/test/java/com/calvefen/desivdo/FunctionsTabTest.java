/*
 * Exercises the screens reached from the second tab's function list (the speed test, the Wi-Fi
 * scan and the IP report) plus the list's row adapter, against a stub backend started per test.
 * open builds MainActivity, switches to the second tab, clicks a row and starts the activity it
 * launched. start builds any activity from a captured intent, next reads the application's
 * started-activity queue, and text joins TextView contents with "|" so whole screens compare as
 * one string. AppTraffic replaces TrafficStats so byte counts grow with Robolectric's clock,
 * making speed readings predictable.
 */
package com.calvefen.desivdo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.NetworkTestActivity;
import com.calvefen.desivdo.activity.SecurityScanActivity;
import com.calvefen.desivdo.adapter.ItemFuncationLineViewDelegate;
import com.evizo.vpn.R;
import java.io.File;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FunctionsTabTest.AppTraffic.class)
public class FunctionsTabTest {
    /** The app's traffic grows steadily: 100 bytes/ms sent, 1000 bytes/ms received. */
    @Implements(TrafficStats.class)
    public static class AppTraffic extends ShadowTrafficStats {
        /**
         * Other uids get -1. uptimeMillis moves when the looper is idled, so 3000 ms of idling
         * adds 300000 sent and 3000000 received bytes.
         */
        @Implementation protected static long getUidTxBytes(int uid) { return uid == Process.myUid() ? 100 * SystemClock.uptimeMillis() : -1; }
        @Implementation protected static long getUidRxBytes(int uid) { return uid == Process.myUid() ? 1000 * SystemClock.uptimeMillis() : -1; }
    }

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 8080 is retried every 500 ms, and the BindException is rethrown on the 122nd
        // failure, about a minute in.
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (java.net.BindException e) {
                if (i > 120) throw e;
                Thread.sleep(500);
            }
        }
        await(() -> AdConfigModel.getConfig() != null); // fetched by the app from the backend
    }

    @After
    public void stopBackend() {
        VpnManager.stop(true);
        if (server != null) server.stop();
    }

    @Test
    public void speedTestMeasuresPingAndSteadyTraffic() throws Exception {
        Activity test = open(0);
        await(() -> !text(test, R.id.tvDelay).isEmpty());
        assertTrue(Integer.parseInt(text(test, R.id.tvDelay)) > 0); // baidu.com is this machine in the tests
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // 100000 B/s divided by 1024 is about 97.7, and 1000000 B/s is about 976.6, matching these
        // expected values and deltas.
        assertEquals(98, Long.parseLong(text(test, R.id.tvUpload)), 2); // 100000 B/s
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(976, Long.parseLong(text(test, R.id.tvDownload)), 3); // 1000000 B/s
        // The speed test has started a result screen whose intent carries upSpeed and whose
        // tvDownloadSpeed repeats the download figure.
        Intent intent = next();
        assertEquals(98, intent.getLongExtra("upSpeed", 0), 2);
        assertEquals(976, Long.parseLong(text(start(intent), R.id.tvDownloadSpeed)), 3);
        assertTrue(test.isFinishing());
    }

    @Test
    public void securityScanShowsWifiDetails() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID("HomeNet");
        shadow.setRssi(-40);
        shadow.setLinkSpeed(72);
        shadow.setMacAddress("02:00:00:00:00:01");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0501A8C0;
        shadowOf(wifi).setDhcpInfo(dhcp);
        int[] ids = {R.id.tvSsid, R.id.tvSignal, R.id.tvLinkSpeed, R.id.tvIp, R.id.tvMac, R.id.tvSummary};
        assertEquals("\"HomeNet\"|60%|72Mbps|192.168.1.5|02:00:00:00:00:01|"
                + "\"HomeNet\" · 60% · 72Mbps · 192.168.1.5 · 02:00:00:00:00:01", text(scan(), ids));
        wifi.setWifiEnabled(false);
        // With Wi-Fi off, all six fields are expected to be empty, which joins to five bare
        // separators.
        assertEquals("|||||", text(scan(), ids));
    }

    @Test
    public void ipReportLooksUpLocationWhenConnected() throws Exception {
        // Connects through VpnManager directly to the local stub port, so the report opens in the
        // connected state.
        VpnManager.getInstance().connect(null, Collections.singletonList(new ConnectionTask("", "", 0,
                Collections.singletonList(new ServerEntry("127.0.0.1", "18443", false, 2)))));
        await(() -> VpnUtil.isConnected());
        Activity report = open(2);
        await(() -> "Springfield|United States|Illinois".equals(text(report, R.id.tvCity, R.id.tvCountry, R.id.tvRegion)));
        assertEquals("https://www.google.com/maps/@39.78,-89.65,15z",
                shadowOf((android.webkit.WebView) report.findViewById(R.id.flMap)).getLastLoadedUrl());
    }

    @Test
    public void ipReportShowsCachedLocationOffline() throws Exception {
        // Setting AdSdkState.locationInfo only after that lookup keeps it from being replaced.
        // While unconnected, the report shows the cached value, with a blank city shown as
        // Unknown.
        await(() -> !ShadowLog.getLogsForTag("StartupTasks").isEmpty()); // the start-up lookup is done
        LocationInfo cached = new LocationInfo();
        cached.city = " ";
        cached.country = "France";
        cached.region = "Normandy";
        AdSdkState.locationInfo = cached;
        assertEquals("Unknown|France|Normandy", text(open(2), R.id.tvCity, R.id.tvCountry, R.id.tvRegion));
    }

    @Test
    public void scanAndSpeedTestStopWithTheirScreen() throws Exception {
        // Both screens are only created. After they are destroyed, 7000 ms of looper time must
        // start no activity, so neither may leave a pending step running.
        ActivityController<SecurityScanActivity> scan = Robolectric.buildActivity(SecurityScanActivity.class).create();
        ActivityController<NetworkTestActivity> test = Robolectric.buildActivity(NetworkTestActivity.class).create();
        await(() -> !text(test.get(), R.id.tvDelay).isEmpty());
        scan.destroy();
        test.destroy();
        ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
        assertNull(next());
    }

    @Test
    public void reusedRowShowsVisibleItem() {
        FunctionLineBinding row = FunctionLineBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ItemFuncationLineViewDelegate delegate = new ItemFuncationLineViewDelegate();
        // Binding one row twice, with the fourth argument true and then false, must leave the root
        // visible, so each bind has to set visibility instead of keeping the last item's.
        delegate.onBindViewHolder(row, new FunctionLineItem(R.drawable.ic_function_line, "a", null, true, () -> null), 0);
        delegate.onBindViewHolder(row, new FunctionLineItem(R.drawable.ic_function_line, "b", null, false, () -> null), 0);
        assertEquals(View.VISIBLE, row.root.getVisibility());
    }

    /**
     * 3000 ms of looper time lets the scan launch its result screen. Each call builds a new
     * MainActivity and runs the scan again.
     */
    private Activity scan() throws Exception {
        open(1);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        return start(next());
    }

    /**
     * row is an index among the laid-out children of rvContent, read after the idle runs what the
     * tab click queued.
     */
    private Activity open(int row) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNav.getMyBottomNavItems().get(1).getItemView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) main.findViewById(R.id.rvContent)).getChildAt(row).performClick();
        return start(next());
    }

    /**
     * The class named in the intent is loaded reflectively; asSubclass throws ClassCastException
     * if it is not an Activity.
     */
    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A missing id gives a NullPointerException, and a view that is not a TextView gives a
     * ClassCastException.
     */
    private static String text(Activity activity, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        return String.join("|", texts);
    }

    /**
     * Checks every 50 ms of real time, idling the main looper between checks, and throws after 402
     * failed checks, about 20 seconds.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call(); i++, Thread.sleep(50)) {
            if (i > 400) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
