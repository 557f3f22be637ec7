package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.SessionApi;
import base.UseCase;

/**
 * Calls refreshSession; the unit argument is ignored.
 */
public final class GetGiftCodesUseCase extends UseCase {

    @NonNull
    private final SessionApi giftCodeRepository;

    public GetGiftCodesUseCase(@NonNull SessionApi giftCodeRepository) {
        this.giftCodeRepository = giftCodeRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation $completion) {
        // Returns the repository result directly, with no mapping.
        return giftCodeRepository.getGiftCodeRows();
    }

}
