/*
 * Wraps a UserModel as a list row, passing constant values to the superclass and returning the
 * model unchanged.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.UserModel;

public class ProfileUserInfoRowModel extends AppListRowModel {

    private final UserModel userModel;

    public ProfileUserInfoRowModel(UserModel userModel) {

        super(-28, 1003);
        this.userModel = userModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
