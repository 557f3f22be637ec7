/*
 * Row model wrapping one ProgramModel; unlike the other rows, it forwards the caller's viewType as
 * the second superclass argument, alongside a constant first value.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.ProgramModel;

public class ProgramDetailRowModel extends AppListRowModel {

  private final ProgramModel mProgramModel;

  public ProgramDetailRowModel(ProgramModel model, int viewType) {
    super(-52, viewType);

    mProgramModel = model;

  }

  public ProgramModel getProgramModel() {
    return mProgramModel;
  }
}
