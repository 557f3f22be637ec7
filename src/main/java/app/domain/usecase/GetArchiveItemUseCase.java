package app.domain.usecase;

import androidx.annotation.NonNull;

import I8.a_2;
import app.api.ContentApi;
import domain.UseCase;

public final class GetArchiveItemUseCase extends UseCase {
    @NonNull
    private final ContentApi archiveRepository;

    public GetArchiveItemUseCase(@NonNull ContentApi archiveRepository) {
        this.archiveRepository = archiveRepository;
    }

    public Object invoke(long seasonId, a_2 $completion) {
        return archiveRepository.getContent(seasonId);
    }


}
