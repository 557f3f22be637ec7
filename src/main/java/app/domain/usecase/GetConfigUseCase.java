package app.domain.usecase;

import androidx.annotation.NonNull;

import I8.a_2;
import app.api.HistoryApi;
import domain.UseCase;

/**
 * Fetches history for the given department id.
 */
public final class GetConfigUseCase extends UseCase {
    @NonNull
    private final HistoryApi configRepository;

    public GetConfigUseCase(@NonNull HistoryApi configRepository) {
        this.configRepository = configRepository;
    }

    public Object invoke(@NonNull String departmentId, a_2 $completion) {
        // The result is returned directly, with no mapping.
        return configRepository.getHistory(departmentId);
    }


}
