package com.drariza.anten.model.exception

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * Turns what a call threw into a [RemoteException]: an HTTP error carries the server's error body
 * (its message and code), with the HTTP status as the code when the body has none; any other
 * failure keeps its message.
 */
fun toRemoteException(e: Exception): RemoteException {
    if (e is HttpException) {
        val parsed = try {
            e.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let {
                errorModel(JsonParser.parseString(it).asJsonObject)
            }
        } catch (ignored: Exception) {
            null
        }
        return parsed?.copy(code = parsed.code ?: e.code())
            ?: RemoteException.ErrorModel(message = e.message(), code = e.code())
    }
    if (e is RemoteException) return e
    return RemoteException.ErrorModel(message = e.message, code = null)
}

/**
 * Reads the error body by the keys ErrorModel names ("message" or "error_description", "code",
 * "title", "messageRes", "button", "_links").
 */
private fun errorModel(json: JsonObject): RemoteException.ErrorModel {
    fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
    val links = json.get("_links")?.takeIf { it.isJsonObject }?.asJsonObject
    return RemoteException.ErrorModel(
        message = json.text("message") ?: json.text("error_description"),
        code = json.number("code"),
        title = json.text("title"),
        messageRes = json.number("messageRes"),
        button = json.text("button"),
        links = links?.let { RemoteException.ErrorModel.LinkModel(it.text("rel"), it.text("href"), it.text("method")) },
    )
}
