/*
 * Puts one package offer into a list row with a fixed id and type, building its
 * DataTrafficPackageModel at once from the payment model and program id.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.TrafficPaymentModel;

public class DataTrafficPackageRowModel extends AppListRowModel {
    private final DataTrafficPackageModel mDataTrafficPackageModel;

    public DataTrafficPackageRowModel(TrafficPaymentModel paymentModel, long programId) {
        super(-12, 904);
        mDataTrafficPackageModel = new DataTrafficPackageModel(paymentModel, programId);
    }

    public DataTrafficPackageModel getDataTrafficPackageModel() {
        return mDataTrafficPackageModel;
    }
}
