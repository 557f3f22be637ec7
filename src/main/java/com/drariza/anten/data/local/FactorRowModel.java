/*
 * Row that pairs a title resource with a long value. The id comes from the caller, and setValue
 * can replace the value after the row is built.
 */
package com.drariza.anten.data.local;

public class FactorRowModel extends AppListRowModel {
    private final int mTitleRes;
    private long mValue;

    public FactorRowModel(long id, int titleRes, long value) {
        super(id, 910);
        mTitleRes = titleRes;
        mValue = value;
    }

    public int getTitleRes() {
        return mTitleRes;
    }

    public long getValue() {
        return mValue;
    }

    public void setValue(long value) {
        mValue = value;
    }
}
