/*
 * Immutable value holder pairing an int title and int icon with a description string, all set once
 * by the constructor and only read afterward.
 */
package com.drariza.anten.data.local;

public class ProgramExtraInfo {
    private final int mTitle;
    private final String mDecription;
    private final int mIcon;

    /**
     * Arguments are stored unchecked, so a null description is kept and later returned by
     * getDecription.
     */
    public ProgramExtraInfo(int title, String description, int icon) {
        mTitle = title;
        mDecription = description;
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
