/*
 * Searches the archive. invoke builds the "archive" search URL and passes it to
 * ContentApi.getArchives, together with the sport, competition, team, season, text and paging
 * values from GetArchivesUseCaseParams.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Response;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.ContentApi;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class SearchArchiveUseCase extends UseCase {
    @NonNull
    private final ContentApi archiveRepository;

    public SearchArchiveUseCase(@NonNull ContentApi archiveRepository) {
        this.archiveRepository = archiveRepository;
    }

    public Object invoke(GetArchivesUseCaseParams params, Continuation<? super Flow<Resource<Response.ProgramWhitPromotionListResponse>>> $completion){
        // The arguments follow getArchives' parameter order; if params is null, the call fails at
        // the first getter.
        return archiveRepository.getArchives(MediaUrlHelper.ApiEndpoints.INSTANCE.buildSearchUrl("archive"),
                params.getSportId(),
                params.getCompetitionId(),
                params.getTeamId(),
                params.getSeasonId(),
                params.getText(),
                params.getPageIndex(),
                params.getPageSize());
    }

}
