package com.drariza.anten.ui.feed.search;

public abstract class FeatureFlags {
    
    /**
     * Always reports the flag as set.
     */
    public static boolean isEnabled() {
        // There is no input and no stored state; the result is constant.
        return true;
    }
}
