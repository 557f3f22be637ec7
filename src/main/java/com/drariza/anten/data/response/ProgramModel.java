/*
 * Models a program entry in two shapes: a detail record with team names, titles and separate date
 * and time values, and a list record with ids, images, an API address, numeric type and status
 * codes and a changeable playing flag. Both shapes answer the four shared getters declared on the
 * parent, so callers can read logos, league name and start time from either one and check the
 * concrete class for the rest. Each concrete model builds equals, hashCode and toString from every
 * field in declaration order. ProgramRowType has two subclasses here, each a single shared
 * instance that can be compared by reference.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Declares no fields of its own; each subclass stores the four shared values and overrides the
 * abstract getters, so a null returned from one comes from that subclass's field.
 */
public abstract class ProgramModel {

    public abstract String getHostTeamLogoUrl();

    public abstract String getGuestTeamLogoUrl();

    public abstract String getLeagueName();

    public abstract Date getStartTime();

    /**
     * Value record whose equality covers all eleven fields. Only leagueName, title and upperTitle
     * must be non-null; any other argument may be null and is stored as given.
     */
    public static final class ProgramDetailInfoModel extends ProgramModel {
        private final String hostTeamName;
        private final String guestTeamName;
        private final String hostTeamLogoUrl;
        private final String guestTeamLogoUrl;
        private final String leagueName;
        private final Date startTime;
        private final String title;
        private final String upperTitle;
        private final Date date;
        private final Date time;
        private final String packetName;

        public ProgramDetailInfoModel(
            final String hostTeamName,
            final String guestTeamName,
            final String hostTeamLogoUrl,
            final String guestTeamLogoUrl,
            final String leagueName,
            final Date startTime,
            final String title,
            final String upperTitle,
            final Date date,
            final Date time,
            final String packetName
        ) {
            // Passes null as the marker argument, which the parent ignores before running its
            // private no-argument constructor.
            super(null);
            // These checks throw before any field is assigned, so a missing required value stops
            // construction; hashCode later calls hashCode on these three fields with no null test.
            Intrinsics.checkNotNullParameter(leagueName, "leagueName");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(upperTitle, "upperTitle");

            this.hostTeamName = hostTeamName;
            this.guestTeamName = guestTeamName;
            this.hostTeamLogoUrl = hostTeamLogoUrl;
            this.guestTeamLogoUrl = guestTeamLogoUrl;
            this.leagueName = leagueName;
            this.startTime = startTime;
            this.title = title;
            this.upperTitle = upperTitle;
            this.date = date;
            this.time = time;
            this.packetName = packetName;
        }

        public final Date getDate() {
            return this.date;
        }

        @Override
        public String getGuestTeamLogoUrl() {
            return guestTeamLogoUrl;
        }

        public final String getGuestTeamName() {
            return this.guestTeamName;
        }

        @Override
        public String getHostTeamLogoUrl() {
            return hostTeamLogoUrl;
        }

        public final String getHostTeamName() {
            return hostTeamName;
        }

        @Override
        public String getLeagueName() {
            return leagueName;
        }

        public final String getPacketName() {
            return packetName;
        }

        @Override
        public Date getStartTime() {
            return startTime;
        }

