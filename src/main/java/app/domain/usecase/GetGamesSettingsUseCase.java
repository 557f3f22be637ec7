/*
 * Loads game settings: invoke builds the "Games/get-settings" path on the dalmefen CDN base
 * through MediaUrlHelper and hands it to DalmefenRepository.getSetting, returning the Flow of
 * Resource of DalmefenSetting.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.dalmefen.setting.DalmefenSetting;

import repository.DalmefenRepository;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetGamesSettingsUseCase extends UseCase {
    private final DalmefenRepository dalmefenRepository;

    public GetGamesSettingsUseCase(DalmefenRepository dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }

    public Object invoke(Unit params, Continuation<? super Flow<Resource<DalmefenSetting>>> continuation) {
        // Built with buildDalmefenCdnUrl like the results call, while the user score and cards-max
        // calls use buildDalmefenUrl instead.
        return this.dalmefenRepository.getSetting(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildDalmefenCdnUrl("Games/get-settings"));
    }
}
