package com.drariza.anten.data.local;

import com.drariza.anten.data.ProgramModel;

import java.util.ArrayList;

/**
 * The type - Promotion Box row model.
 */
public class PromotionBoxRowModel extends BaseProgramRowModel {

  /**
   * The list passed in is stored as the same reference, not a copy.
   */
  private ArrayList<ProgramModel> mPrograms;

  /**
   * Instantiates a new promotion Box row model.
   *
   * @param programModels array list programs
   */
  public PromotionBoxRowModel(ArrayList<ProgramModel> programModels) {
    super(Long.MIN_VALUE, 220);
    // Uses Long.MIN_VALUE as the id and 220 as the view type.

    mPrograms = programModels;
  }

  public ArrayList<ProgramModel> getPrograms() {
    return mPrograms;
  }
}
