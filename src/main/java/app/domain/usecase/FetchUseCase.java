/*
 * Fetches featured content for a given string key from FavoriteApi and returns the repository's
 * Flow of Resource over a list of FeaturedContentResponse.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.FeaturedContentResponse;
import java.util.List;

import app.api.FavoriteApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FetchUseCase extends UseCase {
    private final FavoriteApi sourceRepository;

    public FetchUseCase(FavoriteApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The parameter is named repository but stored as sourceRepository, and the null check
        // reports the parameter name.
        this.sourceRepository = repository;
    }

    public Object invoke(String params, Continuation<? super Flow<Resource<List<FeaturedContentResponse>>>> continuation) {
        return this.sourceRepository.getFeaturedContent(params);
    }
}
