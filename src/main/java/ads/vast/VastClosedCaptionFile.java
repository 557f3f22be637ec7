/*
 * Immutable description of one caption file: a type, a language and a file URL, all optional.
 * Equality, hashing and the text form cover all three in that order.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class VastClosedCaptionFile {
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastClosedCaptionFile)) return false;
        VastClosedCaptionFile that = (VastClosedCaptionFile) other;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.language, that.language)) return false;
        if (!Intrinsics.areEqual(this.fileUrl, that.fileUrl)) return false;
        return true;
    }

    public int hashCode() {
        // Builds (type*31 + language)*31 + fileUrl with each null as 0. The trailing *31 on the
        // next line is the multiplier for the fileUrl step, so the return line only adds.
        int hash = this.type == null ? 0 : this.type.hashCode();
        hash = (hash * 31 + (this.language == null ? 0 : this.language.hashCode())) * 31;
        return hash + (this.fileUrl == null ? 0 : this.fileUrl.hashCode());
    }

    public String toString() {
        String type = this.type;
        String language = this.language;
        String fileUrl = this.fileUrl;
        return "VastClosedCaptionFile(type=" + type + ", language=" + language + ", fileUrl=" + fileUrl + ")";
    }

    @Nullable
    private final String type;

    @Nullable
    private final String language;

    @Nullable
    private final String fileUrl;

    public VastClosedCaptionFile(@Nullable String type, @Nullable String language, @Nullable String fileUrl) {
        this.type = type;
        this.language = language;
        this.fileUrl = fileUrl;
    }

}
