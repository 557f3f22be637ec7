/*
 * Gson body for a package order: a required package profile id plus a program id that may be
 * absent.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * Submit package order.
 */

public class SubmitPackageOrder {

    /**
     * شناسه بسته
     */
    @SerializedName("PackageProfileId")
    private final long mId;

    /**
     * Boxed Long, unlike mId, so a caller can pass null when there is no program.
     */
    @SerializedName("ProgramId")
    private final Long mProgramId;


    public SubmitPackageOrder(long pId, Long pProgramId) {
        mId = pId;
        mProgramId = pProgramId;
    }
}
