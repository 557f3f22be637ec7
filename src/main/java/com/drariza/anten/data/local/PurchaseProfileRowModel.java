/*
 * Row model wrapping one PackageDurationModel under constant superclass values and returning it
 * unchanged.
 */
package com.drariza.anten.data.local;

public class PurchaseProfileRowModel extends AppListRowModel {

    private final PackageDurationModel mModel;

    public PurchaseProfileRowModel(PackageDurationModel model) {
        super(-23, 503);
        mModel = model;
    }

    public PackageDurationModel getPackageDurationModel() {
        return mModel;
    }

}
