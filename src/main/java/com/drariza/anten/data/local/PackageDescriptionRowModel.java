/*
 * Adds a package's description, copied once at construction, to the titled package row, using the
 * package id and row type 903.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.NewPackageModel;

public class PackageDescriptionRowModel extends PackageBaseTitleRowModel {

    private final String mDescription;

    public PackageDescriptionRowModel(NewPackageModel packageModel) {
        super(packageModel, 903);
        mDescription = packageModel.getDescription();
    }

    public String getDescription() {
        return mDescription;
    }
}
