/*
 * Immutable query holder for paged archive requests: four optional filter ids, optional search
 * text, a page index and a page size. Every field is compared, hashed and printed, so equal
 * filters and page give equal objects. The mask constructor lets callers leave the filters and
 * text null and the page size at 20, while the page index must still be supplied.
 */
package app.domain.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetArchivesUseCaseParams {
    /**
     * Boxed so that a missing filter can be null instead of a sentinel number.
     */
    private final Integer sportId;
    private final Integer competitionId;
    private final Integer teamId;
    private final Integer seasonId;
    private final String text;
    /**
     * No bounds are enforced on either page value, so negative or zero values pass through.
     */
    private final int pageIndex;
    private final int pageSize;

    /**
     * Parameters for fetching paged archive items.
     *
     * @param sportId       Selected sport id, or null.
     * @param competitionId Selected competition id, or null.
     * @param teamId        Selected team id, or null.
     * @param seasonId      Selected season id, or null.
     * @param text          Search text or null for none.
     * @param pageIndex     Page number.
     * @param pageSize      Number of items per page.
     */
    public GetArchivesUseCaseParams(Integer sportId, Integer competitionId, Integer teamId, Integer seasonId,
                                    String text, int pageIndex, int pageSize) {
        // Fields are stored as given with no null checks, since every filter and the text may be
        // absent.
        this.sportId = sportId;
        this.competitionId = competitionId;
        this.teamId = teamId;
        this.seasonId = seasonId;
        this.text = text;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    // Kotlin default-arguments constructor: flagged ids and text become null, a flagged page size becomes 20.
    public GetArchivesUseCaseParams(Integer sportId, Integer competitionId, Integer teamId, Integer seasonId,
                                    String text, int pageIndex, int pageSize, int mask, DefaultConstructorMarker marker) {
        // Each argument owns one bit, in order: 1 sportId, 2 competitionId, 4 teamId, 8 seasonId,
        // 0x10 text, 0x20 pageIndex, 0x40 pageSize. Bit 0x20 is never tested, so pageIndex is
        // always the value given. Example: mask 0x45 with pageIndex 2 yields sportId null,
        // competitionId as passed, teamId null, pageIndex 2 and pageSize 20.
        this((mask & 1) != 0 ? null : sportId, (mask & 2) != 0 ? null : competitionId, (mask & 4) != 0 ? null : teamId,
                (mask & 8) != 0 ? null : seasonId, (mask & 0x10) != 0 ? null : text, pageIndex,
                (mask & 0x40) != 0 ? 20 : pageSize);
    }

    public final Integer getCompetitionId() {
        return this.competitionId;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final Integer getSeasonId() {
        return this.seasonId;
    }

    public final Integer getSportId() {
        return this.sportId;
    }

    public final Integer getTeamId() {
        return this.teamId;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetArchivesUseCaseParams)) {
            return false;
        } else {
            GetArchivesUseCaseParams that = (GetArchivesUseCaseParams) other;
            // Nullable ids and text compare through Intrinsics.areEqual, which treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(this.sportId, that.sportId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.competitionId, that.competitionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.teamId, that.teamId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seasonId, that.seasonId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (this.pageIndex != that.pageIndex) {
                return false;
            } else {
                return this.pageSize == that.pageSize;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 before each multiply by 31. Example: with all filters and
        // text null, pageIndex 1 and pageSize 20, the result is (0*31 + 1)*31 + 20 = 51.
        int result = (this.sportId == null ? 0 : this.sportId.hashCode()) * 31;
        result = (result + (this.competitionId == null ? 0 : this.competitionId.hashCode())) * 31;
        result = (result + (this.teamId == null ? 0 : this.teamId.hashCode())) * 31;
        result = (result + (this.seasonId == null ? 0 : this.seasonId.hashCode())) * 31;
        return ((result + (this.text != null ? this.text.hashCode() : 0)) * 31 + this.pageIndex) * 31 + this.pageSize;
    }

    @Override
    public String toString() {
        Integer sportId = this.sportId;
        Integer competitionId = this.competitionId;
        Integer teamId = this.teamId;
        Integer seasonId = this.seasonId;
        String text = this.text;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        StringBuilder builder = new StringBuilder();
        // Every field is printed, and null ones appear as the text null.
        builder.append("GetArchivesUseCaseParams(sportId=");
        builder.append(sportId);
        builder.append(", competitionId=");
        builder.append(competitionId);
        builder.append(", teamId=");
        builder.append(teamId);
        builder.append(", seasonId=");
        builder.append(seasonId);
        builder.append(", text=");
        builder.append(text);
        builder.append(", pageIndex=");
        builder.append(pageIndex);
        builder.append(", pageSize=");
        builder.append(pageSize);
        builder.append(")");
        return builder.toString();
    }
}
