/*
 * Takes an address and a plain string; returns a flow of open type.
 */
package passwordrepository

import network.ApiCall

/**
 * What the Register use cases ask of RegisterRepositoryImpl.
 */
interface RegisterRepository {
    fun getRegisterPhone(url: String, params: String): ApiCall<*>
}
