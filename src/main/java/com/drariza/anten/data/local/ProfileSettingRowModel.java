/*
 * Settings row of type 1002 with a caller-chosen id, a title, an icon resource id and optional
 * extra text.
 */
package com.drariza.anten.data.local;

public class ProfileSettingRowModel extends AppListRowModel {

    private final int mIconRes;
    private final String mTitle;
    private final String mExtraText;

    /**
     * This form leaves the extra text null; the four-argument form stores whatever text it is
     * given, null included.
     */
    public ProfileSettingRowModel(int id,String title, int iconRes) {
        super(id, 1002);
        mTitle = title;
        mIconRes = iconRes;
        mExtraText = null;
    }

    public ProfileSettingRowModel(int id,String title, int iconRes, String extraText) {
        super(id, 1002);
        mTitle = title;
        mIconRes = iconRes;
        mExtraText = extraText;
    }

    public String getExtraText() {
        return mExtraText;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public String getTitle() {
        return mTitle;
    }
}
