/*
 * Wraps one SubStreamModel as a list row; every instance shares the fixed id -50 and row type 708.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.SubStreamModel;

public class PlayerQualityItemModel extends AppListRowModel {
    private final SubStreamModel mStreamModel;

    public PlayerQualityItemModel(SubStreamModel streamModel) {
        super(-50, 708);
        mStreamModel = streamModel;

    }


    public SubStreamModel getStreamModel() {
        return mStreamModel;
    }
}
