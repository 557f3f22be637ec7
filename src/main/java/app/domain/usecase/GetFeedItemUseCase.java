/*
 * Loads one news item's detail: invoke passes the url of a FeedNewsDetailRequest to
 * CategoryApi.getNewsDetail and returns its Flow of Resource of FeedNewsDetailResponse.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.feed.FeedNewsDetailResponse;

import app.api.CategoryApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetFeedItemUseCase extends UseCase {
    private final CategoryApi feedRepository;

    public GetFeedItemUseCase(CategoryApi feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        this.feedRepository = feedRepository;
    }

    public Object invoke(FeedNewsDetailRequest params, Continuation<? super Flow<Resource<FeedNewsDetailResponse>>> continuation) {
        // The url is the only field sent, and the continuation is not passed on.
        return this.feedRepository.getNewsDetail(params.getUrl());
    }
}
