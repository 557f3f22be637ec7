/*
 * An HttpException returns before the RemoteException check, so only non-HTTP failures can pass
 * through unchanged.
 */
package com.drariza.anten.model.exception

import app.image.JsonMapper
import retrofit2.HttpException

/**
 * Turns what a call threw into a [RemoteException]: an HTTP error carries the server's error body
 * (its message and code), with the HTTP status as the code when the body has none; any other
 * failure keeps its message.
 */
fun toRemoteException(e: Exception): RemoteException {
    if (e is HttpException) {
        // A missing response, a blank body or JSON that Gson cannot parse all give null, so the
        // HTTP status fallback applies.
        val parsed = try {
            e.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let {
                JsonMapper.INSTANCE.gson.fromJson(it, RemoteException::class.java)
            }
        } catch (ignored: Exception) {
            null
        }
        // A 404 whose body has a message but no code becomes that error with code 404.
        return when (parsed) {
            is RemoteException.ErrorModel -> parsed.copy(code = parsed.code ?: e.code())
            is RemoteException.ProgramErrorModel -> parsed
            null -> RemoteException.ErrorModel(message = e.message(), code = e.code())
        }
    }
    if (e is RemoteException) return e
    return RemoteException.ErrorModel(message = e.message, code = null)
}
