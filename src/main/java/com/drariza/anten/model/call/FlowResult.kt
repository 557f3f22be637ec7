package com.drariza.anten.model.call

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import result.NetworkResult
import com.drariza.anten.model.result.ResultException
import state.Resource

/**
 * Collects this flow and hands every emitted [Resource] to the given callbacks.
 *
 * @param onSuccess The callback passed on for a successful result.
 *
 * @param onError The callback passed on for an error result.
 *
 * @param onLoading The callback passed on for the remaining result states.
 */
public suspend inline fun <T> Flow<Resource<T>>.collectFlowResult(
    noinline onSuccess: (suspend (T) -> Unit)? = null,
    noinline onError: (suspend (ResultException) -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
) {
    // Each item is handled in emission order, and collection suspends while a suspending callback
    // runs, so a slow callback delays later items.
    collect { result ->
        result.handle(onSuccess, onError, onLoading)
    }
}

/**
 * Collects [flow] and hands every emitted [Resource] to the given callbacks: the form the view
 * models call with the flow as an argument.
 */
@JvmName("collectFlowResultOf")
public suspend fun <T> collectFlowResult(
    flow: Flow<Resource<T>>,
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: (suspend (ResultException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) {
    flow.collectFlowResult(onSuccess, onError, onLoading)
}

/**
 * Wrap [callback] in a flow that first emits [Resource.Loading] and then the
 * result as a [Resource.Success] or a [Resource.Error].
 *
 * @param callback represents the call we should execute
 */
public inline fun <T> flowResult(
    crossinline callback: suspend () -> NetworkResult<T>,
): Flow<Resource<T>> = flow {
    // The call runs only when the returned flow is collected, and again on every new collector.
    when (val result: NetworkResult<T> = callback()) {
        is NetworkResult.Success -> {
            emit(Resource.Success(result.value))
        }

        is NetworkResult.Error -> {
            emit(Resource.Error(result.exception))
        }
    }
}.onStart {
    // onStart emits Loading before the callback runs, so collectors always see Loading first.
    emit(Resource.Loading)
}

/**
 * Collects this flow and hands only the successful results to [onSuccess]; loading and errors are
 * dropped.
 */
public suspend fun <T> Flow<Resource<T>>.collectFlowSuccess(onSuccess: suspend (T) -> Unit) {
    collect { result -> result.handle(onSuccess = onSuccess) }
}

/**
 * Collects this flow and hands each result to [onSuccess] or [onError]; loading states are skipped.
 */
public suspend fun <T> Flow<Resource<T>>.collectResult(
    onSuccess: suspend (T) -> Unit = {},
    onError: suspend (ResultException) -> Unit = {},
) {
    collect { result -> result.handle(onSuccess = onSuccess, onError = onError) }
}
