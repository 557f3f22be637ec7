/*
 * Holds one program-detail button as a boxed primary flag and two int values, each set once in the
 * constructor and read back through getters.
 */
package com.drariza.anten.data.local;

public class ProgramDetailButtonModel {

    private Boolean mIsPrimary;
    private int mTitle;
    private int mDrawableRight;


    public ProgramDetailButtonModel(Boolean isPrimary, int title, int drawableRight) {
        mIsPrimary = isPrimary;
        mTitle = title;
        mDrawableRight = drawableRight;
    }

    public int getDrawableRight() {
        return mDrawableRight;
    }

    public int getTitle() {
        return mTitle;
    }

    /**
     * Returns the boxed Boolean as given, so a null passed in comes back null.
     */
    public Boolean isPrimary() {
        return mIsPrimary;
    }


}
