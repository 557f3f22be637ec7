/*
 * One call: a full address in, a flow of open type out.
 */
package passwordrepository

import network.ApiCall

/**
 * What the PasswordConfig use cases ask of PasswordConfigRepositoryImpl.
 */
interface PasswordConfigRepository {
    fun getPasswordConfig(url: String): ApiCall<*>
}
