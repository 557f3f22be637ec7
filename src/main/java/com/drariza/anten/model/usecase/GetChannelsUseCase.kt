/*
 * Turns the channel repository's Resource stream into UI list rows. Each emission passes through
 * unchanged unless it is a success. A success's data is rebuilt by
 * DataProviderUtils.makeTvChannelsList.
 */
package com.drariza.anten.model.usecase

import base.UseCase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.ChannelsRepository
import state.Resource

class GetChannelsUseCase(
    private val channelsRepository: ChannelsRepository
) : UseCase() {
    suspend fun invoke(params: String?): Flow<Resource<List<AppListRowModel>>> {
        // params goes to the repository unchanged. The map transform runs only when the returned
        // flow is collected.
        return channelsRepository.getChannels(params).map { response ->
            when (response) {
                is Resource.Success -> {
                    Resource.Success(
                        data = DataProviderUtils.makeTvChannelsList(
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
