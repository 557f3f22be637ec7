/*
 * Loads a feed by a string code: invoke passes the string to CategoryApi.getFeed and returns its
 * Flow of Resource of FeedResponse.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.feed.FeedResponse;

import app.api.CategoryApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetFeedByCodeUseCase extends UseCase {
    private final CategoryApi feedRepository;

    public GetFeedByCodeUseCase(CategoryApi feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        this.feedRepository = feedRepository;
    }

    public Object invoke(String params, Continuation<? super Flow<Resource<FeedResponse>>> continuation) {
        // The string is not checked or trimmed here, so an empty code goes to the repository as
        // is.
        return this.feedRepository.getFeed(params);
    }
}
