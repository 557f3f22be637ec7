/*
 * Wraps a PackageListModel as a list row of type 906 keyed by its id; the field named
 * mPackageDurationModel holds that PackageListModel.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.PackageListModel;

public class PackageRowModel extends AppListRowModel {

    private final PackageListModel mPackageDurationModel;

    public PackageRowModel(PackageListModel packageWithColorModel) {
        super(packageWithColorModel.getId(), 906);
        mPackageDurationModel = packageWithColorModel;
    }

    public PackageListModel getPackageModel() {
        return mPackageDurationModel;
    }
}
