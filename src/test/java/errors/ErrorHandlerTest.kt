/*
 * Checks ErrorHandler.parseError, which builds an error model from an HTTP status, a response body
 * and a request code: status and request code are kept, the JSON body's code, message, title and
 * button fill the model, and a body that is not JSON still yields the status with no code or
 * description.
 */
package errors

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ErrorHandlerTest {

    private fun body(text: String) = text.toResponseBody("application/json".toMediaType())

    @Test
    fun serverErrorBodyBecomesTheShownErrorMessage() {
        val model = ErrorHandler.parseError(
            422,
            body("""{"message":"Code expired","code":1043,"title":"Login","button":"Retry"}"""),
            20,
        )
        assertEquals(422, model.responseCode)
        assertEquals(1043, model.code)
        assertEquals(20, model.requestCode)
        assertEquals("Code expired", model.messageModel.descriptionText)
        assertEquals("Login", model.messageModel.titleText)
        assertEquals("Retry", model.messageModel.buttonText)
        assertEquals(2, model.messageModel.state)
    }

    @Test
    fun bodyThatIsNotJsonLeavesTheMessageEmpty() {
        val model = ErrorHandler.parseError(502, body("<html>Bad gateway</html>"), 7)
        assertEquals(502, model.responseCode)
        assertNull(model.code)
        assertNull(model.messageModel.descriptionText)
    }
}
