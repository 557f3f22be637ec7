/*
 * Sends a confirmation code for a device to GameApi: invoke unpacks the url, code and device id
 * from CutAllConfirmCodeUseCaseParams and returns the repository's Flow of Resource holding the
 * verify response.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Response;

import app.api.GameApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CutAllConfirmCodeUseCase extends UseCase {
    private final GameApi devicesRepository;

    public CutAllConfirmCodeUseCase(GameApi devicesRepository) {
        Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
        this.devicesRepository = devicesRepository;
    }

    public Object invoke(CutAllConfirmCodeUseCaseParams params, Continuation<? super Flow<Resource<Response.CodeVerifyResponse>>> continuation) {
        // The device id may be -1 when the params were built without one; it is passed through
        // unchanged.
        return this.devicesRepository.getCutAllConfirmCode(params.getUrl(), params.getCode(), params.getDeviceId());
    }
}
