/*
 * Declares one method that takes only an auth string and returns an ApiCall.
 */
package data.account;

import api.ApiCall;

public interface UserProfileService {
    ApiCall getUserProfile(String auth);
}
