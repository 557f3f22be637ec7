/*
 * Submits a gift code through SessionApi.getGiftCode and returns the result as a flow of
 * UseGiftCodeResponseModel. execute is a second name that delegates to invoke.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.UseGiftCodeResponseModel;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.SessionApi;
import base.UseCase;

public final class GetGiftCodeUseCase extends UseCase {

    @NonNull
    private final SessionApi giftCodeRepository;

    public GetGiftCodeUseCase(@NonNull SessionApi giftCodeRepository) {
        this.giftCodeRepository = giftCodeRepository;
    }

    public Object invoke(@NonNull String code, Continuation<? super Flow<Resource<UseGiftCodeResponseModel>>> $completion) {
        // The code string is passed on exactly as given, so any trimming or case change must
        // happen before this call.
        return giftCodeRepository.getGiftCode(code);
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(@NonNull String code, Continuation<? super Flow<Resource<UseGiftCodeResponseModel>>> $completion) {
        return invoke(code, $completion);
    }

}
