/*
 * Row that pairs a title resource with a value already in text form, under a fixed id and type.
 */
package com.drariza.anten.data.local;

public class FactorNumberRowModel extends AppListRowModel {
    private final int mTitleRes;
    private final String mValue;

    public FactorNumberRowModel(int titleRes, String value) {
        super(-20, 914);
        mTitleRes = titleRes;
        mValue = value;
    }

    public int getTitleRes() {
        return mTitleRes;
    }

    public String getValue() {
        return mValue;
    }
}
