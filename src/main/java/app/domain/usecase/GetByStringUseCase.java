/*
 * Requests the live-score leagues for a user id from SyncApi.getLeagues. The continuation is
 * handed on as well, so that call can suspend and later resume the caller's coroutine.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.livescore.LiveScoreLeagueDto;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.SyncApi;
import base.UseCase;

public final class GetByStringUseCase extends UseCase {
    @NonNull
    private final SyncApi repository;

    public GetByStringUseCase(@NonNull SyncApi repository) {
        this.repository = (repository);
    }

    public Object invoke(@NonNull String userId, Continuation<? super Flow<Resource<List<LiveScoreLeagueDto>>>> $completion) {
        return repository.getLeagues(userId, $completion);
    }
}
