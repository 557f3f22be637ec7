/*
 * Derives a connected flag by comparing a hub state with CONNECTED.
 */
package com.drariza.anten.ui.livescore

import com.microsoft.signalr.HubConnectionState

private fun startSocketCollectorsState(value: HubConnectionState) {
    val connected = value == HubConnectionState.CONNECTED
}
