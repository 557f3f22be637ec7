package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the login use case asks of LoginRepositoryImpl: the signed-in user's info.
 */
public interface LogoutApi {
    Flow getUserInfo(String spec);
}
