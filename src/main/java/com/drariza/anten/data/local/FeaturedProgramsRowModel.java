/*
 * Program row of type PAGER that uses Long.MIN_VALUE as its id and keeps the caller's slider list
 * itself rather than a copy.
 */
package com.drariza.anten.data.local;

import java.util.ArrayList;

public class FeaturedProgramsRowModel extends BaseProgramRowModel {

    private ArrayList<SliderItem> sliderItems;

    public FeaturedProgramsRowModel(ArrayList<SliderItem> items) {
        super(Long.MIN_VALUE, Types.PAGER);
        sliderItems = items;
    }

    public ArrayList<SliderItem> getSliders() {
        return sliderItems;
    }
}
