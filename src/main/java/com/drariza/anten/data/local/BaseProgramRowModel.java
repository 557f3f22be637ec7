/*
 * Base for program rows. It keeps its own copy of the id and type and returns them from overridden
 * getters, with the type taken from Types.
 */
package com.drariza.anten.data.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseProgramRowModel extends AppListRowModel {

    private final int mType;
    private final long mId;

    /**
     * Passes the same pair up to the base row, so both copies agree from the start.
     */
    public BaseProgramRowModel(long id, @Type int type) {
        super(id, type);
        mType = type;
        mId = id;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    public static final class Types {
        public static final int NORMAL = 100;
        public static final int PAGER = 200;
        public static final int PROMOTION_CAROUSELL = 210;
        public static final int PROMOTION_BOX = 220;
    }
}
