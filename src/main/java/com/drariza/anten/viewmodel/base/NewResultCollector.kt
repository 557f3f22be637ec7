/*
 * Flow collector that passes every emitted resource to handle, along with the caller's callbacks
 * and the owning NewBaseViewModel's loading and authentication-failure callbacks.
 */
package com.drariza.anten.viewmodel.base

import state.Resource as ResultWrapper
import com.drariza.anten.model.result.ResultException
import kotlinx.coroutines.flow.FlowCollector
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction as ActionBase
import model.ArmouryItem as ListItem

internal class NewResultCollector<T : Any, UA: ActionBase, LRM: ListItem>(
    private val onSuccess: (suspend (T) -> Unit)?,
    private val onError: (suspend (ResultException) -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val viewModel: NewBaseViewModel<UA, LRM>
) : FlowCollector<ResultWrapper<T>> {

    /**
     * The view model's callbacks are read at each emission rather than at construction, so
     * reassignments made during collection apply to later emissions.
     */
    override suspend fun emit(value: ResultWrapper<T>) {
        value.handle(
            onSuccess = onSuccess,
            onError = onError,
            onLoading = onLoading,
            isLoadingCallback = viewModel.isLoadingCallback,
            onAuthenticationFailedCallback = viewModel.onAuthenticationFailedCallback
        )
    }
}
