package errors

/**
 * A failed request as the payment screens receive it: the HTTP or server code, when there is one,
 * and what went wrong.
 */
data class ErrorModel(
    val code: Int?,
    val error: Throwable,
)
