/*
 * Checks the app's exchange with the stub backend on port 8080: start-up fetches the ad config and
 * VPN nodes, and a VPN connection posts a status upload that the server records. One server serves
 * the whole class, started in up and stopped in down, and every test ends by stopping the VPN.
 */
package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import com.calvefen.desivdo.model.VpnNodeData;
import com.google.gson.JsonObject;
import java.io.File;
import java.net.BindException;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static BackendServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    @After
    public void disconnect() {
        VpnManager.stop(true);
    }

    @Test
    public void startupStoresConfigAndNodes() throws Exception {
        await(() -> ServerConfig.currentNode != null && AdConfigModel.getConfig() != null);
        assertEquals("US", AdConfigModel.getConfig().getDsvcon());
        assertEquals(5, AdConfigModel.getConfig().getAdConfigs().size());
        assertTrue(ServerConfig.nodes.contains(ServerConfig.currentNode));
        assertEquals("127.0.0.1", ServerConfig.currentNode.getHostServer());
    }

    @Test
    public void statusUploadReachesServer() throws Exception {
        // uploads is read again inside the lambda, so the wait ends only if the list returned by
        // the server grows as posts arrive; its size before connecting is the baseline.
        List<JsonObject> uploads = server.uploads("/serStatusUpload");
        int before = uploads.size();
        connect();
        await(() -> uploads.size() > before);
        JsonObject body = uploads.get(uploads.size() - 1);
        assertEquals("127.0.0.1", body.get("ip").getAsString());
        assertEquals(ServerConfig.currentNode.getAlisa_name(),
                body.getAsJsonObject("currentSerInfo").get("alissRemote").getAsString());
    }

    private static void connect() throws Exception {
        await(() -> ServerConfig.currentNode != null && AdConfigModel.getConfig() != null);
        VpnNodeData node = ServerConfig.currentNode;
        OpenVpnManager engine = VpnManager.getInstance().connectionController;
        // The engine is shared across tests, so VpnUtil.INSTANCE is registered before connecting
        // but added only once.
        if (!engine.listeners.contains(VpnUtil.INSTANCE)) {
            engine.listeners.add(VpnUtil.INSTANCE);
        }
        engine.connect(null, List.of(new ConnectionTask(node.getUsername(), node.getPrivatePwd(), 1,
                List.of(new ServerEntry(node.getHostServer(), node.getPortTcps(), false, 3)))));
        await(VpnUtil::isConnected);
    }

    /**
     * Checks every 100 ms, running main-looper tasks between checks, for up to 300 rounds (about
     * 30 seconds), then asserts so that a timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static BackendServer start() throws Exception {
        // Retries a busy port every 500 ms and rethrows on the 241st failure, about two minutes
        // in.
        for (int i = 0; ; i++) {
            try {
                return BackendServer.start(8080, new File("stubs/backend"));
            } catch (BindException e) {
                if (i == 240) throw e;
                Thread.sleep(500);
            }
        }
    }
}
