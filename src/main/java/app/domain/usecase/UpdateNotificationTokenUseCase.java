/*
 * Sends a notification token update. invoke passes the URL, uuid and token from
 * UpdateNotificationTokenUseCaseParams to SubscriptionApi.updateNotificationToken, whose result is
 * a flow of plain Object. execute delegates to invoke.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.SubscriptionApi;
import base.UseCase;

public final class UpdateNotificationTokenUseCase extends UseCase {

    @NonNull
    private final SubscriptionApi firebaseRepository;

    public UpdateNotificationTokenUseCase(@NonNull SubscriptionApi firebaseRepository) {
        this.firebaseRepository = firebaseRepository;
    }

    public Object invoke(@NonNull UpdateNotificationTokenUseCaseParams params, Continuation<? super Flow<Resource<Object>>> $completion) {
        // All three values are Strings, so their order must match the api's parameter order; a
        // swap would still compile.
        return firebaseRepository.updateNotificationToken(params.getUrl(), params.getUuid(), params.getToken());
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(@NonNull UpdateNotificationTokenUseCaseParams params, Continuation<? super Flow<Resource<Object>>> $completion) {
        return invoke(params, $completion);
    }

}
