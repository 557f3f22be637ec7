/*
 * Feeds simulated events into the socket's debug emitters in an endless loop, sending each tick's
 * emissions and then waiting; only cancelling its coroutine ends it.
 */
package com.drariza.anten.data.socket

import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun LiveScoreSocketManager.runDebugSimulation(
    normalizedConfig: LiveScoreDebugSimulationConfig,
    simulator: LiveScoreSocketDebugSimulator,
) {
    Timber.tag("LS_SOCKET_TEST").e(
        "debug simulation started intervalMs=%d config=%s",
        normalizedConfig.intervalMs,
        normalizedConfig,
    )

    while (true) {
        simulator.nextTick().forEach { emission ->
            when (emission) {
                is LiveScoreDebugEmission.Typed ->
                    socket.emitDebugTypedEvent(emission.event)

                is LiveScoreDebugEmission.Raw ->
                    socket.emitDebugRawEvent(emission.target, emission.payload)
            }
        }
        // delay is cancellable, so cancelling the job stops the loop here.
        delay(normalizedConfig.intervalMs)
    }
}
