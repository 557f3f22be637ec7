/*
 * Sends a boolean to NotificationApi.getSettingNotificationRows and returns its Flow of Resource
 * of AppListRowModel lists, the same row type that GetSettingUseCase loads.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import app.api.NotificationApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SetBooleanSettingUseCase extends UseCase {
    private final NotificationApi settingRepository;

    public SetBooleanSettingUseCase(NotificationApi settingRepository) {
        Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
        this.settingRepository = settingRepository;
    }

    public Object invoke(boolean params, Continuation<? super Flow<Resource<List<AppListRowModel>>>> continuation) {
        // True and false take the same path here, so any branching on the flag happens in the
        // repository.
        return this.settingRepository.getSettingNotificationRows(params);
    }
}
