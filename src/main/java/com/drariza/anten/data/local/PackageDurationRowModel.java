/*
 * Wraps one PackageDurationModel as a list row of type 902 keyed by the duration's id, plus a
 * caller-supplied flag marking it as the last duration row.
 */
package com.drariza.anten.data.local;

public class PackageDurationRowModel extends AppListRowModel {

    private final PackageDurationModel mPackageDurationModel;
    private final boolean mIsLastDurationRow;

    public PackageDurationRowModel(PackageDurationModel packageDurationModel, boolean isLastDurationRow) {
        super(packageDurationModel.getId(), 902);
        mPackageDurationModel = packageDurationModel;
        mIsLastDurationRow = isLastDurationRow;
    }

    public PackageDurationModel getPackageDurationModel() {
        return mPackageDurationModel;
    }

    public boolean isLastDurationRow() {
        return mIsLastDurationRow;
    }
}
