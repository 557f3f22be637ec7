/*
 * Device row of type 1008 filled from a DeviceSessionModel, which must not be null.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.DeviceSessionModel;

public class DevicesAnotherRowModel extends BaseDeviceRowModel {

    public DevicesAnotherRowModel(DeviceSessionModel deviceSessionModel) {
        super(1008, deviceSessionModel);
    }

}