        public final Date getTime() {
            return this.time;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUpperTitle() {
            return this.upperTitle;
        }

        /**
         * Checks fields in the order they are declared and returns false at the first mismatch;
         * Intrinsics.areEqual makes two nulls equal and null versus non-null unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // The class is final, so instanceof accepts only this exact class and equality stays
            // symmetric.
            if (!(o instanceof ProgramDetailInfoModel)) {
                return false;
            }

            ProgramDetailInfoModel model = (ProgramDetailInfoModel) o;

            if (!Intrinsics.areEqual(this.hostTeamName, model.hostTeamName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.guestTeamName, model.guestTeamName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.hostTeamLogoUrl, model.hostTeamLogoUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.guestTeamLogoUrl, model.guestTeamLogoUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.leagueName, model.leagueName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.startTime, model.startTime)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.upperTitle, model.upperTitle)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.date, model.date)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.time, model.time)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.packetName, model.packetName)) {
                return false;
            }

            return true;
        }

        /**
         * Builds a base-31 polynomial over the same eleven fields that equals compares, with a
         * null field adding 0, so equal objects get equal hashes. For example, a null hostTeamName
         * gives 0, and a guestTeamName of "b" (hash 98) then gives hashCode2 = (0 + 98) * 31 =
         * 3038.
         */
        @Override
        public int hashCode() {
            String hostTeamName = this.hostTeamName;

            // Holds packetName's hash for the last step and stays 0 when packetName is null.
            int i = 0;

            int hashCode = ((hostTeamName == null) ? 0 : hostTeamName.hashCode()) * 31;

            String guestTeamName = this.guestTeamName;

            int hashCode2 = (hashCode + ((guestTeamName == null) ? 0 : guestTeamName.hashCode())) * 31;

            String hostTeamLogoUrl = this.hostTeamLogoUrl;

            int hashCode3 = (hashCode2 + ((hostTeamLogoUrl == null) ? 0 : hostTeamLogoUrl.hashCode())) * 31;

            String guestTeamLogoUrl = this.guestTeamLogoUrl;

            // leagueName is hashed directly, relying on the constructor check; clearing that check
            // would make this line throw on a null league name.
            int hashCode4 =
                ((hashCode3 + ((guestTeamLogoUrl == null) ? 0 : guestTeamLogoUrl.hashCode())) * 31 + this.leagueName.hashCode())
                    * 31;

            Date startTime = this.startTime;

            // title and upperTitle are likewise hashed without a null test because the constructor
            // rejects nulls for both.
            int hashCode5 =
                (((hashCode4 + ((startTime == null) ? 0 : startTime.hashCode())) * 31 + this.title.hashCode()) * 31 +
                    this.upperTitle.hashCode()) * 31;

            Date date = this.date;

            int hashCode6 = (hashCode5 + ((date == null) ? 0 : date.hashCode())) * 31;

            Date time = this.time;

            int hashCode7 = (hashCode6 + ((time == null) ? 0 : time.hashCode())) * 31;

            String packetName = this.packetName;

            if (packetName != null) {
                i = packetName.hashCode();
            }

            // The last field is added without a further multiply by 31, ending the polynomial as
            // the other steps expect.
            return hashCode7 + i;
        }

        /**
         * Null fields print as "null", and the Date values use Date.toString, which formats in the
         * default time zone.
         */
        @Override
        public String toString() {
            String hostTeamName = this.hostTeamName;
            String guestTeamName = this.guestTeamName;
            String hostTeamLogoUrl = this.hostTeamLogoUrl;
            String guestTeamLogoUrl = this.guestTeamLogoUrl;
            String leagueName = this.leagueName;
            Date startTime = this.startTime;
            String title = this.title;
            String upperTitle = this.upperTitle;
            Date date = this.date;
            Date time = this.time;
            String packetName = this.packetName;

            return "ProgramDetailInfoModel(hostTeamName=" +
                hostTeamName +
                ", guestTeamName=" +
                guestTeamName +
                ", hostTeamLogoUrl=" +
                hostTeamLogoUrl +
                ", guestTeamLogoUrl=" +
                guestTeamLogoUrl +
                ", leagueName=" +
                leagueName +
                ", startTime=" +
                startTime +
                ", title=" +
                title +
                ", upperTitle=" +
                upperTitle +
                ", date=" +
                date +
                ", time=" +
                time +
                ", packetName=" +
                packetName +
                ")";
        }
    }

    /**
     * List record with three required strings: leagueName, thumbnailImageUrl and coverImageUrl.
     * isPlaying is the only field that can change after construction.
     */
    public static final class ProgramNormalModel extends ProgramModel {
        private final long programId;
        private final String hostTeamLogoUrl;
        private final String guestTeamLogoUrl;
        private final String leagueName;
        private final Date startTime;
        private final int type;
        private final int status;
        private final boolean isPrivate;
        private final String titleProgram;
        private final String thumbnailImageUrl;
        private final String coverImageUrl;
        private final String apiUrl;
        private final OriginConfigModel originConfig;
        /**
         * Not final so setPlaying can change it, and it takes part in equals and hashCode.
         */
        private boolean isPlaying;
        private final String liveBadgeText;
        private final String matchDetailId;
        /**
         * Boxed Boolean, so it can hold null as well as true and false; equals treats null as
         * equal only to another null.
         */
        private final Boolean matchDetailEnabled;
        private final Boolean predictEnabled;

