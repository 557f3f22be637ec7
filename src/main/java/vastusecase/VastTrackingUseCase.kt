package vastusecase

import vastrepository.VastRepository

/** Calls one VAST tracking URL through the VAST repository. */
class VastTrackingUseCase(
    private val repository: VastRepository,
) {
    suspend operator fun invoke(trackingUrl: String) {
        repository.fireTrackingUrl(trackingUrl)
    }
}
