/*
 * Wraps a ProgramModel as a list row, taking the row id from the program's id and passing the
 * fixed row type 100 to the base row.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.ProgramModel;

public class NormalProgramRowModel extends BaseProgramRowModel {
    private final ProgramModel mProgramModel;

    public NormalProgramRowModel(ProgramModel programModel) {
        super(programModel.getId(), 100);
        mProgramModel = programModel;
    }

    public ProgramModel getProgramModel() {
        return mProgramModel;
    }
}
