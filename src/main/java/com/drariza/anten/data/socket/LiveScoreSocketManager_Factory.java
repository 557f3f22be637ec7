/*
 * Builds a LiveScoreSocketManager for Dagger by taking an AppSocket from the provider on each get
 * call and passing it to the constructor through newInstance.
 */
package com.drariza.anten.data.socket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveScoreSocketManager_Factory implements Factory<LiveScoreSocketManager> {
    private Provider<AppSocket> socketProvider;

    public LiveScoreSocketManager_Factory(Provider<AppSocket> socketProvider) {
        this.socketProvider = socketProvider;
    }

    public static LiveScoreSocketManager newInstance(AppSocket appSocket) {
        return new LiveScoreSocketManager(appSocket);
    }

    /**
     * Each call asks the provider again, so whether managers share one socket depends on how that
     * provider is scoped.
     */
    @Override
    public LiveScoreSocketManager get() {
        return newInstance(this.socketProvider.get());
    }
}
