/*
 * Base for titled package rows built from either a NewPackageModel or an OrderModel; each
 * constructor copies the source's id as the row id and captures the title once.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.NewPackageModel;
import com.drariza.anten.data.OrderModel;

public abstract class PackageBaseTitleRowModel extends AppListRowModel {

    private final String mTitle;

    protected PackageBaseTitleRowModel(NewPackageModel packageModel, int rowType) {
        super(packageModel.getId(), rowType);
        mTitle = packageModel.getTitle();
    }

    protected PackageBaseTitleRowModel(OrderModel model, int rowType) {
        super(model.getId(), rowType);
        mTitle = model.getPackageTitle();
    }

    public String getTitle() {
        return mTitle;
    }

}
