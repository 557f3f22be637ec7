/*
 * Header row holding one title string under a fixed id and type.
 */
package com.drariza.anten.data.local;

public class FavoriteAddHeaderRowModel extends AppListRowModel {
    private String mTitle;

    public FavoriteAddHeaderRowModel(String title) {
        super(-47, 1013);
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
