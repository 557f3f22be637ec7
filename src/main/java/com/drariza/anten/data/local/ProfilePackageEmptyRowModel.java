/*
 * Data-less row with fixed id -30 and row type 1004.
 */
package com.drariza.anten.data.local;

public class ProfilePackageEmptyRowModel extends AppListRowModel {

    public ProfilePackageEmptyRowModel() {
        super(-30, 1004);
    }

}
