/*
 * Holds private constants: socket log tags, a connect timeout in seconds and a 3000-character log
 * chunk size.
 */
package com.drariza.anten.data.socket;

public final class AppSocketKt {
    private static final long CONNECT_TIMEOUT_SECONDS = 15;
    private static final String EVT = "LS_SOCKET_EVT";
    private static final int LOG_CHUNK_SIZE = 3000;
    private static final String RAW = "LS_SOCKET_RAW";
    private static final String TAG = "LS_SOCKET";
    private static final String TEST = "LS_SOCKET_TEST";
}
