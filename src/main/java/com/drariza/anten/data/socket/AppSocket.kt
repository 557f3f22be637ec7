/*
 * Wraps one SignalR hub connection over WebSockets and republishes its connection state and
 * incoming hub messages as Kotlin flows. configuration builds a fresh connection and stops any
 * previous one. Handlers from on and onRaw attach only to the current connection, so they must be
 * registered after configuration and again after every rebuild. start connects and turns
 * auto-reconnect on, reconnectLoop retries on a timer while it is on, and dispose turns it off and
 * drops the connection. Each state or event emission runs in its own IO coroutine.
 */
package com.drariza.anten.data.socket

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger

@Singleton
class AppSocket @Inject constructor() {
    /**
     * Null before configuration and after dispose; every public method then does nothing or
     * reports DISCONNECTED.
     */
    private var hubConnection: HubConnection? = null

    /**
     * Never cancelled here; the reconnect job and every flow emission are launched in it.
     */
    private val externalScope = CoroutineScope(Dispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * replay = 1 gives a new collector the last state at once, but it gets nothing until the first
     * emission.
     */
    private val _stateFlow = MutableSharedFlow<HubConnectionState>(replay = 1)
    val stateFlow: SharedFlow<HubConnectionState> get() = _stateFlow

    /**
     * No replay, so events emitted while nothing collects are lost. Once 64 events are buffered,
     * emit suspends the launched coroutine, not the hub callback thread.
     */
    private val _eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<Any> get() = _eventFlow

    private var baseUrl: String = ""
    /**
     * Read by the reconnect loop on every tick, so changes apply from the next delay.
     */
    private var autoReconnectIntervalMs: Long = 20_000L
    /**
     * Set by start, cleared only by dispose; while false the reconnect loop ticks without
     * attempting anything.
     */
    private var enableAutoReconnect: Boolean = false
    private var reconnectJob: Job? = null

    private fun emitState(state: HubConnectionState) {
        externalScope.launch(ioDispatcher) { _stateFlow.emit(state) }
    }

    /**
     * Splits the message into 3000-character chunks so each stays within the logger's size. For
     * example, 7000 characters log as 0–3000, 3000–6000 and 6000–7000; an empty message logs
     * nothing.
     */
    private fun logLarge(tag: String, msg: String) {
        var i = 0
        val maxLen = 3000
        while (i < msg.length) {
            val end = (i + maxLen).coerceAtMost(msg.length)
            AppLogger.tag(tag).warn(msg.substring(i, end))
            i = end
        }
    }

    private fun logTypedEvent(target: String, event: Any?) {
        // Arrays are printed element by element instead of as an identity string.
        val payload: String? = when (event) {
            is Array<*> -> Arrays.toString(event)
            else -> event?.toString()
        }
        AppLogger.tag("LS_SOCKET_EVT").warn(
            "<< target=%s payload=%s",
            target,
            payload
        )
    }

    // ---------- RAW HANDLER REGISTRATION ----------
    private fun registerRaw1(target: String, emit: Boolean) {
        try {
            // One-argument handler: the payload stays an untyped JsonElement, so any JSON shape is
            // accepted.
            hubConnection?.on(target, { args0: JsonElement? ->
                val s = args0?.toString()
                logLarge("LS_SOCKET_RAW", "<< RAW1 target=$target arg0=${s ?: ""}")
                // When emit is true the event is published wrapped in SocketRawEvent, unlike typed
                // handlers, which publish the bare object.
                if (emit) externalScope.launch(ioDispatcher) {
                    _eventFlow.emit(SocketRawEvent(target, args0))
                }
            }, JsonElement::class.java)

            AppLogger.tag("LS_SOCKET").info("raw1 handler registered target=%s type=JsonElement emit=%s", target, emit)
        } catch (e: Exception) {
            AppLogger.tag("LS_SOCKET").error(e, "registerRaw1(%s) failed", target)
        }
    }

    private fun registerRaw2(target: String, emit: Boolean) {
        try {
            // Two-argument handler that packs both arguments into a JsonArray. A null argument
            // becomes JsonNull, so the array always has exactly two elements.
            hubConnection?.on(
                target,
                { a: JsonElement?, b: JsonElement? ->
                    val arr = JsonArray().apply {
                        add(a ?: JsonNull.INSTANCE)
                        add(b ?: JsonNull.INSTANCE)
                    }

                    logLarge("LS_SOCKET_RAW", "<< RAW2 target=$target args=$arr")

                    if (emit) externalScope.launch(ioDispatcher) {
                        _eventFlow.emit(SocketRawEvent(target, arr))
                    }
                },
                JsonElement::class.java, JsonElement::class.java
            )

            AppLogger.tag("LS_SOCKET").info("raw2 handler registered target=%s type=(JsonElement,JsonElement) emit=%s", target, emit)
        } catch (e: Exception) {
            AppLogger.tag("LS_SOCKET").error(e, "registerRaw2(%s) failed", target)
        }
    }

    @SuppressLint("CheckResult")
    private fun stopQuietly(connection: HubConnection?) {
        if (connection == null) return
        try {
            // Fire-and-forget stop. Errors and the 5-second timeout are swallowed, and the caller
            // never waits for the stop to finish.
            connection.stop()
                .timeout(5, TimeUnit.SECONDS)
                .onErrorComplete()
                .subscribe({}, { _ -> })
        } catch (_: Exception) {
        }
    }

    // ---------- PUBLIC INIT ----------
    fun configuration(baseUrl: String) {
        this.baseUrl = baseUrl

        AppLogger.tag("LS_SOCKET").info(
            "configured url=%s stateBefore=%s",
            baseUrl,
            state()
        )

        // The field is detached before the old connection stops, so other calls already see null
        // instead of a stopping connection.
        val old = hubConnection
        hubConnection = null
        stopQuietly(old)

        // In the SignalR Java client, skipping negotiation is only allowed with the WebSockets
        // transport, so these two settings go together.
        val builder = HubConnectionBuilder.create(baseUrl)
            .shouldSkipNegotiate(true)
            .withTransport(TransportEnum.WEBSOCKETS)

        hubConnection = builder.build()
        // Republishes state when the connection closes, including drops caused by the server.
        hubConnection?.onClosed { e ->
            AppLogger.tag("LS_SOCKET").debug("onClosed state=%s err=%s", state(), e?.toString())
            emitState(state())
        }

        emitState(state())
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
        hubConnection?.setBaseUrl(baseUrl)
    }

    fun setAutoReconnectIntervalSeconds(seconds: Int) {
        // Clamped to at least 5 seconds, so 3 gives 5000 ms and 30 gives 30000 ms.
        autoReconnectIntervalMs = (seconds.coerceAtLeast(5)) * 1000L
    }

    fun state(): HubConnectionState {
        val st = hubConnection?.connectionState ?: HubConnectionState.DISCONNECTED
        return st
    }

    fun <T : Any> on(target: String, clazz: Class<T>) {
        try {
            // The payload is deserialized to clazz. Collectors of eventFlow tell typed events
            // apart by their runtime class.
            hubConnection?.on(target, { message: T ->
                logTypedEvent(target, message)
                externalScope.launch(ioDispatcher) { _eventFlow.emit(message) }
            }, clazz)

            AppLogger.tag("LS_SOCKET").info("typed handler registered target=%s type=%s", target, clazz.simpleName)
        } catch (e: Exception) {
            AppLogger.tag("LS_SOCKET").error(e, "on(%s) failed", target)
        }
    }

    /**
     * Registers both the one-argument and the two-argument raw handler under the same target, each
     * publishing a SocketRawEvent.
     */
    fun onRaw(target: String) {
        registerRaw1(target, emit = true)
        registerRaw2(target, emit = true)
    }

    fun send(target: String) {
        try {
            // Sends an invocation with no arguments and does not wait for it; any exception is
            // swallowed.
            hubConnection?.send(target)
        } catch (_: Exception) {
        }
    }

    fun remove(targets: List<String>) {
        targets.forEach { hubConnection?.remove(it) }
    }

    @SuppressLint("CheckResult")
    fun start(onComplete: (() -> Unit)?) {
        // Enabled before the attempt, so even a failed start leaves a running reconnectLoop
        // retrying.
        enableAutoReconnect = true
        AppLogger.tag("LS_SOCKET").info("start() called stateBefore=%s url=%s", state(), baseUrl)
        try {
            if (state() == HubConnectionState.CONNECTED) {
                AppLogger.tag("LS_SOCKET").info("start() already connected")
                emitState(state())
                onComplete?.invoke()
                return
            }

            // With no configured connection, the callback still runs and DISCONNECTED is
            // published.
            val conn = hubConnection ?: run {
                emitState(HubConnectionState.DISCONNECTED)
                onComplete?.invoke()
                return
            }

            // onComplete runs on success, failure or the 15-second timeout. It only signals that
            // the attempt ended, not that it succeeded.
            conn.start()
                .timeout(15, TimeUnit.SECONDS)
                .subscribe({
                    AppLogger.tag("LS_SOCKET").info("start() success stateAfter=%s", state())
                    emitState(state())
                    onComplete?.invoke()
                }, { e ->
                    AppLogger.tag("LS_SOCKET").error(e, "start() FAILED state=%s url=%s", state(), baseUrl)
                    emitState(HubConnectionState.DISCONNECTED)
                    onComplete?.invoke()
                })
        } catch (e: Exception) {
            AppLogger.tag("LS_SOCKET").error(e, "start() FAILED state=%s url=%s", state(), baseUrl)
            emitState(HubConnectionState.DISCONNECTED)
            onComplete?.invoke()
        }
    }

    @SuppressLint("CheckResult")
    fun stop(onStopped: (() -> Unit)?) {
        try {
            val conn = hubConnection ?: run {
                onStopped?.invoke()
                return
            }
            // onStopped runs whether the stop completes or fails. enableAutoReconnect is left
            // unchanged, so a running reconnectLoop may start the connection again.
            conn.stop()
                .doOnComplete { onStopped?.invoke() }
                .doOnError { onStopped?.invoke() }
                .onErrorComplete().subscribe()
        } catch (e: Exception) {
            onStopped?.invoke()
        }
    }

    fun reconnectLoop() {
        // Cancels any earlier loop so that only one runs at a time.
        reconnectJob?.cancel()
        reconnectJob = externalScope.launch(ioDispatcher) {
            while (true) {
                if (enableAutoReconnect) {
                    emitState(state())
                    if (state() != HubConnectionState.CONNECTED) {
                        try {
                            AppLogger.tag("LS_SOCKET").debug("reconnectLoop trying connect... url=%s", baseUrl)
                            // blockingAwait holds an IO thread for up to 10 seconds. A timeout or
                            // a failed start throws and is caught below.
                            hubConnection?.start()?.blockingAwait(10, TimeUnit.SECONDS)
                            AppLogger.tag("LS_SOCKET").debug("reconnectLoop result state=%s", state())
                        } catch (e: Exception) {
                            AppLogger.tag("LS_SOCKET").warn("reconnect failed: %s", e.message)
                        }
                    }

                    emitState(state())
                }

                // The interval is read fresh here, after every attempt.
                delay(autoReconnectIntervalMs)

                AppLogger.tag("LS_SOCKET").warn(
                    "reconnectLoop tick state=%s enabled=%s",
                    state(),
                    enableAutoReconnect
                )
            }
        }
    }

    fun dispose() {
        // Disabled before the job is cancelled, so a tick already under way will not start another
        // attempt.
        enableAutoReconnect = false
        reconnectJob?.cancel()
        reconnectJob = null

        val old = hubConnection
        hubConnection = null
        stopQuietly(old)

        // Published explicitly because the connection is gone and its onClosed may not report it.
        // A later configuration builds a new connection.
        emitState(HubConnectionState.DISCONNECTED)

        AppLogger.tag("LS_SOCKET").warn("disposed. state=%s", state())
    }

    // Intentionally empty in this build.
    internal fun emitDebugRawEvent(target: String, payload: JsonElement) {
    }

    // Intentionally empty in this build.
    internal fun emitDebugTypedEvent(event: Any) {
    }
}
