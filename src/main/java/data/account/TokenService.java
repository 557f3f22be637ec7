/*
 * Declares one method taking an auth string and a Send.TokenRequest body, returning an ApiCall.
 */
package data.account;

import api.ApiCall;

import com.drariza.anten.data.send.Send;

public interface TokenService {
    ApiCall refreshToken(
            String auth,
            Send.TokenRequest body
    );
}
