/*
 * Contract for VAST ad data: fetching gives a Flow of Resource states wrapping a VastResult2, and
 * firing a tracking URL is a suspending call that returns nothing.
 */
package vastrepository

import ads.vast.VastResult2
import kotlinx.coroutines.flow.Flow
import state.Resource

/**
 * Fetches and parses VAST ad documents, and calls their tracking URLs.
 */
interface VastRepository {
    fun getAndParseVast(url: String): Flow<Resource<VastResult2>>

    suspend fun fireTrackingUrl(trackingUrl: String)
}
