/*
 * Sends a device verification request. invoke builds the "Device" auth endpoint URL and passes it
 * to verificationUriComplete with a Send.VerificationUriComplete that carries the given URL,
 * returning that call's result. execute delegates to invoke under a second name.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import kotlin.Unit;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.VerifyLinkApi;
import com.drariza.anten.data.send.Send;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class DeviceVerificationUseCase extends UseCase {
    @NonNull
    private final VerifyLinkApi tvRepository;

    public DeviceVerificationUseCase(@NonNull VerifyLinkApi tvRepository) {
        this.tvRepository = tvRepository;
    }

    public Object invoke(@NonNull String verificationUrl, Continuation<? super Flow<Resource<Unit>>> $completion) {
        // Only the verification URL comes from the caller; every other constructor argument is a
        // fixed value.
        return tvRepository.verificationUriComplete(MediaUrlHelper.ApiEndpoints.INSTANCE.buildAuthUrl("Device"), new Send.VerificationUriComplete(null, null, false, null, null, verificationUrl, 31, null));
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(@NonNull String verificationUrl, Continuation<? super Flow<Resource<Unit>>> $completion) {
        return invoke(verificationUrl, $completion);
    }


}
