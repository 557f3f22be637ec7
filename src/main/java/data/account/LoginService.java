/*
 * Declares one method taking a username and a password string, returning an ApiCall.
 */
package data.account;

import api.ApiCall;

public interface LoginService {
    ApiCall login(
            String username,
            String password
    );
}
