package data.account;

import network.ApiCall;

/**
 * Declares the login call, which takes a plain username and password.
 */
public interface LoginService {
    ApiCall login(
            String username,
            String password
    );
}
