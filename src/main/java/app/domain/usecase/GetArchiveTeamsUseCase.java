/*
 * Loads the team filter for the archive: invoke builds the "archive/teams" search endpoint and
 * passes the competition and sport ids from GetTeamsUseCaseParams to ContentApi.getTeamsFilter,
 * returning its Flow of Resource of Teams.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Teams;

import app.api.ContentApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetArchiveTeamsUseCase extends UseCase {
    private final ContentApi archiveRepository;

    public GetArchiveTeamsUseCase(ContentApi archiveRepository) {
        Intrinsics.checkNotNullParameter(archiveRepository, "archiveRepository");
        this.archiveRepository = archiveRepository;
    }

    public Object invoke(GetTeamsUseCaseParams params, Continuation<? super Flow<Resource<Teams>>> continuation) {
        // Competition id goes before sport id, the same order the seasons use case sends them in.
        return this.archiveRepository.getTeamsFilter(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildSearchUrl("archive/teams"), params.getCompetitionId(), params.getSportId());
    }
}
