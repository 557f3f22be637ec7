/*
 * Immutable pair of a day string and a date string for a program header.
 */
package com.drariza.anten.data.local;

public class ProgramHeaderModel {

    private final String mPersianDate;
    private final String mPersianDay;

    /**
     * The constructor takes the day first and the date second, which is the reverse of the field
     * order.
     */
    public ProgramHeaderModel(String persianDay, String persianDate) {
        mPersianDate = persianDate;
        mPersianDay = persianDay;
    }

    public String getPersianDate() {
        return mPersianDate;
    }

    public String getPersianDay() {
        return mPersianDay;
    }

}
