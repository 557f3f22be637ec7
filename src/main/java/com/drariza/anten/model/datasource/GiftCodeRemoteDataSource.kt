/*
 * Fetches gift codes for a vendor from GiftCodeApi, passing the nullable vendor unchanged inside
 * safeCall.
 */
package com.drariza.anten.model.datasource

import api.GiftCodeApi
import com.drariza.anten.model.call.safeCall

class GiftCodeRemoteDataSource(private val giftCodeApi: GiftCodeApi) {

    suspend fun getGiftCode(vendor: String?) = safeCall {
        giftCodeApi.getGiftCode(vendor)
    }
}
