/*
 * Ends a failed live-score load by clearing the loading and refreshing flags, exposing the error
 * text in state and showing it as a top toast.
 */
package com.drariza.anten.ui.livescore

import com.drariza.anten.data.local.UiAction
import com.drariza.anten.model.result.ResultException

internal fun loadLiveScoreFailure(model: LiveScoreTabViewModel, error: ResultException) {
    model.loadingState.value = false
    val message = error.message?.trim().orEmpty().ifBlank { "خطا در دریافت اطلاعات" }
    model.errorState.value = message
    model.emitUiAction(UiAction.ShowTopToastMessage(message))
    model.refreshingState.value = false
}
