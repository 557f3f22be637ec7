/*
 * Holds a list of description lines as one row with fixed id -38 and type 903, plus an expanded
 * flag that starts false and changes only through setExpanded.
 */
package com.drariza.anten.data.local;

import java.util.ArrayList;

public class PackagesDescriptionRowModel extends AppListRowModel {

    private final ArrayList<String> mDescriptionList;
    private boolean mIsExpanded;

    public PackagesDescriptionRowModel(ArrayList<String> descriptionList) {
        super(-38, 903);
        mDescriptionList = descriptionList;
        mIsExpanded = false;
    }

    public ArrayList<String> getPackageDescription() {
        return mDescriptionList;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setExpanded(boolean expanded) {
        mIsExpanded = expanded;
    }
}
