/*
 * Row model wrapping one UserHistoryModel under constant superclass values and returning it
 * unchanged.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.UserHistoryModel;

public class UserHistoryRowModel extends AppListRowModel {

    private final UserHistoryModel mModel;

    public UserHistoryRowModel(UserHistoryModel model) {
        super(-37, 504);
        mModel = model;
    }

    public UserHistoryModel getUserHistoryModel() {
        return mModel;
    }

}
