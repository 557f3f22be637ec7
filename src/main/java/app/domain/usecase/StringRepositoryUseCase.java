/*
 * Fetches the live-score tabs for a user id through SyncApi.getTabs and hands the continuation on,
 * so that call can suspend the caller's coroutine.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.livescore.LiveScoreTabsResponse;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.SyncApi;
import base.UseCase;

public final class StringRepositoryUseCase extends UseCase {

    @NonNull
    private final SyncApi repository;

    public StringRepositoryUseCase(@NonNull SyncApi repository) {
        this.repository = repository;
    }

    public Object invoke(@NonNull String userId, Continuation<? super Flow<Resource<LiveScoreTabsResponse>>> $completion) {
        return repository.getTabs(userId, $completion);
    }

}
