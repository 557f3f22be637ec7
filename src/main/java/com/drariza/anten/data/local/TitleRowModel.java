/*
 * Abstract base for title rows: each subclass supplies a superclass id, an int title and a padding
 * type, while the second superclass argument is always 2. Padding is LOW (0) or HIGH (1).
 */
package com.drariza.anten.data.local;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class TitleRowModel extends AppListRowModel {

    private final int mTitle;
    private final int mPaddingType;

    /**
     * paddingType is not annotated here, so any int is accepted; only the return value of
     * getPaddingType carries the lint check.
     */
    protected TitleRowModel(long id, int title, int paddingType) {
        super(id, 2);
        mTitle = title;
        mPaddingType = paddingType;
    }


    @Padding
    public int getPaddingType() {
        return mPaddingType;
    }

    public int getTitle() {
        return mTitle;
    }

    public static class PaddingTypes {
        public static final int LOW = 0;
        public static final int HIGH = 1;
    }

    /**
     * The title padding type.
     */
    @IntDef({PaddingTypes.LOW, PaddingTypes.HIGH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Padding {
    }

}
