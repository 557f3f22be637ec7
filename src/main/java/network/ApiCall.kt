package network

import kotlinx.coroutines.flow.Flow
import state.Resource

/**
 * What a repository hands back for one call: a cold flow of its states.
 */
typealias ApiCall<T> = Flow<Resource<T>>