        public ProgramNormalModel(
            final long programId,
            final String hostTeamLogoUrl,
            final String guestTeamLogoUrl,
            final String leagueName,
            final Date startTime,
            final int type,
            final int status,
            final boolean isPrivate,
            final String titleProgram,
            final String thumbnailImageUrl,
            final String coverImageUrl,
            final String apiUrl,
            final OriginConfigModel originConfig,
            final boolean isPlaying,
            final String liveBadgeText,
            final String matchDetailId,
            final Boolean matchDetailEnabled,
            final Boolean predictEnabled
        ) {
            super(null);
            // Throws before any field is set; hashCode uses these three fields without null tests.
            Intrinsics.checkNotNullParameter(leagueName, "leagueName");
            Intrinsics.checkNotNullParameter(thumbnailImageUrl, "thumbnailImageUrl");
            Intrinsics.checkNotNullParameter(coverImageUrl, "coverImageUrl");

            this.programId = programId;
            this.hostTeamLogoUrl = hostTeamLogoUrl;
            this.guestTeamLogoUrl = guestTeamLogoUrl;
            this.leagueName = leagueName;
            this.startTime = startTime;
            this.type = type;
            this.status = status;
            this.isPrivate = isPrivate;
            this.titleProgram = titleProgram;
            this.thumbnailImageUrl = thumbnailImageUrl;
            this.coverImageUrl = coverImageUrl;
            this.apiUrl = apiUrl;
            this.originConfig = originConfig;
            this.isPlaying = isPlaying;
            this.liveBadgeText = liveBadgeText;
            this.matchDetailId = matchDetailId;
            this.matchDetailEnabled = matchDetailEnabled;
            this.predictEnabled = predictEnabled;
        }

        // When bit 0x2000 of mask is set, isPlaying falls back to false.
        public ProgramNormalModel(
            final long programId,
            final String hostTeamLogoUrl,
            final String guestTeamLogoUrl,
            final String leagueName,
            final Date startTime,
            final int type,
            final int status,
            final boolean isPrivate,
            final String titleProgram,
            final String thumbnailImageUrl,
            final String coverImageUrl,
            final String apiUrl,
            final OriginConfigModel originConfig,
            final boolean isPlaying,
            final String liveBadgeText,
            final String matchDetailId,
            final Boolean matchDetailEnabled,
            final Boolean predictEnabled,
            final int mask,
            final DefaultConstructorMarker marker
        ) {
            // Only bit 0x2000 of mask is consulted, and marker is never used. For example, mask
            // 0x2001 with isPlaying true yields false, while mask 0x0001 keeps true.
            this(programId, hostTeamLogoUrl, guestTeamLogoUrl, leagueName, startTime, type, status, isPrivate,
                titleProgram, thumbnailImageUrl, coverImageUrl, apiUrl, originConfig,
                (mask & 0x2000) != 0 ? false : isPlaying, liveBadgeText, matchDetailId, matchDetailEnabled,
                predictEnabled);
        }

        public final String getApiUrl() {
            return this.apiUrl;
        }

        public final String getCoverImageUrl() {
            return this.coverImageUrl;
        }

        @Override
        public String getGuestTeamLogoUrl() {
            return guestTeamLogoUrl;
        }

        @Override
        public String getHostTeamLogoUrl() {
            return hostTeamLogoUrl;
        }

        @Override
        public String getLeagueName() {
            return leagueName;
        }

        public final OriginConfigModel getOriginConfig() {
            return this.originConfig;
        }

        public final String getLiveBadgeText() {
            return this.liveBadgeText;
        }

        public final long getProgramId() {
            return this.programId;
        }

