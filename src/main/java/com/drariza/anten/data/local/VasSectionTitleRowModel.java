/*
 * A title row whose text comes from a string resource, passed with fixed values to TitleRowModel.
 */
package com.drariza.anten.data.local;

import androidx.annotation.StringRes;

public class VasSectionTitleRowModel extends TitleRowModel {
    public VasSectionTitleRowModel(@StringRes int titleRes) {
        super(-14L, titleRes, 1);
    }
}
