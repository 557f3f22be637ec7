package app.api;

import network.ApiCall;

import com.drariza.anten.data.send.dalmefen.DalmefenReq;

/**
 * Game session calls, each keyed by a session token.
 */
public interface DalmefenApi {
    ApiCall getDalmefenGame(String token);

    ApiCall postDalmefenMove(String token, DalmefenReq move);

    ApiCall getDalmefenState(String token);

    ApiCall leaveDalmefenGame(String token);

    ApiCall cancelDalmefenGame(String token);

    /**
     * seconds is the new value for the timer.
     */
    ApiCall updateDalmefenTimer(String token, long seconds);
}
