/*
 * Restates six DalmefenApi calls, each taking its endpoint URL; validateCards also takes a
 * DalmefenReq, and getUsersCardMax also takes a timer value.
 */
package repository

import com.drariza.anten.data.send.dalmefen.DalmefenReq
import network.ApiCall

/**
 * What the Dalmefen use cases ask of DalmefenRepositoryImpl.
 */
interface DalmefenRepository : app.api.DalmefenApi {
    override fun getSetting(url: String): ApiCall<*>

    override fun validateCards(url: String, dalmefenReq: DalmefenReq): ApiCall<*>

    override fun getCards(url: String): ApiCall<*>

    override fun getAnswers(url: String): ApiCall<*>

    override fun getUsersScore(url: String): ApiCall<*>

    override fun getUsersCardMax(url: String, timer: Long): ApiCall<*>
}
