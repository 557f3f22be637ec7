package com.drariza.anten.model.usecase

import base.UseCase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.PaymentHistoryRepository
import state.Resource

class GetPaymentHistoryUseCase(private val paymentHistoryRepository: PaymentHistoryRepository) : UseCase() {

    /**
     * Loading and Error pass through as they are; a Success is replaced by the rows, the first element of
     * the pair that makePaymentHistoryList returns.
     */
    suspend operator fun invoke(param: String): Flow<Resource<List<AppListRowModel>>> {
        // Success data must be a PaymentHistoryListResponse, or the cast throws ClassCastException
        // and the collector receives the exception instead of an Error resource.
        return paymentHistoryRepository.getPaymentHistory(param).map { data: Resource<*> ->
            when (data) {
                is Resource.Loading -> data
                is Resource.Success -> Resource.Success(
                    DataProviderUtils.makePaymentHistoryList(
                        data.data as Response.PaymentHistoryListResponse
                    )
                        .first as List<AppListRowModel>
                )

                is Resource.Error -> data
            }
        }
    }
}
