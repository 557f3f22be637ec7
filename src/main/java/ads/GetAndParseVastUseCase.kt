/*
 * A pass-through: fetch returns the repository's flow unchanged, so every Resource it emits comes
 * from VastRepository.getAndParseVast.
 */
package ads

import ads.vast.VastResult2
import kotlinx.coroutines.flow.Flow
import state.Resource
import vastrepository.VastRepository

/**
 * Fetches a VAST tag and parses it into a document, or into a failure with its reason.
 */
class GetAndParseVastUseCase(private val vastRepository: VastRepository) {
    fun fetch(url: String): Flow<Resource<VastResult2>> = vastRepository.getAndParseVast(url)
}
