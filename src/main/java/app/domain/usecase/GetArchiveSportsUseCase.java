/*
 * Loads the sports filter for the archive by sending the "archive/sports" search endpoint to
 * ContentApi.getSportsFilter and returning its Flow of Resource of Sports.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Sports;

import app.api.ContentApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetArchiveSportsUseCase extends UseCase {
    private final ContentApi archiveRepository;

    public GetArchiveSportsUseCase(ContentApi archiveRepository) {
        Intrinsics.checkNotNullParameter(archiveRepository, "archiveRepository");
        this.archiveRepository = archiveRepository;
    }

    /**
     * The Unit argument carries nothing and is ignored; the endpoint is the whole request.
     */
    public Object invoke(Unit params, Continuation<? super Flow<Resource<Sports>>> continuation) {
        return this.archiveRepository.getSportsFilter(MediaUrlHelper.ApiEndpoints
                .INSTANCE.buildSearchUrl("archive/sports"));
    }
}
