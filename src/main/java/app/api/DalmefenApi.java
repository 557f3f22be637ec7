package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.send.dalmefen.DalmefenReq;

/**
 * Game session calls, each keyed by a session token.
 */
public interface DalmefenApi {
    Flow getSetting(String token);

    Flow validateCards(String token, DalmefenReq move);

    Flow getCards(String token);

    Flow getAnswers(String token);

    Flow getUsersScore(String token);

    /**
     * seconds is the new value for the timer.
     */
    Flow getUsersCardMax(String token, long seconds);
}
