/*
 * Button row with a fixed id and type and no data of its own.
 */
package com.drariza.anten.data.local;

public class FactorSubmitButtonRowModel extends AppListRowModel {
    public FactorSubmitButtonRowModel() {
        super(-24, 913);
    }
}
