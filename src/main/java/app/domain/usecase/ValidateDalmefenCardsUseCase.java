package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.DalmefenApi;
import com.drariza.anten.data.send.dalmefen.DalmefenReq;
import com.drariza.anten.utils.MediaUrlHelper;
import domain.UseCase;

/**
 * Posts the request to the "Games/validate-cards" endpoint to check the cards.
 */
public final class ValidateDalmefenCardsUseCase extends UseCase {

    @NonNull
    private final DalmefenApi dalmefenRepository;

    public ValidateDalmefenCardsUseCase(@NonNull DalmefenApi dalmefenRepository) {
        this.dalmefenRepository = dalmefenRepository;
    }

    public Object invoke(@NonNull DalmefenReq dalmefenReq, Continuation $completion) {
        // The path is relative, and the base url comes from buildDalmefenUrl.
        return dalmefenRepository.postDalmefenMove(MediaUrlHelper.ApiEndpoints.INSTANCE.buildDalmefenUrl("Games/validate-cards"), dalmefenReq);
    }

}
