package errors

import com.drariza.anten.model.result.ResultException
import result.ExceptionMapperKt

/**
 * Maps what a call threw to the error the screens show.
 */
fun mapException(e: Exception): ResultException = ExceptionMapperKt.toResultException(e)
