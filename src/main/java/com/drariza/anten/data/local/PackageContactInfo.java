/*
 * Holds a phone number and its display text as a list row; every instance gets the same fixed row
 * id -13 and row type 905.
 */
package com.drariza.anten.data.local;

public class PackageContactInfo extends AppListRowModel {

    private final String mPhoneDisplayText;
    private final String mPhoneNumber;

    public PackageContactInfo(String phoneDisplayText, String phoneNumber) {
        super(-13, 905);
        mPhoneDisplayText = phoneDisplayText;
        mPhoneNumber = phoneNumber;
    }

    public String getPhoneDisplayText() {
        return mPhoneDisplayText;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
