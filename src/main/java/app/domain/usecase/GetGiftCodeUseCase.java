package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.SessionApi;
import base.UseCase;

/**
 * Passes the given code to logoutSession.
 */
public final class GetGiftCodeUseCase extends UseCase {

    @NonNull
    private final SessionApi giftCodeRepository;

    public GetGiftCodeUseCase(@NonNull SessionApi giftCodeRepository) {
        this.giftCodeRepository = giftCodeRepository;
    }

    public Object invoke(@NonNull String code, Continuation $completion) {
        // The code is passed as is, with no validation.
        return giftCodeRepository.getGiftCode(code);
    }

}
