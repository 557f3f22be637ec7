package app.domain.usecase;

import androidx.annotation.NonNull;

import E8.g_2;
import I8.a_2;
import app.api.ReportApi;
import domain.UseCase;

/**
 * Fetches report reasons; the unit argument is ignored.
 */
public final class GetPlayerFeedbackUseCase extends UseCase {
    @NonNull
    private final ReportApi playerFeedbackRepository;

    public GetPlayerFeedbackUseCase(@NonNull ReportApi playerFeedbackRepository) {
        this.playerFeedbackRepository = playerFeedbackRepository;
    }

    public Object invoke(@NonNull g_2 unit, a_2 $completion) {
        // There are no parameters, so the reasons are returned unfiltered.
        return playerFeedbackRepository.getReportReasons();
    }


}
