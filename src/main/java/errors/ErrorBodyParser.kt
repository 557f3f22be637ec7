/*
 * Contract for turning an error body into a shown error; reading the body may throw IOException,
 * and the nullable return allows no model.
 */
package errors

import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Turns a failed response's body into the ErrorModel that the screen shows; [failedAction] tells
 * which request failed.
 */
interface ErrorBodyParser {
    @Throws(IOException::class)
    fun parseError(code: Int, errorBody: ResponseBody, failedAction: Int): ErrorModel?
}
