/*
 * Requests daberna cards by putting the wanted count into a query on the dalmefen base and casting
 * the repository's untyped call to DalmefenModel.
 */
@file:Suppress("UNCHECKED_CAST")

package usecase

import com.drariza.anten.data.response.dalmefen.DalmefenModel
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints as endpoints
import network.ApiCall
import repository.DalmefenRepository

/** The endpoint builder (a Java singleton). */

/**
 * Deals the user [count] new daberna cards for the running game.
 */
class GetDabernaCardsUseCase(private val dalmefenRepository: DalmefenRepository) {
    /**
     * The count is inserted exactly as given; zero or negative values are not checked here.
     */
    operator fun invoke(count: Int): ApiCall<DalmefenModel> =
        dalmefenRepository.getCards(endpoints.buildDalmefenUrl("Games/get-cards?count=$count")) as ApiCall<DalmefenModel>
}
