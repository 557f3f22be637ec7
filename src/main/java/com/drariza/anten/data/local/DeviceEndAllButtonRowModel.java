/*
 * Device row of type 1006 with no session and no texts.
 */
package com.drariza.anten.data.local;

public class DeviceEndAllButtonRowModel extends BaseDeviceRowModel {

    public DeviceEndAllButtonRowModel() {
        super(1006);
    }
}
