/*
 * Supplies the rows of the player feedback list from ReportApi.getPlayerFeedBackRows; the Unit
 * input carries no data.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.ReportApi;
import base.UseCase;

public final class GetPlayerFeedbackUseCase extends UseCase {
    @NonNull
    private final ReportApi playerFeedbackRepository;

    public GetPlayerFeedbackUseCase(@NonNull ReportApi playerFeedbackRepository) {
        this.playerFeedbackRepository = playerFeedbackRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation<? super Flow<Resource<List<AppListRowModel>>>> $completion) {
        // The list of AppListRowModel is returned exactly as the api produces it.
        return playerFeedbackRepository.getPlayerFeedBackRows();
    }


}
