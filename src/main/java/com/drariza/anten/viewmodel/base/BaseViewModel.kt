/*
 * Base view model on ArmouryViewModel that turns flows of resource results into screen feedback.
 * collectFlowResult gives each emitted resource to a ResultCollector, which adds this class's
 * loading and authentication-failure callbacks to the caller's callbacks. Loading states post
 * message models to the inherited message state, and an authentication failure sends a login
 * navigation action. Error parsing goes to ErrorHandler and topic syncing goes to a Firebase topic
 * synchronizer.
 */
package com.drariza.anten.viewmodel.base

import android.app.Application
import com.drariza.anten.R
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.firebase.FirebaseTopicSynchronizerImpl
import com.drariza.anten.model.result.ResultException
import state.Resource as ResultWrapper
import app.domain.usecase.RegisterFirebaseTokenUseCase
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.Flow
import errors.ErrorHandler
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import java.io.IOException

abstract class BaseViewModel(applicationContext: Application) :
    ArmouryViewModel<UiAction>(applicationContext) {

    /**
     * Refers to the ErrorHandler object itself; no instance is built here.
     */
    private val errorHandler = ErrorHandler

    private val topicSynchronizer = FirebaseTopicSynchronizerImpl()

    /**
     * Both are set in init and read by ResultCollector at each emission, so code in this module
     * may swap either callback and later emissions use the new one.
     */
    internal var isLoadingCallback: (Boolean) -> Unit
    internal var onAuthenticationFailedCallback: () -> Unit

    init {
        isLoadingCallback = { isLoading ->
            if (isLoading) {
                // postValue lets this run from any thread. Loading posts value 1 with the loading
                // text, and the end of loading posts value 3 with no text.
                getMessageState().postValue(
                    MessageModel(1, descriptionTextRes = R.string.message_loading)
                )
            } else {
                getMessageState().postValue(MessageModel(3))
            }
        }

        onAuthenticationFailedCallback = {
            sendAction(UiAction.NavigateToLogin(null))
        }
    }

    @Throws(IOException::class)
    override fun parseError(statusCode: Int, errorBody: ResponseBody, errorType: Int): ErrorModel {
        return errorHandler.parseError(statusCode, errorBody, errorType)
    }

    /**
     * Suspends until the flow completes. If showLoading is false or null, this view model's
     * loading callback is not passed on.
     */
    suspend fun <T> collectFlowResult(
        flow: Flow<ResultWrapper<T>>,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ResultException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showLoading: Boolean? = true
    ) {
        flow.collect(
            ResultCollector(
                onSuccess,
                onError,
                onLoading,
                showLoading,
                this
            )
        )
    }

    /** Shows the error's message; screens override it and call super where they keep it. */
    override fun handleError(errorModel: ErrorModel) = onError(errorModel)

    /**
     * The default forwards to ArmouryViewModel's handleError, so an override that skips super
     * replaces that handling.
     */
    open fun onError(errorModel: ErrorModel) = super.handleError(errorModel)

    /** Paged screens load [limit] items from [offset] here, while [canLoadMore] says there are more. */
    open suspend fun loadData(input: Any?, offset: Int, limit: Int) {}

    open fun canLoadMore(requestCount: Int): Boolean = false

    fun emitAction(action: UiAction) = sendAction(action)

    open suspend fun synchronizeTopics(
        params: RegisterFirebaseTokenUseCase,
        onLoadingChanged: (Boolean) -> Unit
    ) {
        topicSynchronizer.syncFcmTopicSubscription(params, onLoadingChanged)
    }
}
