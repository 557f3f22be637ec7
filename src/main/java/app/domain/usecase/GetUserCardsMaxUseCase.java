/*
 * Builds the cards-max path with buildDalmefenUrl and passes it with the caller's long to
 * DalmefenRepository.getUsersCardMax, returning the Flow of Resource of UsersCardMaxRes.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.dalmefen.UsersCardMaxRes;

import repository.DalmefenRepository;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a long value to the "Users/cardsMax" path on the dalmefen base url.
 */
public final class GetUserCardsMaxUseCase extends UseCase {
    private final DalmefenRepository dalmefenRepository;

    public GetUserCardsMaxUseCase(DalmefenRepository dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }

    /**
     * The long is forwarded unchecked, so zero or negative values reach the repository as given;
     * the continuation is not passed on.
     */
    public Object invoke(long params, Continuation<? super Flow<Resource<UsersCardMaxRes>>> continuation) {
        return this.dalmefenRepository.getUsersCardMax(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildDalmefenUrl("Users/cardsMax"), params);
    }
}
