/*
 * Reuses UserModel unchanged as the response type for user info.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.UserModel;

public class UserInfoModel extends UserModel {
}
