/*
 * Builds RemoteException values by hand for Gson: every field goes through text(), so missing,
 * null or non-primitive values become null instead of failing.
 */
package app.adapters

import com.drariza.anten.model.exception.RemoteException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.Date

/**
 * Reads an error body into a [RemoteException]: a program error when it carries a "status",
 * otherwise an error model ("message" or "error_description", "code", "title", "messageRes",
 * "button", "_links").
 */
class RemoteExceptionAdapter : JsonDeserializer<RemoteException> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RemoteException {
        // Gson's asJsonObject throws IllegalStateException when the body is not a JSON object.
        val obj = json.asJsonObject
        if (obj.has("status")) {
            // startAt goes through the context, so whatever Date adapter Gson has registered does
            // the parsing.
            return RemoteException.ProgramErrorModel(
                message = obj.text("message"),
                status = obj.text("status"),
                startAt = obj.get("startAt")?.let { context.deserialize<Date>(it, Date::class.java) },
            )
        }
        val links = obj.get("_links")?.takeIf { it.isJsonObject }?.asJsonObject
        // Numbers may arrive as JSON numbers or strings: "401" and 401 both give 401, while "abc"
        // gives a null code. error_description is used only when message is absent or not a
        // primitive.
        return RemoteException.ErrorModel(
            message = obj.text("message") ?: obj.text("error_description"),
            code = obj.text("code")?.toIntOrNull(),
            title = obj.text("title"),
            messageRes = obj.text("messageRes")?.toIntOrNull(),
            button = obj.text("button"),
            links = links?.let { RemoteException.ErrorModel.LinkModel(it.text("rel"), it.text("href"), it.text("method")) },
        )
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
