/*
 * Validates cards. invoke pairs a DalmefenReq body with the URL built for the games validate-cards
 * path and returns the repository's flow of DalmefenValidateRes.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.dalmefen.DalmefenValidateRes;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import repository.DalmefenRepository;
import com.drariza.anten.data.send.dalmefen.DalmefenReq;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class ValidateDalmefenCardsUseCase extends UseCase {

    @NonNull
    private final DalmefenRepository dalmefenRepository;

    public ValidateDalmefenCardsUseCase(@NonNull DalmefenRepository dalmefenRepository) {
        // The repository type comes from the repository package, not app.api like the apis of the
        // other use cases.
        this.dalmefenRepository = dalmefenRepository;
    }

    public Object invoke(@NonNull DalmefenReq dalmefenReq, Continuation<? super Flow<Resource<DalmefenValidateRes>>> $completion) {
        // The path is relative, and the base url comes from buildDalmefenUrl.
        return dalmefenRepository.validateCards(MediaUrlHelper.ApiEndpoints.INSTANCE.buildDalmefenUrl("Games/validate-cards"), dalmefenReq);
    }

}
