/*
 * Loads one feed tab page by its full address and converts the repository's Resource states one to
 * one into NetworkResource states for the caller. The API's flow is cast to a Resource flow, and
 * each emitted state is then mapped as it arrives, so loading, success and error keep their order.
 */
@file:Suppress("UNCHECKED_CAST")

package usecase

import app.api.CategoryApi
import com.drariza.anten.data.response.feed.FeedTabContentResponse
import com.drariza.anten.model.result.ResultException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import resource.NetworkResource
import state.Resource

/** A feed tab's page, by the full address the server gave for it. */
data class FeedTabRequest(val url: String)

/** A feed video's detail, by its full address. */
data class FeedVideoDetailRequest(val url: String)

/**
 * One page of a feed tab's contents; the page carries the address of the next one.
 */
class GetTabContentsUseCase(private val feedRepository: CategoryApi) {
    operator fun invoke(request: FeedTabRequest): Flow<NetworkResource<FeedTabContentResponse, ResultException>> =
        (feedRepository.getTabContents(request.url) as Flow<Resource<FeedTabContentResponse>>).map { state ->
            when (state) {
                is Resource.Success -> NetworkResource.Success(state.data)
                is Resource.Error -> NetworkResource.Error(state.exception)
                is Resource.Loading -> NetworkResource.Loading
            }
        }
}
