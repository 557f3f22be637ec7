/*
 * Declares one method taking an auth string and a Send.ChangePasswordRequest body, returning an
 * ApiCall.
 */
package data.account;

import api.ApiCall;

import com.drariza.anten.data.send.Send;

public interface ChangePasswordService {
    ApiCall changePassword(
            String auth,
            Send.ChangePasswordRequest body
    );
}
