/*
 * Device row of type 1007 filled from a DeviceSessionModel, which must not be null.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.DeviceSessionModel;

public class DeviceCurrentRowModel extends BaseDeviceRowModel {

    public DeviceCurrentRowModel(DeviceSessionModel deviceSessionModel) {
        super(1007, deviceSessionModel);
    }
}