        @Override
        public Date getStartTime() {
            return this.startTime;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getThumbnailImageUrl() {
            return this.thumbnailImageUrl;
        }

        public final String getTitleProgram() {
            return this.titleProgram;
        }

        public final int getType() {
            return this.type;
        }

        /**
         * True only when type is 1 and status is 2 together; type 1 with status 3, or type 2 with
         * status 2, gives false.
         */
        public final boolean isLive() {
            return this.type == 1 && this.status == 2;
        }

        public final boolean isPlaying() {
            return this.isPlaying;
        }

        public final boolean isPrivate() {
            return this.isPrivate;
        }

        /**
         * Changing the flag changes equals and hashCode, so an instance held in a HashSet or used
         * as a HashMap key cannot be found after this call.
         */
        public final void setPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof ProgramNormalModel)) {
                return false;
            }

            ProgramNormalModel model = (ProgramNormalModel) o;

            // The primitive id is compared first; records with different ids fail here before any
            // object comparison.
            if (this.programId != model.programId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.hostTeamLogoUrl, model.hostTeamLogoUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.guestTeamLogoUrl, model.guestTeamLogoUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.leagueName, model.leagueName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.startTime, model.startTime)) {
                return false;
            }

            if (this.type != model.type) {
                return false;
            }

            if (this.status != model.status) {
                return false;
            }

            if (this.isPrivate != model.isPrivate) {
                return false;
            }

