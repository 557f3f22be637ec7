/*
 * Keeps one shared live-score socket running while at least one caller holds it. acquire and
 * release keep a reference count: the first acquire launches startIfNeeded and dropping to zero
 * launches stop, both on a background scope. Those two steps run under one mutex, which flips the
 * started flag and bumps a session generation. startIfNeeded first stops the socket, then
 * continues in a callback that rechecks the session before registering handlers and connecting.
 * Callers observe the connection only through the forwarded state and event flows.
 */
package com.drariza.anten.data.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.image.AppPreferences
import com.drariza.anten.utils.MediaUrlHelper
import com.microsoft.signalr.HubConnectionState
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveScoreSocketManager @Inject constructor(
    internal val socket: AppSocket,
) {
    private var activeDebugSimulationConfig: LiveScoreDebugSimulationConfig? = null
    /**
     * stopDebugSimulationForTesting cancels and clears this job, and stop calls that method during
     * teardown.
     */
    private var debugSimulationJob: Job? = null
    /**
     * Number of current holders: only the 0→1 step starts the socket, and reaching zero schedules
     * stop.
     */
    private val refCount = AtomicInteger(0)

    private val externalScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default,
        )

    private val lifecycleMutex = Mutex()

    /**
     * These must match the targets subscribed in registerBusinessHandlers, because stop removes
     * exactly this list.
     */
    private val registeredTargets =
        arrayListOf(
            "current_utc_time",
            "time-update",
            "football-match-changed",
            "futsal-match-changed",
            "volleyball-match-changed",
            "basketball-match-changed",
            "rebind",
            "upsert-event",
            "delete-event",
        )

    @Volatile
    private var started = false

    /**
     * Each start and stop increments this value; async callbacks compare their captured copy to it
     * to detect that they are stale.
     */
    private val sessionGeneration = AtomicInteger(0)

    private suspend fun startIfNeeded() {
        val (session, bootstrapUrl) =
            lifecycleMutex.withLock {
                // A release can land between acquire launching this and the lock being taken.
                if (refCount.get() <= 0) {
                    Timber.tag("LS_SOCKET_MGR").e("startIfNeeded skipped: already released")
                    return
                }
                if (started) return

                val config = AppPreferences.instance.getAppInitConfiguration()
                // A configured URL wins, and the built-in endpoint is used only when it is absent.
                val baseUrl = config?.appSetting?.varzesh3SocketUrl ?: socketBaseUrl()
                Timber.tag("LS_SOCKET_MGR").e("startIfNeeded url=%s", baseUrl)

                // This is set while still locked, so a concurrent start waiting on the mutex
                // returns at the started check.
                started = true
                val currentSession = sessionGeneration.incrementAndGet()
                socket.configuration(baseUrl)
                currentSession to baseUrl
            }

        // Stop the socket outside the mutex, then continue the start on the external scope.
        socket.stop { ->
            externalScope.launch {
                continueStartAfterStop(session, bootstrapUrl)
            }
        }
    }

    private fun continueStartAfterStop(session: Int, bootstrapUrl: String) {
        // A release or restart during socket.stop makes this session stale, so nothing is
        // registered.
        if (!isSessionActive(session)) {
            Timber.tag("LS_SOCKET_MGR").e("start callback skipped: released/stale session=%d current=%d", session, sessionGeneration.get())
            return
        }

        socket.setBaseUrl(bootstrapUrl)
        socket.setAutoReconnectIntervalSeconds(60)
        registerBusinessHandlers()
        registerDebugRawLogs()
        socket.start {
            if (!isSessionActive(session)) {
                // Dispose only while no newer generation exists, i.e. the count hit zero but stop
                // has not yet run; otherwise stop or a newer start owns the socket.
                if (session == sessionGeneration.get()) {
                    socket.dispose()
                }
                return@start
            }
            socket.reconnectLoop()
            socket.send("current_utc_time")
            Timber.tag("LS_PROBE").e("PING current_utc_time (after connect)")
        }
    }

    /**
     * All three must hold: still held, still started, and no later start or stop.
     */
    private fun isSessionActive(session: Int): Boolean = refCount.get() > 0 && started && session == sessionGeneration.get()

    private suspend fun stop() {
        lifecycleMutex.withLock {
            // Someone acquired again after the release that launched this, so the socket stays up.
            if (refCount.get() > 0) {
                Timber.tag("LS_SOCKET_MGR").e("stop skipped: re-acquired")
                return
            }
            if (!started) return

            started = false
            sessionGeneration.incrementAndGet()

            stopDebugSimulationForTesting()

            socket.remove(registeredTargets)
            socket.dispose()
        }
    }

    private fun socketBaseUrl(): String = MediaUrlHelper.ApiEndpoints.onServer("wss://ksocket.varzesh3.com/live-v2")

    val stateFlow: Flow<HubConnectionState>
        get() = socket.stateFlow

    val eventFlow: Flow<Any>
        get() = socket.eventFlow

    fun acquire() {
        val newCount = refCount.incrementAndGet()
        Timber.tag("LS_SOCKET_MGR").e("acquire ref=%d started=%s", newCount, started)
        // Example: counts 0→1 starts, while 1→2 only increments.
        if (newCount == 1) {
            externalScope.launch { startIfNeeded() }
        }
    }

    fun release() {
        val newCount = decrementRefCountToZeroFloor()
        Timber.tag("LS_SOCKET_MGR").e("release ref=%d started=%s", newCount, started)
        // An extra release at zero also lands here, and stop then returns at the started check.
        if (newCount <= 0) {
            externalScope.launch { stop() }
        }
    }

    /**
     * A compare-and-set loop clamps at zero, so a surplus release leaves 0 and the next acquire
     * still reaches 1 and starts.
     */
    private fun decrementRefCountToZeroFloor(): Int {
        var current: Int
        var next: Int
        do {
            current = refCount.get()
            next = if (current > 0) current - 1 else 0
        } while (!refCount.compareAndSet(current, next))
        return next
    }

    fun stopDebugSimulationForTesting() {
        debugSimulationJob?.cancel()
        debugSimulationJob = null
        activeDebugSimulationConfig = null
        Timber.tag("LS_SOCKET_TEST").e("debug simulation stopped")
    }

    private fun registerDebugRawLogs() {
        // No-op.
    }

    private fun registerBusinessHandlers() {
        socket.onRaw("time-update")
        socket.on("football-match-changed", SocketFootballMatchChanged::class.java)
        socket.on("futsal-match-changed", SocketFootballMatchChanged::class.java)
        socket.on("basketball-match-changed", SocketBasketballMatchChanged::class.java)
        socket.on("volleyball-match-changed", SocketVolleyballMatchChanged::class.java)
        socket.on("current_utc_time", SocketCurrentUtcTimeEvent::class.java)
        socket.on("rebind", SocketRebindEvent::class.java)
        socket.on("upsert-event", SocketUpsertEvent::class.java)
        socket.on("delete-event", SocketDeleteMatchEvent::class.java)
    }
}
