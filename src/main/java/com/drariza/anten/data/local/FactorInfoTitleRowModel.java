/*
 * Title row with id -21 that passes the caller's title resource and 0 to TitleRowModel.
 */
package com.drariza.anten.data.local;

public class FactorInfoTitleRowModel extends TitleRowModel {
    public FactorInfoTitleRowModel(int titleResId) {
        super(-21, titleResId, 0);
    }
}
