package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.send.dalmefen.DalmefenReq;

/**
 * What the daberna use cases ask of DalmefenRepositoryImpl; each call takes the full address.
 */
public interface DalmefenApi {
    Flow getSetting(String token);

    Flow validateCards(String token, DalmefenReq move);

    Flow getCards(String token);

    Flow getAnswers(String token);

    Flow getUsersScore(String token);

    Flow getUsersCardMax(String token, long seconds);
}
