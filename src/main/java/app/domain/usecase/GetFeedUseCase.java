package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.CategoryApi;
import base.UseCase;
import usecase.FeedVideoDetailRequest;

/**
 * Fetches a category by the id taken from the params.
 */
public final class GetFeedUseCase extends UseCase {
    @NonNull
    private final CategoryApi feedRepository;

    public GetFeedUseCase(@NonNull CategoryApi feedRepository) {
        this.feedRepository = feedRepository;
    }

    public Object invoke(@NonNull FeedVideoDetailRequest params, Continuation $completion) {
        // Only the id is passed on; the rest of the params is ignored.
        return feedRepository.getVideoDetail(params.getUrl());
    }


}
