/*
 * A stateless parser: the body is read once as text and parsed with JsonMapper's Gson. Each
 * ErrorModel field comes from that result or from the caller's codes; mapError only forwards.
 */
package errors

import app.image.JsonMapper
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.model.exception.RemoteException
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Reads a failed response's body ({"message", "code", "title", "button"}) into the ErrorModel the
 * screens show as an error message. A body that is not such JSON leaves the message empty.
 */
object ErrorHandler : ErrorBodyParser {

    @Throws(IOException::class)
    override fun parseError(code: Int, errorBody: ResponseBody, failedAction: Int): ErrorModel {
        // string() consumes the body, so it is read once here and the text is reused.
        val body = errorBody.string()
        // A parse failure, or a result of another type, gives null, so every field taken from
        // remote falls back to null.
        val remote = runCatching {
            JsonMapper.INSTANCE.gson.fromJson(body, RemoteException::class.java) as? RemoteException.ErrorModel
        }.getOrNull()
        // responseCode keeps the HTTP status, while code and serverCode both carry the body's
        // code; a 400 with code 12 gives 400 and 12.
        return ErrorModel(
            messageModel = MessageModel(
                state = 2,
                titleText = remote?.title,
                descriptionText = remote?.message,
                buttonText = remote?.button,
            ),
            responseCode = code,
            code = remote?.code,
            serverCode = remote?.code,
            requestCode = failedAction,
            reason = remote?.message,
        )
    }

    /** The same reading, under the name the player screens use; [retry] is the failed request. */
    @Throws(IOException::class)
    fun mapError(code: Int, errorBody: ResponseBody, retry: Int): ErrorModel = parseError(code, errorBody, retry)
}
