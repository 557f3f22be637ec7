/*
 * Each getter returns the use case instance the component provides for its return type.
 */
package app.di;

import com.drariza.anten.model.usecase.GetCutAllSendCodeUseCase;

/**
 * Entry point of the application component for the device and VAST ad use cases.
 */
public interface UseCaseEntryPoint {
    GetCutAllSendCodeUseCase getCutAllSendCodeUseCase();

    app.domain.usecase.CutAllConfirmCodeUseCase deleteDeviceUseCase();

    ads.GetAndParseVastUseCase vastAdsUseCase();
}
