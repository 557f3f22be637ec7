/*
 * Row model that pairs a positive and a negative ProgramDetailButtonModel under constant
 * superclass values; both references are final and returned as stored.
 */
package com.drariza.anten.data.local;

public class ProgramDetailPairButtonsModel extends AppListRowModel {

    private final ProgramDetailButtonModel mPositiveButtonModel;
    private final ProgramDetailButtonModel mNegativeButtonModel;


    /**
     * Argument order matters: the first argument becomes the positive button and the second
     * becomes the negative one.
     */
    public ProgramDetailPairButtonsModel(ProgramDetailButtonModel positiveButtonModel,
                                         ProgramDetailButtonModel negativeButtonModel) {
        super(-48, 1014);
        mPositiveButtonModel = positiveButtonModel;
        mNegativeButtonModel = negativeButtonModel;
    }

    public ProgramDetailButtonModel getNegativeButtonModel() {
        return mNegativeButtonModel;
    }

    public ProgramDetailButtonModel getPositiveButtonModel() {
        return mPositiveButtonModel;
    }

}
