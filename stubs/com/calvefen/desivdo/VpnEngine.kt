// Stand-in for the VPN engine: the Android VpnService with its native tunnel, a device-level host that
// is not rebuilt here. It keeps the engine's names as the app calls them (VpnManager with its
// connection controller OpenVpnManager, the state listeners, VpnStatus/ConnectionState, the connect
// tasks, the profile's package filter, the pre-connect fragment). connect() reports CONNECTING, then
// tries each ServerEntry with a plain TCP connect within its overtime (seconds) on a background thread,
// and reports CONNECTED on the first that answers, otherwise CONNECT_FAILED. Listeners hear each state
// change on the main thread. No tunnel is built.
package com.calvefen.desivdo

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation

/** The ordinals are relied upon by the app: 2 is a stop, 4 and 5 are failures. */
enum class ConnectionState {
    NOT_CONNECTED,
    CONNECTING,
    DISCONNECTED,
    CONNECTED,
    CONNECT_FAILED,
    CONNECT_ERROR
}

/** One tried connection mode: id, whether it failed, time spent on it and its connect delay (ms). */
class Knot(val id: Int, val disabled: Boolean, val time: Long, val delay: Int)

class VpnStatus(val state: ConnectionState, val knots: List<Knot>? = null)

interface VpnStateListener {
    fun onStateChanged(stateInfo: VpnStatus)
}

/** One connection mode of a node: host, port, UDP or TCP and the timeout in seconds. */
data class ServerEntry(val host: String, val port: String, val isUdp: Boolean, val overtime: Int)

/** One connect attempt built from a type_conn entry. */
data class ConnectionTask(
    val username: String,
    val privatePwd: String,
    val hackType: Int,
    val modes: List<ServerEntry>
)

/** The VPN profile's per-app package filter. */
class ProfileScope {
    @JvmField
    var filterPackages: MutableSet<String> = HashSet()

    companion object {
        @JvmField
        val instance: Lazy<ProfileScope> = lazy { ProfileScope() }
    }
}

/** Error codes of the last connect attempt (one per mode that did not answer). */
object ErrorInfo {
    const val CONNECT_REFUSED = 1
    const val TIMEOUT = 2
    const val UNKNOWN_HOST = 3

    @JvmField
    val errorCodes: MutableList<Int> = CopyOnWriteArrayList()

    val errors: MutableList<Int> get() = errorCodes
}

/** The connection controller: keeps the state listeners and the current status. */
class OpenVpnManager {
    @JvmField
    val listeners: MutableList<VpnStateListener> = CopyOnWriteArrayList()

    @Volatile
    var currentStatus: VpnStatus? = null
        private set

    val status: VpnStatus? get() = currentStatus

    private val attempt = AtomicInteger()

    fun connect(activity: Activity?, tasks: List<ConnectionTask>) {
        require(tasks.isNotEmpty()) { "connectionTaskList 不能为空！" }
        val id = attempt.incrementAndGet()
        report(VpnStatus(ConnectionState.CONNECTING))
        thread(name = "vpn-connect-$id", isDaemon = true) {
            val knots = mutableListOf<Knot>()
            for (entry in tasks.flatMap { it.modes }) {
                if (attempt.get() != id) return@thread
                val start = SystemClock.elapsedRealtime()
                val error = tryConnect(entry)
                val spent = SystemClock.elapsedRealtime() - start
                knots += Knot(knots.size, error != 0, spent, if (error == 0) spent.toInt() else -1)
                if (error == 0) {
                    report(VpnStatus(ConnectionState.CONNECTED, knots), id)
                    return@thread
                }
                ErrorInfo.errorCodes.add(error)
            }
            report(VpnStatus(ConnectionState.CONNECT_FAILED, knots), id)
        }
    }

    fun disconnect() {
        attempt.incrementAndGet()
        val state = currentStatus?.state
        if (state == ConnectionState.CONNECTING || state == ConnectionState.CONNECTED) {
            report(VpnStatus(ConnectionState.DISCONNECTED))
        }
    }

    /** 0 when host:port accepts a TCP connection within the entry's overtime, else an ErrorInfo code. */
    private fun tryConnect(entry: ServerEntry): Int {
        val port = entry.port.trim().toIntOrNull() ?: return ErrorInfo.CONNECT_REFUSED
        val timeoutMs = entry.overtime.coerceAtLeast(1) * 1000
        return try {
            Socket().use { it.connect(InetSocketAddress(entry.host, port), timeoutMs) }
            0
        } catch (e: java.net.SocketTimeoutException) {
            ErrorInfo.TIMEOUT
        } catch (e: java.net.UnknownHostException) {
            ErrorInfo.UNKNOWN_HOST
        } catch (e: Exception) {
            ErrorInfo.CONNECT_REFUSED
        }
    }

    /**
     * Sets the status and tells the listeners, on the main thread: a call from another thread is
     * handed to the main looper, and dropped there if a newer attempt or a stop came in between.
     */
    private fun report(status: VpnStatus, id: Int = attempt.get()) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { report(status, id) }
            return
        }
        if (attempt.get() != id) return
        currentStatus = status
        for (listener in listeners) listener.onStateChanged(status)
    }
}

/** The engine's manager singleton; VpnStateHolder and VpnController are other names for it. */
class VpnManager private constructor() {
    @JvmField
    val connectionController = OpenVpnManager()

    @JvmField
    val openVpnManager: OpenVpnManager = connectionController

    val connection: OpenVpnManager get() = connectionController

    fun connect(activity: Activity?, tasks: List<ConnectionTask>) =
        connectionController.connect(activity, tasks)

    companion object {
        @JvmField
        val instance: Lazy<VpnManager> = lazy { VpnManager() }

        @JvmStatic
        fun getInstance(): VpnManager = instance.value

        /** Stops the current connection or connect attempt. */
        @JvmStatic
        fun stop(force: Boolean) = getInstance().connectionController.disconnect()
    }
}

object VpnStateHolder {
    val instance: VpnManager get() = VpnManager.getInstance()
}

typealias VpnController = VpnManager

/** Starts the connection when fired (set as OverlayDialogFragment.listener). */
class PendingConnectListener(
    private val manager: VpnManager,
    private val activity: Activity,
    private val tasks: List<ConnectionTask>
) : () -> Unit {
    override fun invoke() = manager.connect(activity, tasks)
}

/** The connect block launched in the app scope: `manager.connect(activity, tasks)`. */
class ConnectCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val manager: VpnManager,
    private val activity: Activity,
    private val tasks: List<ConnectionTask>
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        manager.connect(activity, tasks)
        return Unit
    }
}

/**
 * The engine's pre-connect step laid over the activity content (the real one asks for the VPN
 * permission). The stand-in needs no permission: once started it fires its listener and removes
 * itself.
 */
class OverlayDialogFragment : Fragment() {
    @JvmField
    var listener: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val action = listener
        listener = null
        action?.invoke()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
