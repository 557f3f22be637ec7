/*
 * Data-less row with fixed id -26 and row type 1001.
 */
package com.drariza.anten.data.local;

public class ProfileButtonsRowModel extends AppListRowModel {

    public ProfileButtonsRowModel() {
        super(-26, 1001);
    }

}
