/*
 * Runs a feed search: invoke hands the caller's string straight to CategoryApi.searchFeed and
 * returns its Flow of Resource with the tab content response.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.feed.FeedTabContentResponse;

import app.api.CategoryApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FeedSearchUseCase extends UseCase {
    private final CategoryApi feedRepository;

    public FeedSearchUseCase(CategoryApi feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        this.feedRepository = feedRepository;
    }

    public Object invoke(String params, Continuation<? super Flow<Resource<FeedTabContentResponse>>> continuation) {
        // The continuation is not passed on; whatever searchFeed returns is the result.
        return this.feedRepository.searchFeed(params);
    }
}