            if (!Intrinsics.areEqual(this.titleProgram, model.titleProgram)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.thumbnailImageUrl, model.thumbnailImageUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.coverImageUrl, model.coverImageUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.apiUrl, model.apiUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.originConfig, model.originConfig)) {
                return false;
            }

            // Two records that differ only in playing state are unequal.
            if (this.isPlaying != model.isPlaying) {
                return false;
            }

            if (!Intrinsics.areEqual(this.liveBadgeText, model.liveBadgeText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.matchDetailId, model.matchDetailId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.matchDetailEnabled, model.matchDetailEnabled)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.predictEnabled, model.predictEnabled)) {
                return false;
            }

            return true;
        }

        /**
         * Long.hashCode XORs the high and low 32 bits, so programId 1 hashes to 1 and starts the
         * sum at 31. Integer.hashCode returns the int itself, and Boolean.hashCode gives 1231 for
         * true and 1237 for false.
         */
        @Override
        public int hashCode() {
            int hashCode = Long.hashCode(this.programId) * 31;

            String hostTeamLogoUrl = this.hostTeamLogoUrl;

            int hashCode2 = (hashCode + ((hostTeamLogoUrl == null) ? 0 : hostTeamLogoUrl.hashCode())) * 31;

            String guestTeamLogoUrl = this.guestTeamLogoUrl;

            // leagueName is hashed without a null test, relying on the constructor check.
            int hashCode3 = (((hashCode2 + ((guestTeamLogoUrl == null) ? 0 : guestTeamLogoUrl.hashCode())) * 31) + this.leagueName.hashCode()) *
                31;

            Date startTime = this.startTime;

            int hashCode4 =
                ((((hashCode3 + ((startTime == null) ? 0 : startTime.hashCode())) * 31 + Integer.hashCode(this.type)) * 31 +
                    Integer.hashCode(this.status)) * 31 +
                    Boolean.hashCode(this.isPrivate)) * 31;

            String titleProgram = this.titleProgram;

            // thumbnailImageUrl and coverImageUrl are hashed directly for the same reason;
            // titleProgram may be null and adds 0.
            int hashCode5 =
                (((hashCode4 + ((titleProgram == null) ? 0 : titleProgram.hashCode())) * 31 + this.thumbnailImageUrl.hashCode()) * 31 +
                    this.coverImageUrl.hashCode()) * 31;

            String apiUrl = this.apiUrl;

            int hashCode6 = (hashCode5 + ((apiUrl == null) ? 0 : apiUrl.hashCode())) * 31;

            OriginConfigModel originConfig = this.originConfig;

            int hashCode7 = (((hashCode6 + ((originConfig == null) ? 0 : originConfig.hashCode())) * 31) + Boolean.hashCode(this.isPlaying)) *
                31;

            String liveBadgeText = this.liveBadgeText;

            int hashCode8 = (hashCode7 + ((liveBadgeText == null) ? 0 : liveBadgeText.hashCode())) * 31;

            String matchDetailId = this.matchDetailId;

            int hashCode9 = (hashCode8 + ((matchDetailId == null) ? 0 : matchDetailId.hashCode())) * 31;

            Boolean matchDetailEnabled = this.matchDetailEnabled;

            int hashCode10 = (hashCode9 + ((matchDetailEnabled == null) ? 0 : matchDetailEnabled.hashCode())) * 31;

            Boolean predictEnabled = this.predictEnabled;

            // predictEnabled ends the sum without a final multiply by 31.
            return hashCode10 + ((predictEnabled == null) ? 0 : predictEnabled.hashCode());
        }

        /**
         * Lists all eighteen fields; null boxed flags print as "null", not false.
         */
        @Override
        public String toString() {
            long programId = this.programId;
            String hostTeamLogoUrl = this.hostTeamLogoUrl;
            String guestTeamLogoUrl = this.guestTeamLogoUrl;
            String leagueName = this.leagueName;
            Date startTime = this.startTime;
            int type = this.type;
            int status = this.status;
            boolean isPrivate = this.isPrivate;
            String titleProgram = this.titleProgram;
            String thumbnailImageUrl = this.thumbnailImageUrl;
            String coverImageUrl = this.coverImageUrl;
            String apiUrl = this.apiUrl;
            OriginConfigModel originConfig = this.originConfig;
            boolean isPlaying = this.isPlaying;
            String liveBadgeText = this.liveBadgeText;
            String matchDetailId = this.matchDetailId;
            Boolean matchDetailEnabled = this.matchDetailEnabled;
            Boolean predictEnabled = this.predictEnabled;

            return "ProgramNormalModel(programId=" +
                programId +
                ", hostTeamLogoUrl=" +
                hostTeamLogoUrl +
                ", guestTeamLogoUrl=" +
                guestTeamLogoUrl +
                ", leagueName=" +
                leagueName +
                ", startTime=" +
                startTime +
                ", type=" +
                type +
                ", status=" +
                status +
                ", isPrivate=" +
                isPrivate +
                ", titleProgram=" +
                titleProgram +
                ", thumbnailImageUrl=" +
                thumbnailImageUrl +
                ", coverImageUrl=" +
                coverImageUrl +
                ", apiUrl=" +
                apiUrl +
                ", originConfig=" +
                originConfig +
                ", isPlaying=" +
                isPlaying +
                ", liveBadgeText=" +
                liveBadgeText +
                ", matchDetailId=" +
                matchDetailId +
                ", matchDetailEnabled=" +
                matchDetailEnabled +
                ", predictEnabled=" +
                predictEnabled +
                ")";
        }
    }

    /**
     * Abstract base whose two nested subclasses each expose one INSTANCE, so row kinds can be
     * compared with == or matched by instanceof.
     */
    public static abstract class ProgramRowType {

        public static final class FACE_TO_FACE extends ProgramRowType {

            /**
             * Created when the class is first initialized.
             */
            public static final FACE_TO_FACE INSTANCE = new FACE_TO_FACE();

            /**
             * Private, so INSTANCE is the only object of this class that code outside it can get.
             */
            private FACE_TO_FACE() {
                super(null);
            }
        }

        public static final class SINGLE_PROGRAM extends ProgramRowType {

            public static final SINGLE_PROGRAM INSTANCE = new SINGLE_PROGRAM();

            private SINGLE_PROGRAM() {
                super(null);
            }
        }

        /**
         * The marker is ignored; the call only reaches the private constructor.
         */
        public ProgramRowType(DefaultConstructorMarker marker) {
            this();
        }

        private ProgramRowType() {
        }

    }

    /**
     * The marker is ignored, so subclasses pass null and get no parent state.
     */
    public ProgramModel(DefaultConstructorMarker marker) {
        this();
    }

    private ProgramModel() {
    }
}
