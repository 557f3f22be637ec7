/*
 * Wraps a MyCurrentPackageModel, kept as given, as a single list row with fixed id -25 and row
 * type 1000.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.MyCurrentPackageModel;

public class ProfilePackageRowModel extends AppListRowModel {

    private final MyCurrentPackageModel mMyCurrentPackageModel;

    public ProfilePackageRowModel(MyCurrentPackageModel myCurrentPackageModel) {
        super(-25, 1000);
        mMyCurrentPackageModel = myCurrentPackageModel;
    }

    public MyCurrentPackageModel getMyCurrentPackageModel() {
        return mMyCurrentPackageModel;
    }
}
