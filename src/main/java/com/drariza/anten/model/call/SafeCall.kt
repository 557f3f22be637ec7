package com.drariza.anten.model.call

import errors.mapException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.NetworkResult

/**
 * Execute [block] on [Dispatchers.IO] and return its result in a [NetworkResult];
 * a thrown exception is mapped and returned as [NetworkResult.Error]
 *
 * @param block to execute
 */
public suspend fun <T> safeCall(
    block: suspend () -> T,
): NetworkResult<T> = withContext(Dispatchers.IO) {
    // Catching Exception lets cancellation and other exceptions from block become Error values
    // too; Errors such as OutOfMemoryError still propagate.
    try {
        NetworkResult.Success(block())
    } catch (e: Exception) {
        NetworkResult.Error(mapException(e))
    }
}
