/*
 * Restates two UserStateApi calls: the contact-form submit, whose fields other than URL and
 * subject may be null, and the form rows built from user states.
 */
package repository

import com.drariza.anten.data.local.UserStates
import network.ApiCall

/**
 * What the ContactUs use cases ask of ContactUsRepositoryImpl.
 */
interface ContactUsRepository : app.api.UserStateApi {
    override fun submitContactUs(url: String, subscriberId: String?, mobile: String?, firstName: String?, lastName: String?, password: String?, subject: String): ApiCall<*>

    override fun getContactUsRows(userStates: UserStates): ApiCall<*>
}
