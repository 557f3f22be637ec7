package repository

import flow.ApiCall
import local.LoginLocalDataSource

/**
 * What the Login use cases ask of LoginRepositoryImpl.
 */
interface LoginRepository {
    fun getUserInfo(url: String): ApiCall<*>
}
