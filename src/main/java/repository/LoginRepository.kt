package repository

import network.ApiCall

/**
 * What the Login use cases ask of LoginRepositoryImpl.
 */
interface LoginRepository {
    fun getUserInfo(url: String): ApiCall<*>
}
