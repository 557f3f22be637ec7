/*
 * Declares one method taking an auth string and a Send.ResetPasswordRequest body, returning an
 * ApiCall.
 */
package data.account;

import api.ApiCall;

import com.drariza.anten.data.send.Send;

public interface ResetPasswordService {
    ApiCall resetPassword(
            String auth,
            Send.ResetPasswordRequest body
    );
}
