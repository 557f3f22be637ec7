/*
 * Loads tab contents for a feed: invoke takes the url from a FeedTabRequest and passes it to
 * CategoryApi.getTabContents, returning the Flow of Resource of FeedTabContentResponse.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.feed.FeedTabContentResponse;

import app.api.CategoryApi;
import base.UseCase;
import usecase.FeedTabRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetFeedCommentsUseCase extends UseCase {
    private final CategoryApi feedRepository;

    public GetFeedCommentsUseCase(CategoryApi feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        this.feedRepository = feedRepository;
    }

    public Object invoke(FeedTabRequest params, Continuation<? super Flow<Resource<FeedTabContentResponse>>> continuation) {
        // Returns the same response type as the feed search, but through getTabContents and keyed
        // by the request url.
        return this.feedRepository.getTabContents(params.getUrl());
    }
}
