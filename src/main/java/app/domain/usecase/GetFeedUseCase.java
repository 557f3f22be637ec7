/*
 * Fetches a feed video's detail by passing the request's URL to CategoryApi.getVideoDetail; no
 * other value from FeedVideoDetailRequest is read. execute delegates to invoke under a second
 * name.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.feed.FeedVideoDetailResponse;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.CategoryApi;
import base.UseCase;
import usecase.FeedVideoDetailRequest;

public final class GetFeedUseCase extends UseCase {
    @NonNull
    private final CategoryApi feedRepository;

    public GetFeedUseCase(@NonNull CategoryApi feedRepository) {
        this.feedRepository = feedRepository;
    }

    public Object invoke(@NonNull FeedVideoDetailRequest params, Continuation<? super Flow<Resource<FeedVideoDetailResponse>>> $completion) {
        // The URL is used exactly as the caller built it; unlike the use cases that call
        // MediaUrlHelper, nothing is prepended here.
        return feedRepository.getVideoDetail(params.getUrl());
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(@NonNull FeedVideoDetailRequest params, Continuation<? super Flow<Resource<FeedVideoDetailResponse>>> $completion) {
        return invoke(params, $completion);
    }


}
