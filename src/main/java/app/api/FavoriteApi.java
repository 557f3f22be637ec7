package app.api;

import network.ApiCall;

/**
 * Adds or removes a favorite by token.
 */
public interface FavoriteApi {
    ApiCall addFavorite(String token);

    ApiCall removeFavorite(String token);
}
