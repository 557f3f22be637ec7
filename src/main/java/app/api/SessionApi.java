package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the gift code use cases ask of GiftCodeRepositoryImpl.
 */
public interface SessionApi {
    Flow getGiftCodeRows();

    Flow getGiftCode(String spec);
}
