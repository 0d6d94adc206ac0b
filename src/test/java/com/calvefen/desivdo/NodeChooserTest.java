/*
 * Tests NodeChooseActivity, the node list it shows, and how a choice reaches MainActivity, against
 * one stub backend shared by the class. setUp stores the stub global config and waits until the
 * app has set ServerConfig.currentNode; tearDown clears it, turns the VPN flag off and closes
 * dialogs. rows reads the name and ping text from each visible list row, and row builds the text
 * expected for a node from ServerConfig.nodes, so the two compare directly.
 */
package com.calvefen.desivdo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.activity.MainActivity;
import com.calvefen.desivdo.activity.NodeChooseActivity;
import com.calvefen.desivdo.activity.WelcomeActivity;
import com.calvefen.desivdo.model.VpnNodeData;
import com.evizo.vpn.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NodeChooserTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.start(8080, new File("stubs/backend"));
            } catch (java.io.IOException e) {
                // Retries every 250 ms and rethrows on the 242nd failure, about a minute in.
                if (i > 240) throw e;
                Thread.sleep(250);
            }
        }
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        AdConfigModel.saveConfig(new String(Files.readAllBytes(Paths.get("stubs/backend/global_config.json"))));
        await(() -> ServerConfig.currentNode != null);
    }

    @After
    public void tearDown() {
        // Cleared so the next setUp waits for a node to be set again rather than passing at once.
        ServerConfig.currentNode = null;
        VpnUtil.INSTANCE.setVpnEnabled(false);
        BaseDialog.cleanAll();
    }

    /**
     * Each of up to 200 rounds advances the main looper 50 ms and sleeps 20 ms of real time,
     * covering about 10 seconds of looper time, then asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> rows(Activity chooser) {
        RecyclerView rv = chooser.findViewById(R.id.rvServerNode);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.tvName) + " " + text(rv.getChildAt(i), R.id.tvPing));
        }
        return out;
    }

    private static String row(String name) {
        // The ping is halved with integer division, so a ping value of 85 gives "42ms". null is
        // returned if no node has that name.
        for (VpnNodeData n : ServerConfig.nodes) if (n.getAlisa_name().equals(name)) return name + " " + n.getPingValue() / 2 + "ms";
        return null;
    }

    private static String text(Object v, int id) {
        TextView t = v instanceof Activity ? ((Activity) v).findViewById(id) : ((View) v).findViewById(id);
        return t.getText().toString();
    }

    @Test
    public void homeCardPicksNodeAfterAd() throws Exception {
        SPUtils.getInstance().put("isFirst", false);
        // Only set up so that WelcomeActivity starts loading ads; the test waits for the dsvclia
        // place to have a load state before building MainActivity.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> AdManager.INSTANCE.getAdLoadStates().containsKey(AdPlace.dsvclia));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> text(main, R.id.tvNodeName).equals("New York"));
        main.findViewById(R.id.nodeLayout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        NodeChooseActivity chooser = Robolectric.buildActivity(NodeChooseActivity.class, request.intent).setup().get();
        await(() -> rows(chooser).size() == 2);
        assertEquals(List.of(row("New York"), row("Frankfurt")), rows(chooser));
        assertEquals("New York", text(chooser, R.id.tvNodeName));
        RecyclerView rv = chooser.findViewById(R.id.rvServerNode);
        assertTrue(rv.getChildAt(0).findViewById(R.id.ivSelected).isSelected());
        // Kept so that assertNotSame below can show that, after the interstitial, a new load state
        // object replaces the one that was shown.
        AdLoadState shown = AdManager.INSTANCE.getAdLoadStates().get(AdPlace.dsvclia);
        rv.getChildAt(1).performClick();
        await(chooser::isFinishing);
        assertEquals(1, AdManager.INSTANCE.getInterstitialCount());
        await(() -> AdManager.INSTANCE.getAdLoadStates().get(AdPlace.dsvclia) != null);
        assertNotSame(shown, AdManager.INSTANCE.getAdLoadStates().get(AdPlace.dsvclia));
        assertTrue(shadowOf(chooser).getResultIntent().getBooleanExtra("adShowed", false));
        assertEquals("Frankfurt", ServerConfig.currentNode.getAlisa_name());
        // The chooser's result is delivered by hand because the two activities are built
        // separately.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        await(() -> text(main, R.id.tvNodeName).equals("Frankfurt"));
    }

    @Test
    public void connectedRefreshAsksThenPingsAndDropsUnreachable() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network during the refresh, the three rows are expected at 500ms each;
        // the online info saved above is restored before connecting.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The lambda acts as the suspend block: handing its continuation to refreshNodes makes
        // runBlocking return only after the refresh completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BackgroundInit.INSTANCE.refreshNodes(cont));
        NodeChooseActivity chooser = Robolectric.buildActivity(NodeChooseActivity.class).setup().get();
        await(() -> rows(chooser).size() == 3);
        assertEquals(List.of("New York 500ms", "Frankfurt 500ms", "Tokyo 500ms"), rows(chooser));
        shadowOf(cm).setActiveNetworkInfo(online);
        ServerEntry us = new ServerEntry("127.0.0.1", "18443", false, 3);
        VpnManager.getInstance().connect(null, List.of(new ConnectionTask("u", "p", 0, List.of(us))));
        await(VpnUtil::isConnected);
        // The menu button is expected to open a MessageDialog whose positive button confirms the
        // refresh.
        chooser.findViewById(R.id.ivMenu).performClick();
        ShadowLooper.idleMainLooper();
        View ok = ((MessageDialog) BaseDialog.getRunningDialogList().get(0)).getDialogImpl().btnSelectPositive;
        assertTrue(ok.isShown());
        ok.performClick();
        // Tokyo is expected to be dropped, leaving two items.
        await(() -> chooser.nodeItems.size() == 2);
        assertEquals(List.of(row("New York"), row("Frankfurt")), rows(chooser));
        assertEquals("New York", text(chooser, R.id.tvNodeName));
        chooser.onBackPressed();
        // Leaving by back without picking must report adShowed false; the default true makes a
        // missing extra fail.
        assertFalse(shadowOf(chooser).getResultIntent().getBooleanExtra("adShowed", true));
    }
}
