/*
 * Injects the messaging service's dependencies before the base class's onCreate runs. inject asks
 * the lazily built component for the NetworkEntryPoint and injects only once, guarded by a flag.
 * componentManager uses double-checked locking on a volatile field, so concurrent callers share
 * one ServiceComponentManager.
 */
package com.drariza.anten.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import network.NetworkEntryPoint;

/**
 * Base for AntenFirebaseMessagingService that builds the service component lazily and injects the
 * service once, in onCreate.
 */
public abstract class Hilt_AntenFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated onCreate or a call from a subclass
            // never injects twice.
            injected = true;
            ((NetworkEntryPoint) generatedComponent()).inject((AntenFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }
}
