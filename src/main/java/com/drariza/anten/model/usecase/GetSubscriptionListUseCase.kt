/*
 * Turns the repository's flow of subscription-list resources into a flow of list rows. Loading and
 * Error pass through unchanged, while a Success has its data cast to a list of packet items and is
 * rebuilt by makePacketList.
 */
package com.drariza.anten.model.usecase

import base.UseCase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.SubscriptionsRepository
import state.Resource

class GetSubscriptionListUseCase(private val subscriptionsRepository: SubscriptionsRepository) : UseCase() {

    /**
     * The whole result of makePacketList is cast to the row list, not the first element of a pair.
     */
    suspend operator fun invoke(param: String): Flow<Resource<List<AppListRowModel>>> {
        // The param string goes to the repository unchanged.
        return subscriptionsRepository.getSubscriptionList(param)
            .map { data: Resource<*> ->
                when (data) {
                    is Resource.Loading -> data
                    is Resource.Success -> Resource.Success(
                        DataProviderUtils.makePacketList(
                            data.data as ArrayList<Response.PackageListResponse.PacketItem>
                        ) as List<AppListRowModel>
                    )

                    is Resource.Error -> data
                }
            }
    }
}
