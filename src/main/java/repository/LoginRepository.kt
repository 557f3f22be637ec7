/*
 * Restates LogoutApi's getUserInfo, which takes the endpoint URL.
 */
package repository

import network.ApiCall

/**
 * What the Login use cases ask of LoginRepositoryImpl.
 */
interface LoginRepository : app.api.LogoutApi {
    override fun getUserInfo(url: String): ApiCall<*>
}
