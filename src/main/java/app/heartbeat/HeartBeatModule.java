/*
 * Builds a provided value from an anonymous HeartBeatServiceImpl and its class.
 */
package app.heartbeat;

import d7.c_2;

public abstract class HeartBeatModule {

    public static c_2 provideHeartBeat() {
        return c_2.l(new HeartBeatServiceImpl() {}, HeartBeatServiceImpl.class);
    }
}
