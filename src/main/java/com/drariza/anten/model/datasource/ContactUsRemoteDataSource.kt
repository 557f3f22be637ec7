/*
 * Forwards a contact-us submission to ContactUsApi at a URL the caller supplies, with the call run
 * inside safeCall.
 */
package com.drariza.anten.model.datasource

import app.network.api.ContactUsApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class ContactUsRemoteDataSource(
    private val contactUsApi: ContactUsApi
) {
    suspend fun submitContactUs(
        url: String,
        title: String?,
        message: String?,
        phone: String?,
        email: String?,
        appVersion: String?,
        deviceModel: String
    ) = safeCall {
        // Every field except deviceModel may be null. The fields go into one SendFeedbackBody in
        // the same order as the parameters.
        contactUsApi.submitContactUs(
            url,
            Send.SendFeedbackBody(title, message, phone, email, appVersion, deviceModel)
        )
    }
}
