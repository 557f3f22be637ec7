/*
 * Loads the competition filter for the archive: invoke builds the search endpoint
 * "archive/competitions" and sends it with an int argument to ContentApi.getCompetitionFilter,
 * returning the Flow of Resource of Competitions.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Competitions;

import app.api.ContentApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetArchiveCompetitionsUseCase extends UseCase {
    private final ContentApi archiveRepository;

    public GetArchiveCompetitionsUseCase(ContentApi archiveRepository) {
        Intrinsics.checkNotNullParameter(archiveRepository, "archiveRepository");
        this.archiveRepository = archiveRepository;
    }

    public Object invoke(int params, Continuation<? super Flow<Resource<Competitions>>> continuation) {
        // The int is forwarded as is with no range check, so zero or negative values reach the
        // repository unchanged.
        return this.archiveRepository.getCompetitionFilter(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildSearchUrl("archive/competitions"), params);
    }
}
