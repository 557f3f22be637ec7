package app.domain.usecase;

import androidx.annotation.NonNull;

import I8.a_2;
import app.api.SyncApi;
import domain.UseCase;

/**
 * Syncs favorites for userId, passing the continuation on.
 */
public final class GetByStringUseCase extends UseCase {
    @NonNull
    private final SyncApi repository;

    public GetByStringUseCase(@NonNull SyncApi repository) {
        this.repository = (repository);
    }

    public Object invoke(@NonNull String userId, @NonNull a_2 $completion) {
        // The continuation is forwarded to the repository.
        return repository.syncFavorites(userId, $completion);
    }
}
