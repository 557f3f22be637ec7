/*
 * Supplies AppSocket instances for Dagger. get and newInstance each build a new AppSocket, so no
 * instance is shared between calls. InstanceHolder keeps one factory, created when that holder
 * class is first loaded.
 */
package com.drariza.anten.data.socket;

import dagger.internal.Factory;

public final class AppSocket_Factory implements Factory<AppSocket> {

    private static final class InstanceHolder {
        private static final AppSocket_Factory INSTANCE = new AppSocket_Factory();
    }

    public static AppSocket newInstance() {
        return new AppSocket();
    }

    @Override
    public AppSocket get() {
        return newInstance();
    }
}
