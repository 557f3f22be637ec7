/*
 * Static setters that put a token use case and a Gson instance into the push-message service. They
 * write its fields directly, so those fields must be visible from this package, and a null
 * argument is stored as given.
 */
package messaging;

import app.domain.usecase.UpdateNotificationTokenUseCase;

import com.drariza.anten.firebase.AntenFirebaseMessagingService;
import com.google.gson.Gson;

/**
 * Members injector of the push-message service: assigns its injected fields.
 */
public abstract class FirebaseInjector {
    public static void injectUpdateFirebaseTokenUseCase(AntenFirebaseMessagingService service, UpdateNotificationTokenUseCase useCase) {
        service.updateNotificationTokenUseCase = useCase;
    }

    public static void injectGson(AntenFirebaseMessagingService service, Gson gson) {
        service.gson = gson;
    }
}
