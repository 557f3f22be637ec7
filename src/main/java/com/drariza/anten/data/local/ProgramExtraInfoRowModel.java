/*
 * Row model for one extra-info line, holding an int title, a String description and an int icon,
 * all final and set once; the field and getter keep the spelling mDecription and getDecription.
 */
package com.drariza.anten.data.local;

public class ProgramExtraInfoRowModel extends AppListRowModel {

    private final int mTitle;
    private final String mDecription;
    private final int mIcon;


    public ProgramExtraInfoRowModel(int title, String decription, int icon) {
        super(-51, 704);
        mTitle = title;
        mDecription = decription;
        mIcon = icon;
    }


    public String getDecription() {
        return mDecription;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getTitle() {
        return mTitle;
    }

}
