/*
 * Loads news events for a feed item: invoke reads only the url from the FeedNewsEventsRequest and
 * asks CategoryApi.getNewsEvents for it, returning the Flow of Resource of FeedNewsEventsResponse.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.feed.FeedNewsEventsResponse;

import app.api.CategoryApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetFeedByIdUseCase extends UseCase {
    private final CategoryApi feedRepository;

    public GetFeedByIdUseCase(CategoryApi feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        this.feedRepository = feedRepository;
    }

    public Object invoke(FeedNewsEventsRequest params, Continuation<? super Flow<Resource<FeedNewsEventsResponse>>> continuation) {
        // Only getUrl is read, so any other data the request holds is not sent.
        return this.feedRepository.getNewsEvents(params.getUrl());
    }
}
