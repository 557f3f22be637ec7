/*
 * Holds one volleyball match as an immutable value: identity and sport, schedule and status text,
 * the two teams, a match link, live state and stream link, an optional winner, the overall points
 * and up to five per-set points. Seven reference fields are checked non-null at construction, and
 * the rest may be null. Started, live-now, status and display title come from the shared
 * Match.MatchHelpers rules applied to this object, while getScoreText formats the overall points
 * itself. The copy methods build altered instances instead of changing this one, and equals,
 * hashCode and toString each cover all nineteen fields.
 */
package com.drariza.anten.ui.livescore.model;

import app.livescore.ui.MatchTeam;
import app.livescore.ui.Points;

import kotlin.jvm.internal.Intrinsics;

public final class VolleyballMatch implements Match {

   private final int id;
   private final Sport sport;
   private final boolean hasDetails;
   private final String time;
   /**
    * Raw numeric status returned by getStatusCode; statusTitle holds the separate text returned by
    * getStatusTitle.
    */
   private final int status;
   private final String statusTitle;
   private final MatchTeam host;
   private final MatchTeam guest;
   private final String matchUrl;
   /**
    * Stored live flag; liveTime beside it is always non-null, while liveStreamUrl may be null.
    */
   private final boolean isLive;
   private final String liveTime;
   private final String liveStreamUrl;
   /**
    * Nullable, so a match with no winner holds null rather than some number.
    */
   private final Integer winner;
   /**
    * Overall score read by getScoreText; when it is null the score text is empty.
    */
   private final Points points;
   /**
    * Per-set scores, each nullable and checked by nothing here, so a later set may be present
    * while an earlier one is null; they are exposed only through their getters and taken into
    * copy, equals, hashCode and toString.
    */
   private final Points setPoints1;
   private final Points setPoints2;
   private final Points setPoints3;
   private final Points setPoints4;
   private final Points setPoints5;

