package app.domain.usecase;

import app.api.FavoriteApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a string id to the favorites repository.
 */
public final class FetchUseCase extends UseCase {
    private final FavoriteApi sourceRepository;

    public FetchUseCase(FavoriteApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.sourceRepository = repository;
    }

    public Object invoke(String params, Continuation continuation) {
        // The id is passed unchanged to removeFavorite.
        return this.sourceRepository.getFeaturedContent(params);
    }
}
