package app.domain.usecase;

import app.api.ContentApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches one page of archive seasons for a competition from the search endpoint
 * "archive/seasons".
 */
public final class GetArchiveSeasonsUseCase extends UseCase {
    private final ContentApi archiveRepository;

    public GetArchiveSeasonsUseCase(ContentApi archiveRepository) {
        Intrinsics.checkNotNullParameter(archiveRepository, "archiveRepository");
        this.archiveRepository = archiveRepository;
    }

    public Object invoke(GetArchiveSeasonsUseCaseParams params, Continuation continuation) {
        // Only competitionId and the page fields of the params are sent; the params type is taken
        // as given.
        return this.archiveRepository.getSeasonFilter(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildSearchUrl("archive/seasons"), params.getCompetitionId(), params.getPageIndex(), params.getPageSize());
    }
}
