/*
 * Describes one app tab: a title, a code, optional active, selected and badge flags, and an
 * optional icon. isValidMenu decides whether a tab may appear in the bottom navigation by trimming
 * its code and looking it up in the fixed set held by Types. Title and code are required at
 * construction, while the other four fields may be null; hashCode maps a null field to 0, and
 * equals compares them null-safely.
 */
package com.drariza.anten.data;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.text.StringsKt;

public final class AppTabModel {
    private final String title;
    private final String code;
    private final Boolean isActive;
    private final Boolean isSelected;
    private final Boolean hasBadge;
    private final String icon;

    /**
     * Tab code strings. CHANNELS is declared here but left out of allowedBottomNavCodes, so a tab
     * whose code is "Channels" fails isValidMenu.
     */
    public static final class Types {
        public static final String LIVE = "Live";//NON_NLS
        public static final String CHANNELS = "Channels";//NON_NLS
        public static final String MOVIE = "Film";//NON_NLS
        public static final String ARCHIVE = "Archive"; //NON_NLS
        public static final String PROFILE = "Profile"; //NON_NLS
        public static final String LIVESCORE = "LiveScore"; //NON_NLS
        public static final String FEED = "Feed"; //NON_NLS

        public static final Types INSTANCE = new Types();

        public final Set<String> getAllowedBottomNavCodes() {
            return allowedBottomNavCodes;
        }

        private static final Set<String> allowedBottomNavCodes;

        private Types() {
        }

        static {
            // Built once when Types is initialized. The lookup is case-sensitive, so "live" does
            // not match "Live".
            allowedBottomNavCodes = SetsKt.setOf(LIVE, PROFILE, ARCHIVE, MOVIE, LIVESCORE, FEED);
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCode() {
        return code;
    }

    public final Boolean isActive() {
        return isActive;
    }

    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final Boolean getHasBadge() {
        return this.hasBadge;
    }

    /**
     * Strips only leading and trailing whitespace and keeps inner spaces; for example, "  Film "
     * becomes "Film".
     */
    public final String getNormalizedCode() {
        // The code is trimmed before lookup, so the raw code string is never
        // matched directly against the allowed set.
        return StringsKt.trim((CharSequence) this.code).toString();
    }

    /**
     * True only for the six codes in the allowed set after trimming. For example, " Feed" passes,
     * but "Channels" and "feed" do not.
     */
    public final boolean isValidMenu() {
        return Types.INSTANCE.getAllowedBottomNavCodes().contains(this.getNormalizedCode());
    }

    @Override
    public String toString() {
        return "AppTabModel(title=" /*NON_NLS*/ + this.title + ", code=" /*NON_NLS*/ + this.code + ", isActive=" /*NON_NLS*/ + this.isActive + ", isSelected=" /*NON_NLS*/ + this.isSelected + ", hasBadge=" /*NON_NLS*/ + this.hasBadge + ", icon=" /*NON_NLS*/ + this.icon + ')'; //NON_NLS
    }

    /**
     * Title and code are hashed directly because the constructor rejects null for them. The four
     * nullable fields each add 0 when null.
     */
    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + (this.isActive == null ? 0 : this.isActive.hashCode());
        result = result * 31 + (this.isSelected == null ? 0 : this.isSelected.hashCode());
        result = result * 31 + (this.hasBadge == null ? 0 : this.hasBadge.hashCode());
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof AppTabModel that) {
                // The empty branch means all six fields matched, and control falls through to the
                // true result below.
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.isActive, that.isActive) && Intrinsics.areEqual(this.isSelected, that.isSelected) && Intrinsics.areEqual(this.hasBadge, that.hasBadge) && Intrinsics.areEqual(this.icon, that.icon)) {
                } else {
                    result = false;
                    return result;
                }
            } else {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public AppTabModel(String title, String code, Boolean isActive, Boolean isSelected, Boolean hasBadge, String icon) {
        this.title = title;
        this.code = code;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.hasBadge = hasBadge;
        this.icon = icon;
        // Only title and code are checked; the three Boolean flags and icon accept null.
        Intrinsics.checkNotNullParameter(this.title, "title");
        Intrinsics.checkNotNullParameter(this.code, "code");
    }
}
