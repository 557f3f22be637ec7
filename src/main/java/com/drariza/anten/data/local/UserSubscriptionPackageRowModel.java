/*
 * Row model wrapping one PackageListModel, passing constant values to the superclass and returning
 * the stored model through its getter.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.PackageListModel;

public class UserSubscriptionPackageRowModel extends AppListRowModel {
    private final PackageListModel mPackageListModel;

    public UserSubscriptionPackageRowModel(PackageListModel packageListModel) {
        super(-41, 1005);
        mPackageListModel = packageListModel;
    }

    public PackageListModel getPackageListModel() {
        return mPackageListModel;
    }
}
