/*
 * Title row of type 901 that adds a logo URL to the inherited title: the image URL from a
 * NewPackageModel, or the package logo URL from an OrderModel.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.NewPackageModel;
import com.drariza.anten.data.OrderModel;

public class PackageTitleRowModel extends PackageBaseTitleRowModel {

    private final String mLogoUrl;

    public PackageTitleRowModel(NewPackageModel packageModel) {
        super(packageModel, 901);
        mLogoUrl = packageModel.getImageUrl();
    }

    public PackageTitleRowModel(OrderModel model) {
        super(model, 901);
        mLogoUrl = model.getPackageLogoUrl();
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }
}
