/*
 * Wraps a list of bank payment options as one list row, with a fixed id and type pair handed to
 * the base row.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.BankPaymentOptionModel;

import java.util.ArrayList;

public class BankGatewaysRowModel extends AppListRowModel {
    private final ArrayList<BankPaymentOptionModel> mBankPaymentOptionModels;

    public BankGatewaysRowModel(ArrayList<BankPaymentOptionModel> bankPaymentOptionModels) {
        super(-42, 915);
        // Keeps the caller's list itself, so later changes to that list show through getBanks.
        mBankPaymentOptionModels = bankPaymentOptionModels;
    }

    public ArrayList<BankPaymentOptionModel> getBanks() {
        return mBankPaymentOptionModels;
    }
}
