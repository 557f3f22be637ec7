/*
 * Serves ContactUsRepository from two sources. Submitting a contact request goes to the remote
 * data source, while the contact rows come from the local data source. Each call runs inside its
 * own flowResult block.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.data.local.UserStates
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ContactUsLocalDataSource
import com.drariza.anten.model.datasource.ContactUsRemoteDataSource
import repository.ContactUsRepository

class ContactUsRepositoryImpl(
    private val localDataSource: ContactUsLocalDataSource,
    private val remoteDataSource: ContactUsRemoteDataSource,
) : ContactUsRepository {

    override fun submitContactUs(
        url: String,
        subscriberId: String?,
        mobile: String?,
        firstName: String?,
        lastName: String?,
        password: String?,
        subject: String
    ) = flowResult {
        remoteDataSource.submitContactUs(
            url,
            subscriberId,
            mobile,
            firstName,
            lastName,
            password,
            subject
        )
    }

    /**
     * Rows come from the local source and take only userStates. Unlike submitContactUs, this
     * method takes no url.
     */
    override fun getContactUsRows(userStates: UserStates) = flowResult {
        localDataSource.getContactUsRows(userStates)
    }
}
