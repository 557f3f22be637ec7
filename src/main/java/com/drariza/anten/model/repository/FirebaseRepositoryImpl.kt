/*
 * Implements SubscriptionApi over FirebaseRemoteDataSource, with each call wrapped in flowResult.
 * Token updates go straight to the data source. Topic lookups check TopicCache for the current
 * user first and reach the network only on a miss, saving successful results for later calls.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.FirebaseRemoteDataSource
import app.api.SubscriptionApi
import kotlinx.coroutines.flow.Flow
import result.NetworkResult as ApiResult
import app.image.ConfigFlags
import app.image.TopicCache

class FirebaseRepositoryImpl(private val firebaseRemoteDataSource: FirebaseRemoteDataSource) :
    SubscriptionApi {

    override fun updateNotificationToken(url: String, uuid: String, token: String): Flow<Any?> =
        flowResult {
            firebaseRemoteDataSource.updateNotificationToken(url, uuid, token)
        }

    override fun getFCMTopics(url: String): Flow<Any?> = flowResult {
        // With no user info, userId is null, so the cache is neither read nor written and every
        // call makes the request.
        val userId = ConfigFlags.getUserInfo()?.userId

        // Topics already cached for the signed-in user are returned without a request
        val cachedTopics = userId?.let { TopicCache.INSTANCE.getTopics(it) }
        if (cachedTopics != null) {
            return@flowResult ApiResult.Success(cachedTopics)
        }

        val response = firebaseRemoteDataSource.getFCMTopics(url)

        // Errors are returned unchanged and never cached, so the next call repeats the request.
        when (response) {
            is ApiResult.Success -> {
                if (userId != null) {
                    TopicCache.INSTANCE.saveTopics(userId, response.data)
                }
            }

            is ApiResult.Error -> {
            }
        }

        response
    }
}
