/*
 * Tags a player setting entry with a row type, expected to be one of the RowTypes constants 100 to
 * 102, fixed at construction.
 */
package com.drariza.anten.data.local;

public class PlayerSettingModel {

    @RowType
    private int mRowType;


    public PlayerSettingModel(@RowType int rowType) {

        mRowType = rowType;

    }

    public int getRowType() {
        return mRowType;
    }

    public @interface RowType {

    }

    public static final class RowTypes {

        /**
         * Playing video's quality
         */
        public static final int VIDEO_QUALITY = 100;

        /**
         * Video's speed
         */
        public static final int VIDEO_SPEED = 101;


        public static final int VIDEO_ECONOMICAL = 102;


    }
}
