/*
 * Passes a string to SubscriptionApi.getFCMTopics and returns its Flow of Resource holding a list
 * of FCMTopicModel entries.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Response;
import java.util.List;

import app.api.SubscriptionApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterFirebaseTokenUseCase extends UseCase {
    private final SubscriptionApi firebaseRepository;

    public RegisterFirebaseTokenUseCase(SubscriptionApi firebaseRepository) {
        Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
        this.firebaseRepository = firebaseRepository;
    }

    public Object invoke(String params, Continuation<? super Flow<Resource<List<Response.FCMTopicModel>>>> continuation) {
        // The string is forwarded unchanged and the continuation is not passed on; any
        // registration or topic lookup happens inside getFCMTopics.
        return this.firebaseRepository.getFCMTopics(params);
    }
}
