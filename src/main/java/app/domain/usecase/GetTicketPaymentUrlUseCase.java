/*
 * Requests a payment url for a ticket: invoke unpacks the pay url and request body from
 * GetTicketPaymentUrlUseCaseParams and passes both to TicketApi.getTicketPaymentUrl, returning its
 * Flow of Resource of TicketPaymentUrlRes.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.ticket.TicketPaymentUrlRes;

import app.api.TicketApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetTicketPaymentUrlUseCase extends UseCase {
    private final TicketApi filmRepository;

    public GetTicketPaymentUrlUseCase(TicketApi filmRepository) {
        Intrinsics.checkNotNullParameter(filmRepository, "filmRepository");
        this.filmRepository = filmRepository;
    }

    public Object invoke(GetTicketPaymentUrlUseCaseParams params, Continuation<? super Flow<Resource<TicketPaymentUrlRes>>> continuation) {
        // The pay url comes from the caller rather than from MediaUrlHelper, so the full address
        // must already be built.
        return this.filmRepository.getTicketPaymentUrl(params.getPayUrl(), params.getTicketPaymentBody());
    }
}
