package app.domain.usecase;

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

    public Object invoke(long seasonId, Continuation $completion) {
        return archiveRepository.getArchiveEvents(seasonId);
    }


}
