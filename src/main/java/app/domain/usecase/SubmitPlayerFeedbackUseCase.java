/*
 * Sends player feedback: invoke unpacks the url, optional issue item id and body from
 * SubmitPlayerFeedbackUseCaseParams and passes them to ReportApi.submitPlayerFeedBack, returning
 * the Flow of Resource of Unit. It also exposes an empty Companion singleton through a static
 * field.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import kotlin.Unit;

import app.api.ReportApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPlayerFeedbackUseCase extends UseCase {
    private final ReportApi playerFeedBackRepository;
    /**
     * Created once when the class loads; the Companion declares no members.
     */
    public static final SubmitPlayerFeedbackUseCase.Companion Companion = new SubmitPlayerFeedbackUseCase.Companion(null);

    public SubmitPlayerFeedbackUseCase(ReportApi playerFeedBackRepository) {
        Intrinsics.checkNotNullParameter(playerFeedBackRepository, "playerFeedBackRepository");
        this.playerFeedBackRepository = playerFeedBackRepository;
    }

    public Object invoke(SubmitPlayerFeedbackUseCaseParams params, Continuation<? super Flow<Resource<Unit>>> continuation) {
        return this.playerFeedBackRepository.submitPlayerFeedBack(params.getUrl(), params.getIssueItemId(), params.getBody());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is unused, and this public constructor only delegates to the private one; the
         * static field above calls it with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
