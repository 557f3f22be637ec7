/*
 * Collects featured programs, a flat program list and program rows in three lists created empty in
 * the constructor, so none of them is ever null. Getters hand out the live lists, so a caller's
 * changes show up in the model.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.ProgramModel;

import java.util.ArrayList;

public class ProgramsModel {
  private ArrayList<ProgramModel> mFeaturedPrograms;
  private ArrayList<ProgramModel> mProgramsList;
  private ArrayList<BaseProgramRowModel> mProgramRows;

  public ProgramsModel() {
    mFeaturedPrograms = new ArrayList<>();
    mProgramsList = new ArrayList<>();
    mProgramRows = new ArrayList<>();
  }

  /**
   * Only the featured and flat lists are emptied; the program rows survive a clear.
   */
  public void clearValues() {
    mFeaturedPrograms.clear();
    mProgramsList.clear();
  }

  public void addFeaturedProgram(ProgramModel model) {
    mFeaturedPrograms.add(model);
  }

  public void addProgramsList(ArrayList<ProgramModel> programs) {
    mProgramsList.addAll(programs);
  }

  public ArrayList<ProgramModel> getFeaturedPrograms() {
    return mFeaturedPrograms;
  }

  public ArrayList<BaseProgramRowModel> getProgramRows() {
    return mProgramRows;
  }

  public ArrayList<ProgramModel> getProgramsList() {
    return mProgramsList;
  }

  /**
   * Appends rather than replaces: calling it twice with the same two-row list leaves four rows.
   */
  public void setProgramsRows(ArrayList<BaseProgramRowModel> list) {
    mProgramRows.addAll(list);
  }

  /**
   * Program rows are left out of the string.
   */
  @Override
  public String toString() {
    return "ProgramsModel{"
        + "mFeaturedPrograms="
        + mFeaturedPrograms
        + ", mProgramsList="
        + mProgramsList
        + '}';
  }
}
