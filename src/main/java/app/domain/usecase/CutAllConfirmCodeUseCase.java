package app.domain.usecase;

import app.api.GameApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a confirmation code for a device request to a caller-supplied url.
 */
public final class CutAllConfirmCodeUseCase extends UseCase {
    private final GameApi devicesRepository;

    public CutAllConfirmCodeUseCase(GameApi devicesRepository) {
        Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
        this.devicesRepository = devicesRepository;
    }

    public Object invoke(CutAllConfirmCodeUseCaseParams params, Continuation continuation) {
        // deviceId may be -1 when the caller relied on the default constructor.
        return this.devicesRepository.getCutAllConfirmCode(params.getUrl(), params.getCode(), params.getDeviceId());
    }
}
