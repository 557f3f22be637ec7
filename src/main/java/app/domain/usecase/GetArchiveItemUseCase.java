/*
 * Fetches the archive events for a season id through ContentApi.getArchiveEvents and returns that
 * call's result directly. execute is a second name that delegates to invoke, so both names make
 * the same call.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.archive.ArchiveEvent;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.ContentApi;
import base.UseCase;

public final class GetArchiveItemUseCase extends UseCase {
    @NonNull
    private final ContentApi archiveRepository;

    public GetArchiveItemUseCase(@NonNull ContentApi archiveRepository) {
        this.archiveRepository = archiveRepository;
    }

    public Object invoke(long seasonId, Continuation<? super Flow<Resource<List<ArchiveEvent>>>> $completion) {
        // The season id is passed on unchanged; zero or negative ids are not checked here.
        return archiveRepository.getArchiveEvents(seasonId);
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(long seasonId, Continuation<? super Flow<Resource<List<ArchiveEvent>>>> $completion) {
        return invoke(seasonId, $completion);
    }


}
