/*
 * Declares the call that fills the injected members of the push-message service.
 */
package network;

import com.drariza.anten.firebase.AntenFirebaseMessagingService;

/**
 * Injection hook of the service component for the push-message service, listed in
 * app/RepositoryComponent.
 */
public interface NetworkEntryPoint {
    void inject(AntenFirebaseMessagingService service);
}
