/*
 * Loads the app's initial configuration for a department id through HistoryApi.getInitialConfig
 * and returns that call's result without changing it.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.AppInitConfiguration;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.HistoryApi;
import base.UseCase;

public final class GetConfigUseCase extends UseCase {
    @NonNull
    private final HistoryApi configRepository;

    public GetConfigUseCase(@NonNull HistoryApi configRepository) {
        this.configRepository = configRepository;
    }

    public Object invoke(@NonNull String departmentId, Continuation<? super Flow<Resource<AppInitConfiguration>>> $completion) {
        return configRepository.getInitialConfig(departmentId);
    }


}
