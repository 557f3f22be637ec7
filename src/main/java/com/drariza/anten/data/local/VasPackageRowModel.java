/*
 * Wraps a VasPackageModel together with a program id as one list row.
 */
package com.drariza.anten.data.local;

public class VasPackageRowModel extends AppListRowModel {
    private final VasPackageModel mVasPackageModel;
    private final long mProgramId;

    public VasPackageRowModel(VasPackageModel vasPackageModel, long programId) {
        // Every row of this type passes the same fixed pair of values to AppListRowModel; only the
        // wrapped package and the program id differ between instances.
        super(-10L, 900);
        this.mVasPackageModel = vasPackageModel;
        this.mProgramId = programId;
    }

    public long getProgramId() {
        return mProgramId;
    }

    public VasPackageModel getVasPackageModel() {
        return mVasPackageModel;
    }
}
