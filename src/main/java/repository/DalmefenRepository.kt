package repository

import com.drariza.anten.data.send.dalmefen.DalmefenReq
import network.ApiCall

/**
 * What the Dalmefen use cases ask of DalmefenRepositoryImpl.
 */
interface DalmefenRepository {
    fun getSetting(url: String): ApiCall<*>

    fun validateCards(url: String, dalmefenReq: DalmefenReq): ApiCall<*>

    fun getCards(url: String): ApiCall<*>

    fun getAnswers(url: String): ApiCall<*>

    fun getUsersScore(url: String): ApiCall<*>

    fun getUsersCardMax(url: String, timer: Long): ApiCall<*>
}
