/*
 * Flow collector for BaseViewModel that passes every emitted resource to handle, along with the
 * caller's callbacks and the view model's authentication-failure callback.
 */
package com.drariza.anten.viewmodel.base

import state.Resource as ResultWrapper
import com.drariza.anten.model.result.ResultException
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector<T>(
    private val onSuccess: (suspend (T) -> Unit)?,
    private val onError: (suspend (ResultException) -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val showLoading: Boolean?,
    private val viewModel: BaseViewModel
) : FlowCollector<ResultWrapper<T>> {

    override suspend fun emit(value: ResultWrapper<T>) {
        // The loading callback is included only when showLoading is exactly true; null counts as
        // false.
        value.handle(
            onSuccess = onSuccess,
            onError = onError,
            onLoading = onLoading,
            isLoadingCallback = if (showLoading == true) viewModel.isLoadingCallback else null,
            onAuthenticationFailedCallback = viewModel.onAuthenticationFailedCallback
        )
    }
}
