/*
 * Sends a contact-us form: invoke unpacks all seven fields of SubmitContactUsUseCaseParams and
 * passes them to UserStateApi.submitContactUs, returning its Flow of Resource with an untyped
 * Object result.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;

import app.api.UserStateApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitContactUsUseCase extends UseCase {
    private final UserStateApi contactUsRepository;

    public SubmitContactUsUseCase(UserStateApi contactUsRepository) {
        Intrinsics.checkNotNullParameter(contactUsRepository, "contactUsRepository");
        this.contactUsRepository = contactUsRepository;
    }

    public Object invoke(SubmitContactUsUseCaseParams params, Continuation<? super Flow<Resource<Object>>> continuation) {
        // The order matches the params constructor: url, name, mobile, email, feedback type, body,
        // then subject.
        return this.contactUsRepository.submitContactUs(params.getUrl(), params.getFullName(), params.getMobile(), params.getEmail(),
                params.getFeedbackType(), params.getBody(), params.getSubject());
    }
}