   public VolleyballMatch(
         int id,
         Sport sport,
         boolean hasDetails,
         String time,
         int status,
         String statusTitle,
         MatchTeam host,
         MatchTeam guest,
         String matchUrl,
         boolean isLive,
         String liveTime,
         String liveStreamUrl,
         Integer winner,
         Points points,
         Points setPoints1,
         Points setPoints2,
         Points setPoints3,
         Points setPoints4,
         Points setPoints5) {
      // Each of these seven calls throws at once when its argument is null, so an instance never
      // holds null in sport, time, statusTitle, host, guest, matchUrl or liveTime, and hashCode
      // relies on that by calling their hashCode directly; the other reference arguments are
      // stored even when null.
      Intrinsics.checkNotNullParameter(sport, "sport");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(statusTitle, "statusTitle");
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(guest, "guest");
      Intrinsics.checkNotNullParameter(matchUrl, "matchUrl");
      Intrinsics.checkNotNullParameter(liveTime, "liveTime");
      this.id = id;
      this.sport = sport;
      this.hasDetails = hasDetails;
      this.time = time;
      this.status = status;
      this.statusTitle = statusTitle;
      this.host = host;
      this.guest = guest;
      this.matchUrl = matchUrl;
      this.isLive = isLive;
      this.liveTime = liveTime;
      this.liveStreamUrl = liveStreamUrl;
      this.winner = winner;
      this.points = points;
      this.setPoints1 = setPoints1;
      this.setPoints2 = setPoints2;
      this.setPoints3 = setPoints3;
      this.setPoints4 = setPoints4;
      this.setPoints5 = setPoints5;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public Sport getSport() {
      return this.sport;
   }

   @Override
   public boolean hasDetails() {
      return this.hasDetails;
   }

   @Override
   public String getTime() {
      return this.time;
   }

   @Override
   public int getStatusCode() {
      return this.status;
   }

   @Override
   public String getStatusTitle() {
      return this.statusTitle;
   }

   public MatchTeam getHost() {
      return this.host;
   }

   public MatchTeam getGuest() {
      return this.guest;
   }

   @Override
   public boolean isLive() {
      return this.isLive;
   }

   @Override
   public String getLiveTime() {
      return this.liveTime;
   }

   public final String getMatchUrl() {
      return this.matchUrl;
   }

   @Override
   public String getLiveStreamUrl() {
      return this.liveStreamUrl;
   }

   @Override
   public Integer getWinner() {
      return this.winner;
   }

   @Override
   public boolean hasStarted() {
      // Started, live-now and status are derived by the shared Match rules from the status code
      // and live flag, so they are not stored here.
      return Match.MatchHelpers.hasStarted(this);
   }

   @Override
   public boolean isLiveNow() {
      return Match.MatchHelpers.isLiveNow(this);
   }

   @Override
   public MatchStatus getStatus() {
      return Match.MatchHelpers.getStatus(this);
   }

   // Formats the overall points as "host - guest", a missing value counting as 0.
   @Override
   public String getScoreText() {
      // The field is read once into a local so the null test and both reads use the same Points.
      // Example: host 25 and guest null give "25 - 0", and host null with guest 18 gives "0 - 18".
      Points points = this.points;
      if (points != null) {
         Integer hostPoints = points.getHost();
         int host = hostPoints != null ? hostPoints.intValue() : 0;
         Integer guestPoints = points.getGuest();
         return host + " - " + (guestPoints != null ? guestPoints.intValue() : 0);
      }
      // With no overall Points the text is empty rather than "0 - 0", so a caller can tell a
      // missing score from a real zero score.
      return "";
   }

   public final Points getPoints() {
      return this.points;
   }

   public final Points getSetPoints1() {
      return this.setPoints1;
   }

   public final Points getSetPoints2() {
      return this.setPoints2;
   }

   public final Points getSetPoints3() {
      return this.setPoints3;
   }

   public final Points getSetPoints4() {
      return this.setPoints4;
   }

   public final Points getSetPoints5() {
      return this.setPoints5;
   }

   public String getDisplayTitle() {
      // Builds no text itself; the title is whatever Match.MatchHelpers.getDisplayText derives
      // from this match.
      return Match.MatchHelpers.getDisplayText(this);
   }

   public final VolleyballMatch copy(
         int id,
         Sport sport,
         boolean hasDetails,
         String time,
         int status,
         String statusTitle,
         MatchTeam host,
         MatchTeam guest,
         String matchUrl,
         boolean isLive,
         String liveTime,
         String liveStreamUrl,
         Integer winner,
         Points points,
         Points setPoints1,
         Points setPoints2,
         Points setPoints3,
         Points setPoints4,
         Points setPoints5) {
      // Repeats the constructor's seven null checks, so a null fails here, and the constructor
      // then checks the same values again. This instance is left unchanged, and the new match
      // receives the same team and Points references that were passed in.
      Intrinsics.checkNotNullParameter(sport, "sport");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(statusTitle, "statusTitle");
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(guest, "guest");
      Intrinsics.checkNotNullParameter(matchUrl, "matchUrl");
      Intrinsics.checkNotNullParameter(liveTime, "liveTime");
      return new VolleyballMatch(
            id,
            sport,
            hasDetails,
            time,
            status,
            statusTitle,
            host,
            guest,
            matchUrl,
            isLive,
            liveTime,
            liveStreamUrl,
            winner,
            points,
            setPoints1,
            setPoints2,
            setPoints3,
            setPoints4,
            setPoints5);
   }

   // Default-argument form of copy: every argument whose bit is set in mask takes the match's current value.
   public static VolleyballMatch copy$default(
         VolleyballMatch match,
         int id,
         Sport sport,
         boolean hasDetails,
         String time,
         int status,
         String statusTitle,
         MatchTeam host,
         MatchTeam guest,
         String matchUrl,
         boolean isLive,
         String liveTime,
         String liveStreamUrl,
         Integer winner,
         Points points,
         Points setPoints1,
         Points setPoints2,
         Points setPoints3,
         Points setPoints4,
         Points setPoints5,
         int mask,
         Object ignored) {
      // Bit n stands for parameter n counted from 0 in declaration order, from 1 for id up to
      // 262144 for setPoints5. Example: mask 8193 is 8192 plus 1, so id and points come from match
      // and the other seventeen arguments are used as passed. An argument whose bit is set is
      // discarded, so a caller may pass null or zero there.
      if ((mask & 1) != 0) {
         id = match.id;
      }

      if ((mask & 2) != 0) {
         sport = match.sport;
      }

      if ((mask & 4) != 0) {
         hasDetails = match.hasDetails;
      }

      if ((mask & 8) != 0) {
         time = match.time;
      }

      if ((mask & 16) != 0) {
         status = match.status;
      }

      if ((mask & 32) != 0) {
         statusTitle = match.statusTitle;
      }

      if ((mask & 64) != 0) {
         host = match.host;
      }

      if ((mask & 128) != 0) {
         guest = match.guest;
      }

      if ((mask & 256) != 0) {
         matchUrl = match.matchUrl;
      }

      if ((mask & 512) != 0) {
         isLive = match.isLive;
      }

      if ((mask & 1024) != 0) {
         liveTime = match.liveTime;
      }

      if ((mask & 2048) != 0) {
         liveStreamUrl = match.liveStreamUrl;
      }

      if ((mask & 4096) != 0) {
         winner = match.winner;
      }

      if ((mask & 8192) != 0) {
         points = match.points;
      }

      if ((mask & 16384) != 0) {
         setPoints1 = match.setPoints1;
      }

      if ((mask & 32768) != 0) {
         setPoints2 = match.setPoints2;
      }

      if ((mask & 65536) != 0) {
         setPoints3 = match.setPoints3;
      }

      if ((mask & 131072) != 0) {
         setPoints4 = match.setPoints4;
      }

      if ((mask & 262144) != 0) {
         setPoints5 = match.setPoints5;
      }

      // The null checks in copy run on the merged values, so a null sport is accepted when bit 2
      // is set and rejected otherwise.
      return match.copy(
            id,
            sport,
            hasDetails,
            time,
            status,
            statusTitle,
            host,
            guest,
            matchUrl,
            isLive,
            liveTime,
            liveStreamUrl,
            winner,
            points,
            setPoints1,
            setPoints2,
            setPoints3,
            setPoints4,
            setPoints5);
   }

   @Override
   public String toString() {
      // Reads every field into a local, then joins them in declaration order as name=value pairs
      // inside "VolleyballMatch(...)". String concatenation prints null fields as "null" and
      // renders teams and points through their own toString.
      int id = this.id;
      Sport sport = this.sport;
      boolean hasDetails = this.hasDetails;
      String time = this.time;
      int status = this.status;
      String statusTitle = this.statusTitle;
      MatchTeam host = this.host;
      MatchTeam guest = this.guest;
      String matchUrl = this.matchUrl;
      boolean isLive = this.isLive;
      String liveTime = this.liveTime;
      String liveStreamUrl = this.liveStreamUrl;
      Integer winner = this.winner;
      Points points = this.points;
      Points setPoints1 = this.setPoints1;
      Points setPoints2 = this.setPoints2;
      Points setPoints3 = this.setPoints3;
      Points setPoints4 = this.setPoints4;
      Points setPoints5 = this.setPoints5;
      return "VolleyballMatch(id=" + id + ", sport=" + sport + ", hasDetails=" + hasDetails + ", time=" + time + ", status=" + status + ", statusTitle=" + statusTitle + ", host=" + host + ", guest=" + guest + ", matchUrl=" + matchUrl + ", isLive=" + isLive + ", liveTime=" + liveTime + ", liveStreamUrl=" + liveStreamUrl + ", winner=" + winner + ", points=" + points + ", setPoints1=" + setPoints1 + ", setPoints2=" + setPoints2 + ", setPoints3=" + setPoints3 + ", setPoints4=" + setPoints4 + ", setPoints5=" + setPoints5 + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result * 31 + fieldHash, with int overflow
      // wrapping around. The first eleven fields are hashed directly because the constructor rules
      // out null for their reference members; from liveStreamUrl on, a null field adds 0.
      // Integer.hashCode returns the int itself, so id 7 starts the chain at 7, and
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = ((((((((((Integer.hashCode(this.id) * 31 + this.sport.hashCode()) * 31 + Boolean.hashCode(this.hasDetails)) * 31 + this.time.hashCode()) * 31 + Integer.hashCode(this.status)) * 31 + this.statusTitle.hashCode()) * 31 + this.host.hashCode()) * 31 + this.guest.hashCode()) * 31 + this.matchUrl.hashCode()) * 31 + Boolean.hashCode(this.isLive)) * 31 + this.liveTime.hashCode()) * 31;
      result = (result + (this.liveStreamUrl == null ? 0 : this.liveStreamUrl.hashCode())) * 31;
      result = (result + (this.winner == null ? 0 : this.winner.hashCode())) * 31;
      result = (result + (this.points == null ? 0 : this.points.hashCode())) * 31;
      result = (result + (this.setPoints1 == null ? 0 : this.setPoints1.hashCode())) * 31;
      result = (result + (this.setPoints2 == null ? 0 : this.setPoints2.hashCode())) * 31;
      result = (result + (this.setPoints3 == null ? 0 : this.setPoints3.hashCode())) * 31;
      result = (result + (this.setPoints4 == null ? 0 : this.setPoints4.hashCode())) * 31;
      return result + (this.setPoints5 == null ? 0 : this.setPoints5.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // Checks the same nineteen fields that hashCode uses, in the same order, and returns false
      // at the first mismatch, so equal matches also hash equally. The instanceof test rejects
      // null and every other Match type. Intrinsics.areEqual treats two nulls as equal and
      // otherwise calls equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof VolleyballMatch)) {
         return false;
      } else {
         VolleyballMatch match = (VolleyballMatch)other;
         if (this.id != match.id) {
            return false;
         } else if (this.sport != match.sport) {
            return false;
         } else if (this.hasDetails != match.hasDetails) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, match.time)) {
            return false;
         } else if (this.status != match.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusTitle, match.statusTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, match.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.guest, match.guest)) {
            return false;
         } else if (!Intrinsics.areEqual(this.matchUrl, match.matchUrl)) {
            return false;
         } else if (this.isLive != match.isLive) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveTime, match.liveTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveStreamUrl, match.liveStreamUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.winner, match.winner)) {
            return false;
         } else if (!Intrinsics.areEqual(this.points, match.points)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setPoints1, match.setPoints1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setPoints2, match.setPoints2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setPoints3, match.setPoints3)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setPoints4, match.setPoints4)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.setPoints5, match.setPoints5);
         }
      }
   }
}
