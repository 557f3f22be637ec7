package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * بسته ترافیک اینترنت؛
 * فرستادن فقد شناسه آن کافی است.
 */

public class PurchaseDataTrafficPackageModel {
    /**
     * فرمت long
     */
    @SerializedName("Id")
    private final long id;

    /**
     * Gson writes the id under the capitalized key "Id".
     */
    public PurchaseDataTrafficPackageModel(long pId) {
        id = pId;
    }
}
