package com.calvefen.desivdo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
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
        AdConfigModel.saveConfig(new String(Files.readAllBytes(new File("stubs/backend/global_config.json").toPath()), "UTF-8"));
        await(() -> ServerConfig.currentNode != null);
    }

    @After
    public void tearDown() {
        ServerConfig.currentNode = null;
    }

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
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText() + " "
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.tvPing)).getText());
        }
        return out;
    }

    private static String row(String name) {
        VpnNodeData n = ServerConfig.nodes.stream().filter(x -> x.getAlisa_name().equals(name)).findFirst().get();
        return n.getAlisa_name() + " " + n.getPingValue() / 2 + "ms";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeCardPicksNodeAfterAd() throws Exception {
        SPUtils.getInstance().put("isFirst", false);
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
        rv.getChildAt(1).performClick();
        await(chooser::isFinishing);
        assertEquals(1, AdManager.INSTANCE.getInterstitialCount());
        assertTrue(shadowOf(chooser).getResultIntent().getBooleanExtra("adShowed", false));
        assertEquals("Frankfurt", ServerConfig.currentNode.getAlisa_name());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        await(() -> text(main, R.id.tvNodeName).equals("Frankfurt"));
    }

    @Test
    public void refreshPingsAndDropsUnreachableNode() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BackgroundInit.INSTANCE.refreshNodes(cont));
        NodeChooseActivity chooser = Robolectric.buildActivity(NodeChooseActivity.class).setup().get();
        await(() -> rows(chooser).size() == 3);
        assertEquals(List.of("New York 500ms", "Frankfurt 500ms", "Tokyo 500ms"), rows(chooser));
        shadowOf(cm).setActiveNetworkInfo(online);
        VpnManager.getInstance().connect(null, List.of(new ConnectionTask("u", "p", 0, List.of(new ServerEntry("127.0.0.1", "18443", false, 3)))));
        await(VpnUtil::isConnected);
        chooser.findViewById(R.id.ivMenu).performClick();
        ShadowLooper.idleMainLooper();
        MessageDialog ask = (MessageDialog) BaseDialog.getRunningDialogList().get(0);
        assertTrue(ask.getDialogImpl().btnSelectPositive.isShown());
        assertEquals(3, chooser.nodeItems.size());
        ask.getDialogImpl().btnSelectPositive.performClick();
        await(() -> chooser.nodeItems.size() == 2);
        assertEquals(List.of(row("New York"), row("Frankfurt")), rows(chooser));
        assertEquals("New York", text(chooser, R.id.tvNodeName));
    }
}
