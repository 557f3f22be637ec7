/*
 * Fetches the issue items for an id from FavoriteApi.getIssueItems and returns a flow of
 * Response.IssueItemsResponse. execute is a second name that delegates to invoke.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Response;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.FavoriteApi;
import base.UseCase;

public final class GetProgramUseCase extends UseCase {
    @NonNull
    private final FavoriteApi programRepository;

    public GetProgramUseCase(@NonNull FavoriteApi programRepository) {
        this.programRepository = programRepository;
    }

    public Object invoke(@NonNull String rId, Continuation<? super Flow<Resource<Response.IssueItemsResponse>>> $completion) {
        // The id is passed on unchanged; whatever the api does with an empty id applies here too.
        return programRepository.getIssueItems(rId);
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(@NonNull String rId, Continuation<? super Flow<Resource<Response.IssueItemsResponse>>> $completion) {
        return invoke(rId, $completion);
    }


}
