package com.drariza.anten.model.usecase

import base.UseCase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.DevicesRepository
import state.Resource

/**
 * Turns the repository's device list into display rows; only Success payloads are rewritten, so
 * Loading and Error pass through unchanged.
 */
class GetDevicesListUseCase(private val devicesRepository: DevicesRepository) : UseCase() {

    suspend operator fun invoke(param: String): Flow<Resource<List<AppListRowModel>>> {
        // An unchecked cast: a Success whose data is not a DevicesResponse throws
        // ClassCastException inside the flow. Only the rows, the first element of the pair, are emitted.
        return devicesRepository.getDevicesList(param).map { data: Resource<*> ->
            when (data) {
                is Resource.Loading -> data
                is Resource.Success -> Resource.Success(
                    DataProviderUtils.makeDevicesRow(
                        data.data as Response.DevicesResponse
                    )
                        .first as List<AppListRowModel>
                )

                is Resource.Error -> data
            }
        }
    }
}
