package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Session refresh and logout.
 */
public interface SessionApi {
    Flow getGiftCodeRows();

    Flow getGiftCode(String spec);
}
