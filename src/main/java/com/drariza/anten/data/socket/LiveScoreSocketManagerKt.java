/*
 * Holds private constants: a 2000 ms minimum debug simulation interval and a test log tag.
 */
package com.drariza.anten.data.socket;

public final class LiveScoreSocketManagerKt {
    private static final long MIN_DEBUG_SIMULATION_INTERVAL_MS = 2000;
    private static final String TEST = "LS_SOCKET_TEST";
}
