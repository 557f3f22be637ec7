package app.domain.usecase;

import androidx.annotation.NonNull;

import E8.g_2;
import I8.a_2;
import app.api.SessionApi;
import domain.UseCase;

/**
 * Calls refreshSession; the unit argument is ignored.
 */
public final class GetGiftCodesUseCase extends UseCase {

    @NonNull
    private final SessionApi giftCodeRepository;

    public GetGiftCodesUseCase(@NonNull SessionApi giftCodeRepository) {
        this.giftCodeRepository = giftCodeRepository;
    }

    public Object invoke(@NonNull g_2 unit, a_2 $completion) {
        // Returns the repository result directly, with no mapping.
        return giftCodeRepository.refreshSession();
    }

}
