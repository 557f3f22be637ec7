/*
 * Pairs the pay url with the payment request body for the payment url call. Both are required
 * non-null at construction and drive equals, hashCode and toString.
 */
package app.domain.usecase;

import com.drariza.anten.data.send.TicketPaymentUrlReq;
import kotlin.jvm.internal.Intrinsics;

public final class GetTicketPaymentUrlUseCaseParams {
    private final String payUrl;
    private final TicketPaymentUrlReq ticketPaymentBody;

    public GetTicketPaymentUrlUseCaseParams(String payUrl, TicketPaymentUrlReq ticketPaymentBody) {
        // Both checks run before assignment, so an instance never holds a null field and hashCode
        // calls hashCode on both without null guards.
        Intrinsics.checkNotNullParameter(payUrl, "payUrl");
        Intrinsics.checkNotNullParameter(ticketPaymentBody, "ticketPaymentBody");
        this.payUrl = payUrl;
        this.ticketPaymentBody = ticketPaymentBody;
    }

    public final String getPayUrl() {
        return this.payUrl;
    }

    public final TicketPaymentUrlReq getTicketPaymentBody() {
        return this.ticketPaymentBody;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetTicketPaymentUrlUseCaseParams)) {
            return false;
        } else {
            GetTicketPaymentUrlUseCaseParams that = (GetTicketPaymentUrlUseCaseParams) other;
            if (!Intrinsics.areEqual(this.payUrl, that.payUrl)) {
                return false;
            } else {
                // Body equality delegates to TicketPaymentUrlReq.equals, so it is only as strict
                // as that type's own definition.
                return Intrinsics.areEqual(this.ticketPaymentBody, that.ticketPaymentBody);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.payUrl.hashCode() * 31 + this.ticketPaymentBody.hashCode();
    }

    @Override
    public String toString() {
        String payUrl = this.payUrl;
        TicketPaymentUrlReq ticketPaymentBody = this.ticketPaymentBody;
        StringBuilder builder = new StringBuilder();
        builder.append("GetTicketPaymentUrlUseCaseParams(payUrl=");
        builder.append(payUrl);
        builder.append(", ticketPaymentBody=");
        // The body prints through its own toString, so its format here follows
        // TicketPaymentUrlReq.
        builder.append(ticketPaymentBody);
        builder.append(")");
        return builder.toString();
    }
}
