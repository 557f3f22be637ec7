package com.drariza.anten.model.usecase

import base.UseCase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.SubscriptionsRepository
import state.Resource

class GetSubscriptionsHistoryUseCase(private val subscriptionsRepository: SubscriptionsRepository) :
    UseCase() {

    /**
     * Only Success is transformed, and only the rows, the first element of the pair from
     * makeSubscriptionHistory is kept; Loading and Error reach the collector untouched.
     */
    suspend operator fun invoke(param: String): Flow<Resource<List<AppListRowModel>>> {
        // Success data must be a SubscriptionsHistoryResponse; any other type makes the cast throw
        // ClassCastException while the flow is being collected.
        return subscriptionsRepository.getSubscriptionHistory(param).map { data: Resource<*> ->
            when (data) {
                is Resource.Loading -> data
                is Resource.Success -> Resource.Success(
                    DataProviderUtils.makeSubscriptionHistory(
                        data.data as Response.SubscriptionsHistoryResponse
                    )
                        .first
                )

                is Resource.Error -> data
            }
        }
    }
}
