/*
 * Adapts the device repository's send-code stream into rows for the phone verification list. Only
 * success payloads are converted, through DataProviderUtils.createVerifyPhoneRows.
 */
package com.drariza.anten.model.usecase

import base.UseCase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.DevicesRepository
import state.Resource

class GetCutAllSendCodeUseCase(
    private val devicesRepository: DevicesRepository
) : UseCase() {
    suspend fun invoke(params: String?): Flow<Resource<List<AppListRowModel>>> {
        // Error and Loading emissions are forwarded as the same objects. This lets collectors keep
        // showing progress and failures in order.
        return devicesRepository.getCutAllSendCode(params).map { response ->
            when (response) {
                is Resource.Success -> {
                    Resource.Success(
                        data = DataProviderUtils.createVerifyPhoneRows(
                            response.data
                        )
                    )
                }

                is Resource.Error -> response
                is Resource.Loading -> response
            }
        }
    }
}
