/*
 * Holds one promotion tile's image path, target, URL, package name, program id, pixel sizes and
 * view state, plus first/last flags that are set after construction. It also answers the
 * CardActionHandler getters, and getUrl returns the same value as getApiUrl.
 */
package com.drariza.anten.data.local;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type Promotion row model.
 */
public class PromotionItemRowModel extends AppListRowModel implements CardActionHandler {
    /**
     * Both flags default to false; PromotionCarousellRowModel sets them after building each item.
     */
    private boolean mIsLast = false;
    private boolean mIsFirst = false;
    /**
     * The annotation has SOURCE retention, so it only guides lint checks; nothing at runtime
     * limits mState to the three states.
     */
    @PromotionViewState
    private final int mState;
    private final String mImageUrl;
    private final String mTarget;
    private final String mApiUrl;
    private final String mApplicationPackageName;
    private final int mProgramId;
    private final int mHeightItem;
    private final int mWithItem;

    /**
     * Instantiates a new Promotion Item row model.
     */
    public PromotionItemRowModel(
            int state,
            String imageUrl,
            String target,
            String apiUrl,
            String applicationPackageName,
            int heightItem,
            int withItem,
            int programId
    ) {
        // Both superclass arguments are constants, so every promotion item passes the same values
        // whatever its content.
        super(Long.MIN_VALUE, 220);
        this.mState = state;
        this.mImageUrl = imageUrl;
        this.mTarget = target;
        this.mApiUrl = apiUrl;
        this.mApplicationPackageName = applicationPackageName;
        this.mProgramId = programId;
        this.mHeightItem = heightItem;
        this.mWithItem = withItem;
    }

    public String getApiUrl() {
        return mApiUrl;
    }

    @Override
    public String getApplicationPackageName() {
        return mApplicationPackageName;
    }

    public int getHeightItem() {
        return mHeightItem;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public Integer getProgramId() {
        return mProgramId;
    }

    @PromotionViewState
    public int getState() {
        return mState;
    }

    @Override
    public String getTarget() {
        return mTarget;
    }

    @Override
    public String getUrl() {
        return this.getApiUrl();
    }

    public int getWithItem() {
        return mWithItem;
    }

    public boolean isFirst() {
        return mIsFirst;
    }

    public boolean isLast() {
        return mIsLast;
    }

    public void setFirst(boolean first) {
        mIsFirst = first;
    }

    public void setLast(boolean last) {
        mIsLast = last;
    }

    /**
     * SINGLE, CAROUSEL and MULTIPLE are the only values lint accepts where this annotation
     * appears.
     */
    @IntDef({PromotionViewStates.SINGLE, PromotionViewStates.CAROUSEL, PromotionViewStates.MULTIPLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PromotionViewState {
    }

    /**
     * promotion View States.
     */
    public static final class PromotionViewStates {
        public static final int SINGLE = 1;
        public static final int CAROUSEL = 2;
        public static final int MULTIPLE = 3;
    }
}
