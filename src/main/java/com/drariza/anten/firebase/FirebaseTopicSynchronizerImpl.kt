package com.drariza.anten.firebase

import com.drariza.anten.data.response.Response
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.utils.MediaUrlHelper
import com.google.firebase.messaging.FirebaseMessaging
import app.domain.usecase.RegisterFirebaseTokenUseCase
import util.FcmPreferences

/**
 * Synchronizes the device's Firebase Cloud Messaging (FCM) topic subscriptions.
 *
 * This class ensures that the device is subscribed to the correct FCM topics
 * based on the topics received from the server.
 */
class FirebaseTopicSynchronizerImpl() {

    /**
     * Fetches the FCM topics from the server and synchronizes FCM subscriptions.
     *
     * This method performs the following steps:
     * 1. Calls the RegisterFirebaseTokenUseCase with the endpoint URL.
     * 2. On success:
     *    - Calls [syncTopics] to subscribe/unsubscribe topics based on the server response.
     *    - Invokes the callback with `true` to indicate a successful sync.
     * 3. On error:
     *    - Invokes the callback with `false`.
     *
     * @param registerFirebaseTokenUseCase Use case that retrieves the list of FCM topics to subscribe.
     * @param callback Called with `true` on success, `false` on failure.
     */
    suspend fun syncFcmTopicSubscription(
        registerFirebaseTokenUseCase: RegisterFirebaseTokenUseCase,
        callback: (Boolean) -> Unit
    ) {
        val url = MediaUrlHelper.ApiEndpoints.userFavoriteTeamsUrl()
        // The callback gets true only after topics have been synced from the response.
        registerFirebaseTokenUseCase(url).collectFlowResult(onSuccess = {
            syncTopics(it).also {
                callback.invoke(true)
            }
        }, onError = {
            callback.invoke(false)
        })
    }

    fun syncTopics(fcmTopicModels: List<Response.FCMTopicModel>) {
        /* We recalculate the list of subscribed topics by computing a diff operation
     * between the previous list and the new list.
     */

        val subscribedTopics = FcmPreferences.subscribedTopics()
        // A working copy of the saved topics, which becomes the new saved set.
        val currentTopics =
            if (subscribedTopics.isNullOrEmpty()) hashSetOf() else HashSet(subscribedTopics)

        // Only topics the server marks as subscribed count; all others are treated as removed.
        val receivedTopics = fcmTopicModels
            .filter { it.isSubscribe == true }
            .map { it.androidChannel }
            .toSet()

        var topicsToAdd = receivedTopics
        var topicsToRemove: Set<String> = emptySet()

        // With no saved topics there is nothing to unsubscribe and every received topic is added.
        subscribedTopics?.let {
            val subscribedTopicsSet = HashSet(it)
            // For example, saved {a, b} and received {b, c} give add {c} and remove {a}.
            topicsToAdd = receivedTopics - subscribedTopicsSet
            topicsToRemove = subscribedTopicsSet - receivedTopics
            currentTopics.removeAll(topicsToRemove)

            // The saved set is updated even when sync is disabled, so it reflects the server list
            // rather than the actual Firebase subscriptions.
            if (FcmPreferences.isTopicSyncEnabled()) {
                unsubscribeTopics(topicsToRemove)
            }
        }

        currentTopics.addAll(topicsToAdd)

        if (FcmPreferences.isTopicSyncEnabled()) {
            subscribeTopics(topicsToAdd)
        }

        FcmPreferences.saveSubscribedTopics(currentTopics)
    }

    fun subscribeTopics(addedTopics: Set<String>) {
        addedTopics.forEach { topic ->
            subscribeTopic(topic)
        }
    }

    fun subscribeTopic(topic: String) {
        // Starts the subscription and does not wait for it or check its result.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    fun unsubscribeTopics(removedTopics: Set<String>) {
        removedTopics.forEach { topic ->
            unsubscribeTopic(topic)
        }
    }

    fun unsubscribeTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }
}
