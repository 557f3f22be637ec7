/*
 * Loads the season filter for the archive: invoke builds the "archive/seasons" search endpoint and
 * forwards three ids from GetSeasonsUseCaseParams to ContentApi.getSeasonFilter, returning its
 * Flow of Resource of Seasons.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Seasons;

import app.api.ContentApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetArchiveSeasonsUseCase extends UseCase {
    private final ContentApi archiveRepository;

    public GetArchiveSeasonsUseCase(ContentApi archiveRepository) {
        Intrinsics.checkNotNullParameter(archiveRepository, "archiveRepository");
        this.archiveRepository = archiveRepository;
    }

    /**
     * params must be non-null, because the first getter call dereferences it without a check; each
     * id is read once and forwarded unchanged.
     */
    public Object invoke(GetSeasonsUseCaseParams params, Continuation<? super Flow<Resource<Seasons>>> continuation) {
        // The competition, sport and team ids are sent in that order.
        return this.archiveRepository.getSeasonFilter(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildSearchUrl("archive/seasons"), params.getCompetitionId(), params.getSportId(), params.getTeamId());
    }
}
