/*
 * Loads the settings screen rows: invoke takes no input and returns the result of
 * NotificationApi.getSettingRows, a Flow of Resource of AppListRowModel lists.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import app.api.NotificationApi;
import base.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetSettingUseCase extends UseCase {
    private final NotificationApi settingRepository;

    public GetSettingUseCase(NotificationApi settingRepository) {
        Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
        this.settingRepository = settingRepository;
    }

    public Object invoke(Unit params, Continuation<? super Flow<Resource<List<AppListRowModel>>>> continuation) {
        // The Unit argument is ignored and no url is passed, so where the rows come from is
        // decided inside getSettingRows.
        return this.settingRepository.getSettingRows();
    }
}
