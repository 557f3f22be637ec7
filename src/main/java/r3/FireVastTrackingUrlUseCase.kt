/*
 * Suspends on the repository's tracking call for the URL and returns whatever that call returns.
 */
package r3

import vastrepository.VastRepository

/**
 * Calls one VAST tracking URL (an impression, a quartile, a click); the answer is not read.
 */
class FireVastTrackingUrlUseCase(private val vastRepository: VastRepository) {
    suspend operator fun invoke(url: String) = vastRepository.fireTrackingUrl(url)
}
