/*
 * Wraps the Firebase API's topic fetch and notification-token update in safeCall, so each suspend
 * method returns whatever safeCall yields for that request.
 */
package com.drariza.anten.model.datasource

import api.FirebaseApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class FirebaseRemoteDataSource(private val firebaseApi: FirebaseApi) {
    suspend fun getFCMTopics(accessToken: String?) = safeCall {
        firebaseApi.getFCMTopics(accessToken)
    }

    suspend fun updateNotificationToken(
        version: String?,
        accessToken: String?,
        channel: String?
    ) =
        safeCall {
            // The model's second property, the platform, is "Android", as its default
            val model = Send.UpdateFcmTokenModel(version, "Android", accessToken, channel)
            // The version is sent twice, once as its own argument and once inside the model built
            // above.
            firebaseApi.updateNotificationToken(version, model)
        }
}
