/*
 * Wraps one service call in the app's flowResult and safeCall helpers.
 */
package network.api

import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.call.safeCall
import network.ApiCall
import retrofit2.HttpException

/**
 * The match status at [url] (e.g. "matchdetails/program/<id>") as a flow of its states: loading, then the
 * status, or the error of a failed or unsuccessful call.
 */
fun ApiService.getMatchDetailStatus(url: String): ApiCall<MatchDetailStatus> = flowResult {
    safeCall {
        val response = matchDetailStatus(url).await()
        // A response with no body, such as an error status, becomes an HttpException so the error
        // path reports it.
        response.body() ?: throw HttpException(response)
    }
}
