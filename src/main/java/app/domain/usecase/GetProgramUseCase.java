package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.FavoriteApi;
import base.UseCase;

/**
 * Calls addFavorite with the given rId.
 */
public final class GetProgramUseCase extends UseCase {
    @NonNull
    private final FavoriteApi programRepository;

    public GetProgramUseCase(@NonNull FavoriteApi programRepository) {
        this.programRepository = programRepository;
    }

    public Object invoke(@NonNull String rId, Continuation $completion) {
        // rId is passed through unchanged.
        return programRepository.getIssueItems(rId);
    }


}
