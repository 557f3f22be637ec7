/*
 * Drives the splash screen's startup chain as a sequence of coroutine calls on the view model's
 * scope. The app configuration is fetched first, then the password configuration, and then, only
 * if a password is required, the user info; each step starts only from the previous step's success
 * callback, and each stores its result in the shared AppPreferences or ConfigFlags singletons. The
 * chain ends by posting true to the navigation event. Any failure posts a message model, and that
 * message's action button restarts the whole chain from the first request.
 */
package com.drariza.anten.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch
import livedata.EventLiveData
import password.PasswordConfigUseCase
import app.image.AppPreferences
import app.image.ConfigFlags
import app.domain.usecase.GetConfigUseCase
import app.domain.usecase.LoginUseCase

class SplashViewModel(
    private val getInitialConfigUseCase: GetConfigUseCase,
    private val getUserInfoUseCase: LoginUseCase,
    private val passwordConfigUseCase: PasswordConfigUseCase
) : BaseViewModel2() {

    /**
     * Each access reads userInfoLiveData from BaseViewModel2, so writes through this alias land in
     * the inherited LiveData.
     */
    private val _userInfoLiveData get() = userInfoLiveData
    /**
     * Starts as null and is only ever set to true, once the startup chain finishes.
     */
    private val _navigateLiveData = EventLiveData<Boolean?>(null)
    private val _messageLiveData get() = messageLiveData

    val navigateLiveData: LiveData<Boolean?> get() = _navigateLiveData

    init {
        getInitializeConfig()
    }

    /**
     * Runs from init, so the chain starts as soon as the view model is built; a retry calls it
     * again and repeats every step.
     */
    fun getInitializeConfig() = viewModelScope.launch {
        // Posted before the request, so any earlier error message is replaced while the call runs.
        _messageLiveData.value = MessageModel(1)
        val apiCall = getInitialConfigUseCase(buildInitConfigUrl())
        executeApiCall(
            apiCall = apiCall,
            onSuccess = { result ->
                AppPreferences.instance.setAppInitConfiguration(result)
                getPasswordConfig()
            },
            onError = { error ->
                _messageLiveData.value = MessageModel(
                    2,
                    messageStr = error.message,
                    actionTextRes = 2132017229
                )
            }
        )
    }

    private fun buildInitConfigUrl(): String {
        return MediaUrlHelper.ApiEndpoints.getBaseUrl() + "apps/Android/Myket/610/data/initConfiguration"
    }

    /**
     * Only called after the app configuration has been stored.
     */
    fun getPasswordConfig() = viewModelScope.launch {
        val apiCall = passwordConfigUseCase(null)
        executeApiCall(
            apiCall = apiCall,
            onSuccess = { result ->
                AppPreferences.instance.setPasswordConfig(result)
                if (ConfigFlags.instance.isPasswordRequired()) {
                    getUserInfo()
                } else {
                    _navigateLiveData.value = true
                }
            },
            onError = { error ->
                _messageLiveData.value = MessageModel(
                    2,
                    messageStr = error.message,
                    actionTextRes = 2132017229
                )
            }
        )
    }

    /**
     * The retry always restarts from the first request rather than from the step that failed.
     */
    val messageViewListener = object : MessageView.MessageViewCallbacksAdapter() {
        override fun onActionClick(model: MessageModel?) {
            getInitializeConfig()
        }
    }

    private fun getUserInfo() = viewModelScope.launch {
        val apiCall = getUserInfoUseCase(MediaUrlHelper.ApiEndpoints.getUserInfoUrl())
        executeApiCall(
            apiCall = apiCall,
            onSuccess = { result ->
                ConfigFlags.instance.setUserInfo(result)
                _userInfoLiveData.value = result
                _navigateLiveData.value = true
            },
            onError = { error ->
                _messageLiveData.value = MessageModel(
                    2,
                    messageStr = error.message,
                    actionTextRes = 2132017229
                )
            }
        )
    }

}
