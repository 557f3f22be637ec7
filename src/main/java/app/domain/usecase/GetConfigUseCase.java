package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.HistoryApi;
import base.UseCase;

/**
 * Fetches history for the given department id.
 */
public final class GetConfigUseCase extends UseCase {
    @NonNull
    private final HistoryApi configRepository;

    public GetConfigUseCase(@NonNull HistoryApi configRepository) {
        this.configRepository = configRepository;
    }

    public Object invoke(@NonNull String departmentId, Continuation $completion) {
        // The result is returned directly, with no mapping.
        return configRepository.getInitialConfig(departmentId);
    }


}
