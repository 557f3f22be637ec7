/*
 * Immutable-style JSON and Parcel models for programs. Detail holds the full record of one
 * program, ListProgram a lighter list entry, and LayoutDataModel the host and guest names and
 * logos; small holder classes carry the int codes used for type, status and purchase values. Gson
 * fills each field from the JSON key named in its @SerializedName, and the constructors reject
 * null for the required parameters. Detail also derives values from its fields: the promotion URL
 * from its links, the share text, the default stream, and the stream URL chosen by the
 * economical-quality setting. Every Parcelable here writes its fields in one fixed order in
 * writeToParcel, and its nested Creator reads them back in exactly that order, with a 0 or 1 flag
 * before nullable nested objects and Booleans and a size before each list.
 */
package com.drariza.anten.data.response;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.ActionApiInfo;
import com.drariza.anten.data.response.ProgramResponseModel.Detail.Companion.Types;
import com.drariza.anten.utils.MediaUrlHelper;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.image.AppPreferences;
import app.image.DateFormatter;

/**
 * Has no members of its own and only groups the nested model types, so other code refers to them
 * as ProgramResponseModel.Detail, ProgramResponseModel.ListProgram and so on.
 */
public abstract class ProgramResponseModel {
   /**
    * Full record of one program. Every field is final and is set once: by the constructor, by Gson
    * from the annotated JSON keys, or by Creator when the object is restored from a Parcel.
    * equals, hashCode and toString cover all 37 fields, so two records that differ in a single
    * field, even a nullable Boolean, are unequal.
    */
   public final static class Detail implements Parcelable {
      /**
       * Reached as Detail.Companion and used only to nest the PurchaseStatuses, Statues and Types
       * constant holders. The null argument selects the public overload that takes a
       * DefaultConstructorMarker, and that overload delegates to the private constructor.
       */
      public static final Companion Companion = new Companion(null);
      /**
       * Android locates the factory for rebuilding a Detail from a Parcel or Bundle through this
       * static field, so it must stay a public static field named CREATOR.
       */
      public static final Parcelable.Creator<Detail> CREATOR = new Detail.Creator();
      @SerializedName("id")
      private final long id;
      @SerializedName("cover")
      private final String cover;
      @SerializedName("creationDate")
      private final Date creationDate;
      @SerializedName("isDisplayTimer")
      private final boolean isDisplayTimer;
      @SerializedName("descendants")
      private final String descendants;
      @SerializedName("description")
      private final String description;
      @SerializedName("layoutData")
      private final LayoutDataModel layoutData;
      @SerializedName("promotionalText")
      private final String promotionalText;
      @SerializedName("isFeatured")
      private final boolean isFeatured;
      @SerializedName("isLive")
      private final boolean isLive;
      @SerializedName("layout")
      private final int layout;
      @SerializedName("lock")
      private final boolean lock;
      @SerializedName("packageId")
      private final int packageId;
      @SerializedName("premium")
      private final boolean premium;
      @SerializedName("remainingToStart")
      private final int remainingToStart;
      @SerializedName("sportName")
      private final String sportName;
      @SerializedName("startAt")
      private final Date startAt;
      /**
       * Plain int code. The Statues holder lists the values 1 to 6, but the constructor and the
       * parcel code accept any int.
       */
      @SerializedName("status")
      private final int status;
      /**
       * Required to be non-null by the constructor. getDefaultStream and getUrlAccessByQuality
       * pick from this list, and both throw when it is empty.
       */
      @SerializedName("streams")
      private final List<Streams> streams;
      @SerializedName("streamStartAt")
      private final Date streamStartAt;
      @SerializedName("thumbnail")
      private final String thumbnail;
      @SerializedName("title")
      private final String title;
      @SerializedName("traffic")
      private final String traffic;
      /**
       * isArchiveType and getShareText compare this value against Types.ARCHIVE; the constructor
       * accepts any other int without complaint.
       */
      @SerializedName("type")
      private final int type;
      @SerializedName("upperTitle")
      private final String upperTitle;
      @SerializedName("vas")
      private final String vas;
      @SerializedName("packageInfo")
      private final PackageInfo packageInfo;
      /**
       * Filled from the JSON key "_links", not from the field name. getPromotionUrl searches this
       * list, and the constructor requires it to be non-null.
       */
      @SerializedName("_links")
      private final List<ActionApiInfo> links;
      /**
       * Required by the constructor. Its eco flag decides which of the two stream URLs
       * getUrlAccessByQuality returns.
       */
      @SerializedName("qualityConfig")
      private final QualityConfigModel qualityConfig;
      /**
       * The JSON key here is "iframe" rather than the field name, so only a change to the
       * annotation changes what Gson reads.
       */
      @SerializedName("iframe")
      private final IframeModel iframeModel;
      /**
       * Read from the JSON key "freeForOperatorGuests" and exposed through getFreeForGuests.
       */
      @SerializedName("freeForOperatorGuests")
      private final boolean freeForGuests;
      /**
       * Read from the JSON key "shareText" despite the field's name. When the key is absent the
       * field stays null, and getShareText then builds a URL instead.
       */
      @SerializedName("shareText")
      private final String shareLink;
      @SerializedName("matchDetailId")
      private final String matchDetailId;
      /**
       * This field and the Boolean fields after it are boxed, so an absent key can stay null and
       * remain distinct from false. Parceling keeps this third state by writing an extra presence
       * flag.
       */
      @SerializedName("matchDetailEnabled")
      private final Boolean matchDetailEnabled;
      @SerializedName("predictEnabled")
      private final Boolean predictEnabled;
      @SerializedName("isDalmefen")
      private final Boolean isDalmefen;
      @SerializedName("showEvents")
      private final Boolean showEvents;


      /**
       * Parameter order differs from field declaration order: cover comes first and id fifth.
       * Creator passes its values by position in this order, so adding or reordering a parameter
       * means changing Creator's call as well. The parameters that are not checked below may be
       * null: layoutData, packageInfo, shareLink, matchDetailId and the four Boolean flags.
       */
      public Detail(
            final String cover,
            final Date creationDate,
            final String descendants,
            final String description,
            final long id,
            final LayoutDataModel layoutData,
            final String promotionalText,
            final boolean isDisplayTimer,
            final boolean isFeatured,
            final boolean isLive,
            final int layout,
            final boolean lock,
            final int packageId,
            final boolean premium,
            final int remainingToStart,
            final String sportName,
            final Date startAt,
            final int status,
            final List<Streams> streams,
            final Date streamStartAt,
            final String thumbnail,
            final String title,
            final String traffic,
            final int type,
            final String upperTitle,
            final String vas,
            final PackageInfo packageInfo,
            final List<ActionApiInfo> links,
            final QualityConfigModel qualityConfig,
            final IframeModel iframeModel,
            final boolean freeForGuests,
            final String shareLink,
            final String matchDetailId,
            final Boolean matchDetailEnabled,
            final Boolean predictEnabled,
            final Boolean isDalmefen,
            final Boolean showEvents
      ) {
         // Each check throws as soon as its parameter is null and names that parameter in the
         // message. A Parcel that stored null for one of these values therefore fails here during
         // Creator's call, rather than later in hashCode or a getter.
         Intrinsics.checkNotNullParameter(cover, "cover");
         Intrinsics.checkNotNullParameter(creationDate, "creationDate");
         Intrinsics.checkNotNullParameter(descendants, "descendants");
         Intrinsics.checkNotNullParameter(description, "description");
         Intrinsics.checkNotNullParameter(promotionalText, "promotionalText");
         Intrinsics.checkNotNullParameter(sportName, "sportName");
         Intrinsics.checkNotNullParameter(startAt, "startAt");
         Intrinsics.checkNotNullParameter(streams, "streams");
         Intrinsics.checkNotNullParameter(streamStartAt, "streamStartAt");
         Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(traffic, "traffic");
         Intrinsics.checkNotNullParameter(upperTitle, "upperTitle");
         Intrinsics.checkNotNullParameter(vas, "vas");
         Intrinsics.checkNotNullParameter(links, "links");
         Intrinsics.checkNotNullParameter(qualityConfig, "qualityConfig");
         Intrinsics.checkNotNullParameter(iframeModel, "iframeModel");
         this.id = id;
         this.cover = cover;
         this.creationDate = creationDate;
         this.isDisplayTimer = isDisplayTimer;
         this.descendants = descendants;
         this.description = description;
         this.layoutData = layoutData;
         this.promotionalText = promotionalText;
         this.isFeatured = isFeatured;
         this.isLive = isLive;
         this.layout = layout;
         this.lock = lock;
         this.packageId = packageId;
         this.premium = premium;
         this.remainingToStart = remainingToStart;
         this.sportName = sportName;
         this.startAt = startAt;
         this.status = status;
         this.streams = streams;
         this.streamStartAt = streamStartAt;
         this.thumbnail = thumbnail;
         this.title = title;
         this.traffic = traffic;
         this.type = type;
         this.upperTitle = upperTitle;
         this.vas = vas;
         this.packageInfo = packageInfo;
         this.links = links;
         this.qualityConfig = qualityConfig;
         this.iframeModel = iframeModel;
         this.freeForGuests = freeForGuests;
         this.shareLink = shareLink;
         this.matchDetailId = matchDetailId;
         this.matchDetailEnabled = matchDetailEnabled;
         this.predictEnabled = predictEnabled;
         this.isDalmefen = isDalmefen;
         this.showEvents = showEvents;
      }


      public final long getId() {
         return this.id;
      }

      public final String getCover() {
         return this.cover;
      }

      public final Date getCreationDate() {
         return this.creationDate;
      }

      public final String getDescription() {
         return this.description;
      }

      public final String getPromotionalText() {
         return this.promotionalText;
      }

      public final boolean isLive() {
         return this.isLive;
      }

      public final String getSportName() {
         return this.sportName;
      }

      public final Date getStartAt() {
         return this.startAt;
      }

      public final Date getStreamStartAt() {
         return this.streamStartAt;
      }

      /**
       * Returns the list instance the record holds, so the caller works on the same object that
       * equals and hashCode use.
       */
      public final List<Streams> getStreams() {
         return this.streams;
      }

      public final String getThumbnail() {
         return this.thumbnail;
      }

      public final String getTitle() {
         return this.title;
      }

      public final int getType() {
         return this.type;
      }

      public final String getUpperTitle() {
         return this.upperTitle;
      }

      public final PackageInfo getPackageInfo() {
         return this.packageInfo;
      }

      public final int getLayout() {
         return this.layout;
      }

      public final LayoutDataModel getLayoutData() {
         return this.layoutData;
      }

      public final QualityConfigModel getQualityConfig() {
         return this.qualityConfig;
      }

      public final IframeModel getIframeModel() {
         return this.iframeModel;
      }


      public final boolean getFreeForGuests() {
         return this.freeForGuests;
      }


      /**
       * Scans links in order for the first entry whose type equals "promotions" and returns that
       * entry's URL. For links typed ["self", "promotions" with URL u, "promotions" with URL v],
       * the result is u. When nothing matches, including when the list is empty, the method throws
       * NoSuchElementException instead of returning null, so callers must know that a promotion
       * link exists.
       */
      public final String getPromotionUrl() {
         Iterator<ActionApiInfo> iterator = this.links.iterator();

         ActionApiInfo match;
         while (true) {
            if (iterator.hasNext()) {
               ActionApiInfo info = iterator.next();
               // areEqual handles null, so a link whose type is null simply fails the comparison
               // and the scan continues.
               if (Intrinsics.areEqual(info.getType(), "promotions")) {
                  match = info;
                  break;
               }
               continue;
            }

            // Reached only after the iterator is exhausted. The null here marks "not found" for
            // the check that follows.
            match = null;
            break;
         }

         if (match == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         } else {
            return match.getUrl();
         }
      }

      public final String getShareText() {
         // A non-null shareLink from the server is returned as is. Otherwise MediaUrlHelper builds
         // a URL from the id and a flag for whether type equals Types.ARCHIVE (3). For id 42 and
         // type 3 it receives (42, true); for id 42 and type 1 it receives (42, false).
         return this.shareLink == null ? MediaUrlHelper.INSTANCE.buildProgramUrl(this.id, this.type == Types.ARCHIVE) : this.shareLink;
      }

      public final Boolean getMatchDetailEnabled() {
         return this.matchDetailEnabled;
      }

      public final Boolean getShowEvents() {
         return this.showEvents;
      }


      /**
       * Chooses between the two access URLs of getDefaultStream, so it also throws when the
       * streams list is empty.
       */
      public final String getUrlAccessByQuality() {
         // The eco flag from qualityConfig goes to AppPreferences, which returns the final
         // decision. True selects the Lq access URL and false the Hq one.
         if (AppPreferences.instance.resolveEconomicalState(this.qualityConfig.getEcoEnabled())) {
            return this.getDefaultStream().getLqUrlAccess();
         } else {
            return this.getDefaultStream().getHqUrlAccess();
         }
      }

      // The stream flagged as default, otherwise the first stream.
      public final Streams getDefaultStream() {
         // The labelled block lets the loop exit with result set to null when no stream is
         // flagged. When a flagged stream is found, the do-while ends with result still holding
         // that stream. For streams [A, B, C] where only B and C are flagged as default, the loop
         // stops at B.
         Object result;
         search:
         {
            Iterator<Streams> iterator = this.streams.iterator();

            do {
               if (!iterator.hasNext()) {
                  result = null;
                  break search;
               }

               result = iterator.next();
            } while (!((Streams) result).getDefault());
         }

         // This is the fallback path. CollectionsKt.first returns element 0, or throws
         // NoSuchElementException if the list is empty, so an empty streams list makes this method
         // throw.
         if (result == null) {
            result = CollectionsKt.first(this.streams);
         }

         return (Streams) result;
      }

      /**
       * Uses the same test as getShareText. Types.ARCHIVE is 3, so only a type of 3 returns true;
       * LIVE (1) and every other value return false.
       */
      public final boolean isArchiveType() {
         return this.type == Types.ARCHIVE;
      }

      /**
       * Formats startAt, not streamStartAt or creationDate, through the shared DateFormatter
       * instance.
       */
      public final String getDisplayDate() {
         return DateFormatter.instance.formatLocalizedDate(this.startAt);
      }


      /**
       * Compares every field in constructor-parameter order and returns false at the first
       * difference. areEqual treats two nulls as equal and compares lists element by element, so
       * streams and links must match in content and in order. Any field added to the class must
       * also be added here and in hashCode, so that equal objects still hash alike.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Detail)) {
            return false;
         } else {
            Detail detail = (Detail) other;
            if (!Intrinsics.areEqual(this.cover, detail.cover)) {
               return false;
            } else if (!Intrinsics.areEqual(this.creationDate, detail.creationDate)) {
               return false;
            } else if (!Intrinsics.areEqual(this.descendants, detail.descendants)) {
               return false;
            } else if (!Intrinsics.areEqual(this.description, detail.description)) {
               return false;
            } else if (this.id != detail.id) {
               return false;
            } else if (!Intrinsics.areEqual(this.layoutData, detail.layoutData)) {
               return false;
            } else if (!Intrinsics.areEqual(this.promotionalText, detail.promotionalText)) {
               return false;
            } else if (this.isDisplayTimer != detail.isDisplayTimer) {
               return false;
            } else if (this.isFeatured != detail.isFeatured) {
               return false;
            } else if (this.isLive != detail.isLive) {
               return false;
            } else if (this.layout != detail.layout) {
               return false;
            } else if (this.lock != detail.lock) {
               return false;
            } else if (this.packageId != detail.packageId) {
               return false;
            } else if (this.premium != detail.premium) {
               return false;
            } else if (this.remainingToStart != detail.remainingToStart) {
               return false;
            } else if (!Intrinsics.areEqual(this.sportName, detail.sportName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.startAt, detail.startAt)) {
               return false;
            } else if (this.status != detail.status) {
               return false;
            } else if (!Intrinsics.areEqual(this.streams, detail.streams)) {
               return false;
            } else if (!Intrinsics.areEqual(this.streamStartAt, detail.streamStartAt)) {
               return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, detail.thumbnail)) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, detail.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.traffic, detail.traffic)) {
               return false;
            } else if (this.type != detail.type) {
               return false;
            } else if (!Intrinsics.areEqual(this.upperTitle, detail.upperTitle)) {
               return false;
            } else if (!Intrinsics.areEqual(this.vas, detail.vas)) {
               return false;
            } else if (!Intrinsics.areEqual(this.packageInfo, detail.packageInfo)) {
               return false;
            } else if (!Intrinsics.areEqual(this.links, detail.links)) {
               return false;
            } else if (!Intrinsics.areEqual(this.qualityConfig, detail.qualityConfig)) {
               return false;
            } else if (!Intrinsics.areEqual(this.iframeModel, detail.iframeModel)) {
               return false;
            } else if (this.freeForGuests != detail.freeForGuests) {
               return false;
            } else if (!Intrinsics.areEqual(this.shareLink, detail.shareLink)) {
               return false;
            } else if (!Intrinsics.areEqual(this.matchDetailId, detail.matchDetailId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.matchDetailEnabled, detail.matchDetailEnabled)) {
               return false;
            } else if (!Intrinsics.areEqual(this.predictEnabled, detail.predictEnabled)) {
               return false;
            } else if (!Intrinsics.areEqual(this.isDalmefen, detail.isDalmefen)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.showEvents, detail.showEvents);
            }
         }
      }


      /**
       * Folds the fields in the same order as equals, multiplying the running value by 31 before
       * adding each one; int overflow simply wraps. Required fields are dereferenced directly,
       * relying on the constructor's checks, and nullable ones add 0 when null. Booleans add
       * Boolean.hashCode, which is 1231 for true and 1237 for false.
       */
      @Override
      public int hashCode() {
         int result = this.cover.hashCode();
         result = result * 31 + this.creationDate.hashCode();
         result = result * 31 + this.descendants.hashCode();
         result = result * 31 + this.description.hashCode();
         result = result * 31 + Long.hashCode(this.id);
         result = result * 31 + (this.layoutData == null ? 0 : this.layoutData.hashCode());
         result = result * 31 + this.promotionalText.hashCode();
         result = result * 31 + Boolean.hashCode(this.isDisplayTimer);
         result = result * 31 + Boolean.hashCode(this.isFeatured);
         result = result * 31 + Boolean.hashCode(this.isLive);
         result = result * 31 + this.layout;
         result = result * 31 + Boolean.hashCode(this.lock);
         result = result * 31 + this.packageId;
         result = result * 31 + Boolean.hashCode(this.premium);
         result = result * 31 + this.remainingToStart;
         result = result * 31 + this.sportName.hashCode();
         result = result * 31 + this.startAt.hashCode();
         result = result * 31 + this.status;
         result = result * 31 + this.streams.hashCode();
         result = result * 31 + this.streamStartAt.hashCode();
         result = result * 31 + this.thumbnail.hashCode();
         result = result * 31 + this.title.hashCode();
         result = result * 31 + this.traffic.hashCode();
         result = result * 31 + this.type;
         result = result * 31 + this.upperTitle.hashCode();
         result = result * 31 + this.vas.hashCode();
         result = result * 31 + (this.packageInfo == null ? 0 : this.packageInfo.hashCode());
         result = result * 31 + this.links.hashCode();
         result = result * 31 + this.qualityConfig.hashCode();
         result = result * 31 + this.iframeModel.hashCode();
         result = result * 31 + Boolean.hashCode(this.freeForGuests);
         result = result * 31 + (this.shareLink == null ? 0 : this.shareLink.hashCode());
         result = result * 31 + (this.matchDetailId == null ? 0 : this.matchDetailId.hashCode());
         result = result * 31 + (this.matchDetailEnabled == null ? 0 : this.matchDetailEnabled.hashCode());
         result = result * 31 + (this.predictEnabled == null ? 0 : this.predictEnabled.hashCode());
         result = result * 31 + (this.isDalmefen == null ? 0 : this.isDalmefen.hashCode());
         result = result * 31 + (this.showEvents == null ? 0 : this.showEvents.hashCode());
         return result;
      }


      /**
       * Prints every field in constructor order. Nested models and lists appear through their own
       * toString.
       */
      @Override
      public String toString() {
         return "Detail(cover=" + this.cover + ", creationDate=" + this.creationDate + ", descendants=" + this.descendants + ", description=" + this.description + ", id=" + this.id + ", layoutData=" + this.layoutData + ", promotionalText=" + this.promotionalText + ", isDisplayTimer=" + this.isDisplayTimer + ", isFeatured=" + this.isFeatured + ", isLive=" + this.isLive + ", layout=" + this.layout + ", lock=" + this.lock + ", packageId=" + this.packageId + ", premium=" + this.premium + ", remainingToStart=" + this.remainingToStart + ", sportName=" + this.sportName + ", startAt=" + this.startAt + ", status=" + this.status + ", streams=" + this.streams + ", streamStartAt=" + this.streamStartAt + ", thumbnail=" + this.thumbnail + ", title=" + this.title + ", traffic=" + this.traffic + ", type=" + this.type + ", upperTitle=" + this.upperTitle + ", vas=" + this.vas + ", packageInfo=" + this.packageInfo + ", links=" + this.links + ", qualityConfig=" + this.qualityConfig + ", iframeModel=" + this.iframeModel + ", freeForGuests=" + this.freeForGuests + ", shareLink=" + this.shareLink + ", matchDetailId=" + this.matchDetailId + ", matchDetailEnabled=" + this.matchDetailEnabled + ", predictEnabled=" + this.predictEnabled + ", isDalmefen=" + this.isDalmefen + ", showEvents=" + this.showEvents + ')';
      }


      /**
       * Returning 0 declares that the parcel holds no file descriptors or other special objects.
       */
      @Override
      public final int describeContents() {
         return 0;
      }


      /**
       * The write order in this method is the wire format. Creator.createFromParcel reads the same
       * fields in the same order with the matching read calls. Any change on one side must be made
       * on the other, or every later field is read from the wrong position.
       */
      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");

         dest.writeString(this.cover);
         // Date is Serializable, so it is written with writeSerializable, and Creator casts the
         // result back to Date when reading.
         dest.writeSerializable(this.creationDate);
         dest.writeString(this.descendants);
         dest.writeString(this.description);
         dest.writeLong(this.id);
         // Nullable nested model. A 0 flag means null and nothing else follows; a 1 flag is
         // followed by the model's own parcel data. Creator reads the flag first to decide whether
         // to call LayoutDataModel.CREATOR.
         LayoutDataModel layoutData = this.layoutData;
         if (layoutData == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            layoutData.writeToParcel(dest, flags);
         }

         dest.writeString(this.promotionalText);
         // Primitive booleans are stored as ints, 1 for true and 0 for false. The reader treats
         // any non-zero value as true.
         dest.writeInt(this.isDisplayTimer ? 1 : 0);
         dest.writeInt(this.isFeatured ? 1 : 0);
         dest.writeInt(this.isLive ? 1 : 0);
         dest.writeInt(this.layout);
         dest.writeInt(this.lock ? 1 : 0);
         dest.writeInt(this.packageId);
         dest.writeInt(this.premium ? 1 : 0);
         dest.writeInt(this.remainingToStart);
         dest.writeString(this.sportName);
         dest.writeSerializable(this.startAt);
         dest.writeInt(this.status);
         // A list is written as its size followed by each element in order. Two streams give the
         // int 2, then stream 0's data, then stream 1's. The reader uses the size both as the
         // ArrayList capacity and as the loop bound.
         List<Streams> streams = this.streams;
         int index = 0;
         int size = streams.size();
         dest.writeInt(size);

         while (index < size) {
            streams.get(index).writeToParcel(dest, flags);
            ++index;
         }

         dest.writeSerializable(this.streamStartAt);
         dest.writeString(this.thumbnail);
         dest.writeString(this.title);
         dest.writeString(this.traffic);
         dest.writeInt(this.type);
         dest.writeString(this.upperTitle);
         dest.writeString(this.vas);
         // Uses the same 0/1 presence flag as layoutData, because packageInfo may be null.
         PackageInfo packageInfo = this.packageInfo;
         if (packageInfo == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            packageInfo.writeToParcel(dest, flags);
         }

         List<ActionApiInfo> links = this.links;
         // index and size are reused for the links list, so both are reset before the second loop.
         index = 0;
         size = links.size();
         dest.writeInt(size);

         while (index < size) {
            links.get(index).writeToParcel(dest, flags);
            ++index;
         }

         // These two models are written without a presence flag because the constructor requires
         // them to be non-null. Creator reads them unconditionally, in the same order.
         this.qualityConfig.writeToParcel(dest, flags);
         this.iframeModel.writeToParcel(dest, flags);
         dest.writeInt(this.freeForGuests ? 1 : 0);
         dest.writeString(this.shareLink);
         dest.writeString(this.matchDetailId);
         // A nullable Boolean takes one or two ints: null writes [0], true writes [1, 1] and false
         // writes [1, 0]. The same scheme repeats for the next three flags, always in this order.
         Boolean flag = this.matchDetailEnabled;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

         flag = this.predictEnabled;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

         flag = this.isDalmefen;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

         flag = this.showEvents;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

      }

      /**
       * Reverses writeToParcel. Each read consumes exactly what the matching write produced, and
       * the object is rebuilt through the public constructor, which runs its null checks again.
       */
      public static final class Creator implements android.os.Parcelable.Creator<Detail> {
         @Override
         public final Detail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String cover = parcel.readString();
            // readSerializable returns Object. The cast holds because writeToParcel stored a Date
            // at this position.
            Date creationDate = (Date) parcel.readSerializable();
            String descendants = parcel.readString();
            String description = parcel.readString();
            long id = parcel.readLong();
            // Reads the presence flag before the model. A 0 leaves layoutData null and reads
            // nothing more for it.
            LayoutDataModel layoutData = parcel.readInt() == 0 ? null : LayoutDataModel.CREATOR.createFromParcel(parcel);
            String promotionalText = parcel.readString();
            // Any non-zero int reads as true, which matches the 1 or 0 written for each boolean.
            boolean isDisplayTimer = parcel.readInt() != 0;
            boolean isFeatured = parcel.readInt() != 0;
            boolean isLive = parcel.readInt() != 0;
            int layout = parcel.readInt();
            boolean lock = parcel.readInt() != 0;
            int packageId = parcel.readInt();
            boolean premium = parcel.readInt() != 0;
            int remainingToStart = parcel.readInt();
            String sportName = parcel.readString();
            Date startAt = (Date) parcel.readSerializable();
            int status = parcel.readInt();
            // This is the count written before the elements. The loop creates one Streams per
            // iteration from consecutive parcel data. A count of 0 gives an empty list and
            // consumes nothing further.
            int streamCount = parcel.readInt();
            ArrayList<Streams> streams = new ArrayList<>(streamCount);
            for (int index = 0; index != streamCount; index++) {
               streams.add(Streams.CREATOR.createFromParcel(parcel));
            }
            Date streamStartAt = (Date) parcel.readSerializable();
            String thumbnail = parcel.readString();
            String title = parcel.readString();
            String traffic = parcel.readString();
            int type = parcel.readInt();
            String upperTitle = parcel.readString();
            String vas = parcel.readString();
            // A flag of 0 means no PackageInfo was written, so the field stays null.
            PackageInfo packageInfo = parcel.readInt() == 0 ? null : PackageInfo.CREATOR.createFromParcel(parcel);
            int linkCount = parcel.readInt();
            ArrayList<ActionApiInfo> links = new ArrayList<>(linkCount);
            for (int index = 0; index != linkCount; index++) {
               links.add(ActionApiInfo.CREATOR.createFromParcel(parcel));
            }
            // Read without a flag, matching the unconditional writes of qualityConfig and then
            // iframeModel.
            QualityConfigModel qualityConfig = QualityConfigModel.CREATOR.createFromParcel(parcel);
            IframeModel iframeModel = IframeModel.CREATOR.createFromParcel(parcel);
            boolean freeForGuests = parcel.readInt() != 0;
            String shareLink = parcel.readString();
            String matchDetailId = parcel.readString();
            // The conditional evaluates its first readInt as the flag. The second readInt runs
            // only when the flag is non-zero, so [0] yields null, [1, 1] yields true and [1, 0]
            // yields false, consuming exactly the ints that were written.
            Boolean matchDetailEnabled = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean predictEnabled = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean isDalmefen = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean showEvents = parcel.readInt() == 0 ? null : parcel.readInt() != 0;

            // Parcel order, read order and constructor order are the same sequence here. Several
            // neighbouring parameters share a type, such as the run of booleans starting at
            // isDisplayTimer, so swapping two of them would still compile.
            return new Detail(cover, creationDate, descendants, description, id, layoutData, promotionalText,
                  isDisplayTimer, isFeatured, isLive, layout, lock, packageId, premium, remainingToStart, sportName,
                  startAt, status, streams, streamStartAt, thumbnail, title, traffic, type, upperTitle, vas,
                  packageInfo, links, qualityConfig, iframeModel, freeForGuests, shareLink, matchDetailId,
                  matchDetailEnabled, predictEnabled, isDalmefen, showEvents);
         }


         /**
          * Android calls this to allocate arrays when it unparcels a Detail[]. The elements start
          * out as null.
          */
         @Override
         public final Detail[] newArray(int size) {
            return new Detail[size];
         }

      }

      /**
       * Holder for the constant classes. The private constructor and the marker overload mean an
       * instance is created only by passing a DefaultConstructorMarker or null, as Detail does
       * once.
       */
      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }

         /**
          * Int codes for purchase statuses, with NONE at 0. MORE_REPORTER_BETTER_QUALITY (3)
          * equals MORE_REPORTER (1) plus BETTER_QUALITY (2).
          */
         public static final class PurchaseStatuses {
            /**
             * INSTANCE provides a single object for code that needs an instance. The constants are
             * compile-time ints and can be used without it, and the private constructor blocks any
             * other instance. Statues, Types and StatusViewRow follow the same pattern.
             */
            public static final PurchaseStatuses INSTANCE;
            public static final int BETTER_QUALITY = 2;
            public static final int MORE_REPORTER = 1;
            public static final int MORE_REPORTER_BETTER_QUALITY = 3;
            public static final int NONE = 0;

            private PurchaseStatuses() {
            }

            static {
               PurchaseStatuses instance = new PurchaseStatuses();
               INSTANCE = instance;
            }
         }

         /**
          * Int codes 1 through 6 for a program's status. The status fields of Detail and
          * ListProgram are plain ints, so the constructors do not limit them to this range.
          */
         public static final class Statues {
            public static final Statues INSTANCE;
            public static final int BREAK = 3;
            public static final int CANCELLED = 5;
            public static final int COMMING_SOON = 1;
            public static final int FINISHED = 4;
            public static final int ON_AIR = 2;
            public static final int PROMOTION = 6;

            private Statues() {
            }

            static {
               Statues instance = new Statues();
               INSTANCE = instance;
            }
         }

         /**
          * Codes for the type field. isArchiveType and getShareText compare type against ARCHIVE.
          * Only 1 and 3 are defined here, and any value other than 3 counts as not archive.
          */
         public static final class Types {
            public static final Types INSTANCE;
            public static final int ARCHIVE = 3;
            public static final int LIVE = 1;

            private Types() {
            }

            static {
               Types instance = new Types();
               INSTANCE = instance;
            }
         }
      }
   }

   /**
    * Lighter program entry with its own set of fields. It adds isPrivate, originConfig and
    * liveBadgeText; it has no streams, packageInfo, iframe model or showEvents; and it has no
    * derived getters. Like Detail, it is written to and read from a Parcel in one fixed field
    * order, and its equals compares all 25 fields.
    */
   public static final class ListProgram implements Parcelable {
      public static final Parcelable.Creator<ListProgram> CREATOR = new ListProgram.Creator();

      /**
       * Declared first among the fields but placed twelfth in the constructor and parcel order.
       * Field declaration order plays no part in parceling or in equality.
       */
      @SerializedName("status")
      private final int status;
      @SerializedName("cover")
      private final String cover;
      @SerializedName("id")
      private final long id;
      @SerializedName("isFeatured")
      private final boolean isFeatured;
      @SerializedName("isLive")
      private final boolean isLive;
      @SerializedName("isPrivate")
      private final boolean isPrivate;
      @SerializedName("layout")
      private final int layout;
      @SerializedName("layoutData")
      private final LayoutDataModel layoutData;
      @SerializedName("premium")
      private final boolean premium;
      /**
       * This is a long here, whereas Detail's remainingToStart is an int. The parcel code matches
       * it with writeLong and readLong.
       */
      @SerializedName("remainingToStart")
      private final long remainingToStart;
      @SerializedName("sportName")
      private final String sportName;
      @SerializedName("startAt")
      private final Date startAt;
      @SerializedName("streamStartAt")
      private final Date streamStartAt;
      @SerializedName("thumbnail")
      private final String thumbnail;
      @SerializedName("title")
      private final String title;
      @SerializedName("type")
      private final int type;
      @SerializedName("upperTitle")
      private final String upperTitle;
      @SerializedName("originConfig")
      private final OriginConfigModel originConfig;
      @SerializedName("qualityConfig")
      private final QualityConfigModel qualityConfig;
      @SerializedName("_links")
      private final List<ActionApiInfo> links;
      @SerializedName("liveBadgeText")
      private final String liveBadgeText;
      @SerializedName("matchDetailId")
      private final String matchDetailId;
      @SerializedName("matchDetailEnabled")
      private final Boolean matchDetailEnabled;
      @SerializedName("predictEnabled")
      private final Boolean predictEnabled;
      @SerializedName("isDalmefen")
      private final Boolean isDalmefen;


      /**
       * Creator passes values to this constructor by position, as it does for Detail. The
       * parameters that are not checked below may be null: layoutData, originConfig,
       * liveBadgeText, matchDetailId and the three Boolean flags.
       */
      public ListProgram(
            final String cover,
            final long id,
            final boolean isFeatured,
            final boolean isLive,
            final boolean isPrivate,
            final int layout,
            final LayoutDataModel layoutData,
            final boolean premium,
            final long remainingToStart,
            final String sportName,
            final Date startAt,
            final int status,
            final Date streamStartAt,
            final String thumbnail,
            final String title,
            final int type,
            final String upperTitle,
            final OriginConfigModel originConfig,
            final QualityConfigModel qualityConfig,
            final List<ActionApiInfo> links,
            final String liveBadgeText, final String matchDetailId,
            final Boolean matchDetailEnabled,
            final Boolean predictEnabled,
            final Boolean isDalmefen
      ) {
         // Throws at the first null among these parameters, so a caller or parcel that supplies
         // null for any of them fails here.
         Intrinsics.checkNotNullParameter(cover, "cover");
         Intrinsics.checkNotNullParameter(sportName, "sportName");
         Intrinsics.checkNotNullParameter(startAt, "startAt");
         Intrinsics.checkNotNullParameter(streamStartAt, "streamStartAt");
         Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(upperTitle, "upperTitle");
         Intrinsics.checkNotNullParameter(qualityConfig, "qualityConfig");
         Intrinsics.checkNotNullParameter(links, "links");
         this.cover = cover;
         this.id = id;
         this.isFeatured = isFeatured;
         this.isLive = isLive;
         this.isPrivate = isPrivate;
         this.layout = layout;
         this.layoutData = layoutData;
         this.premium = premium;
         this.remainingToStart = remainingToStart;
         this.sportName = sportName;
         this.startAt = startAt;
         this.status = status;
         this.streamStartAt = streamStartAt;
         this.thumbnail = thumbnail;
         this.title = title;
         this.type = type;
         this.upperTitle = upperTitle;
         this.originConfig = originConfig;
         this.qualityConfig = qualityConfig;
         this.links = links;
         this.liveBadgeText = liveBadgeText;
         this.matchDetailId = matchDetailId;
         this.matchDetailEnabled = matchDetailEnabled;
         this.predictEnabled = predictEnabled;
         this.isDalmefen = isDalmefen;
      }


      public final String getCover() {
         return this.cover;
      }

      public final long getId() {
         return this.id;
      }

      public final LayoutDataModel getLayoutData() {
         return this.layoutData;
      }


      public final Date getStartAt() {
         return this.startAt;
      }

      public final String getThumbnail() {
         return this.thumbnail;
      }

      public final String getTitle() {
         return this.title;
      }

      public final int getType() {
         return this.type;
      }

      public final String getUpperTitle() {
         return this.upperTitle;
      }

      public final boolean isPrivate() {
         return this.isPrivate;
      }


      public final int getLayout() {
         return this.layout;
      }


      public final Boolean getPredictEnabled() {
         return this.predictEnabled;
      }

      public final String getLiveBadgeText() {
         return this.liveBadgeText;
      }

      public final OriginConfigModel getOriginConfig() {
         return this.originConfig;
      }

      public final Boolean getMatchDetailEnabled() {
         return this.matchDetailEnabled;
      }

      public final int getStatus() {
         return this.status;
      }

      public final String getMatchDetailId() {
         return this.matchDetailId;
      }


      /**
       * Compares field by field in constructor order and stops at the first difference, as
       * Detail.equals does. The final branch returns true once isDalmefen also matches.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ListProgram)) {
            return false;
         } else {
            ListProgram program = (ListProgram) other;
            if (!Intrinsics.areEqual(this.cover, program.cover)) {
               return false;
            } else if (this.id != program.id) {
               return false;
            } else if (this.isFeatured != program.isFeatured) {
               return false;
            } else if (this.isLive != program.isLive) {
               return false;
            } else if (this.isPrivate != program.isPrivate) {
               return false;
            } else if (this.layout != program.layout) {
               return false;
            } else if (!Intrinsics.areEqual(this.layoutData, program.layoutData)) {
               return false;
            } else if (this.premium != program.premium) {
               return false;
            } else if (this.remainingToStart != program.remainingToStart) {
               return false;
            } else if (!Intrinsics.areEqual(this.sportName, program.sportName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.startAt, program.startAt)) {
               return false;
            } else if (this.status != program.status) {
               return false;
            } else if (!Intrinsics.areEqual(this.streamStartAt, program.streamStartAt)) {
               return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, program.thumbnail)) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, program.title)) {
               return false;
            } else if (this.type != program.type) {
               return false;
            } else if (!Intrinsics.areEqual(this.upperTitle, program.upperTitle)) {
               return false;
            } else if (!Intrinsics.areEqual(this.originConfig, program.originConfig)) {
               return false;
            } else if (!Intrinsics.areEqual(this.qualityConfig, program.qualityConfig)) {
               return false;
            } else if (!Intrinsics.areEqual(this.links, program.links)) {
               return false;
            } else if (!Intrinsics.areEqual(this.liveBadgeText, program.liveBadgeText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.matchDetailId, program.matchDetailId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.matchDetailEnabled, program.matchDetailEnabled)) {
               return false;
            } else if (!Intrinsics.areEqual(this.predictEnabled, program.predictEnabled)) {
               return false;
            } else if (!Intrinsics.areEqual(this.isDalmefen, program.isDalmefen)) {
               return false;
            } else {
               return true;
            }
         }
      }


      /**
       * Folds the fields in the same order as equals. remainingToStart goes through Long.hashCode,
       * which XORs the high and low 32 bits; for example, 5L hashes to 5.
       */
      @Override
      public int hashCode() {
         int result = this.cover.hashCode();
         result = result * 31 + Long.hashCode(this.id);
         result = result * 31 + Boolean.hashCode(this.isFeatured);
         result = result * 31 + Boolean.hashCode(this.isLive);
         result = result * 31 + Boolean.hashCode(this.isPrivate);
         result = result * 31 + this.layout;
         result = result * 31 + (this.layoutData == null ? 0 : this.layoutData.hashCode());
         result = result * 31 + Boolean.hashCode(this.premium);
         result = result * 31 + Long.hashCode(this.remainingToStart);
         result = result * 31 + this.sportName.hashCode();
         result = result * 31 + this.startAt.hashCode();
         result = result * 31 + this.status;
         result = result * 31 + this.streamStartAt.hashCode();
         result = result * 31 + this.thumbnail.hashCode();
         result = result * 31 + this.title.hashCode();
         result = result * 31 + this.type;
         result = result * 31 + this.upperTitle.hashCode();
         result = result * 31 + (this.originConfig == null ? 0 : this.originConfig.hashCode());
         result = result * 31 + this.qualityConfig.hashCode();
         result = result * 31 + this.links.hashCode();
         result = result * 31 + (this.liveBadgeText == null ? 0 : this.liveBadgeText.hashCode());
         result = result * 31 + (this.matchDetailId == null ? 0 : this.matchDetailId.hashCode());
         result = result * 31 + (this.matchDetailEnabled == null ? 0 : this.matchDetailEnabled.hashCode());
         result = result * 31 + (this.predictEnabled == null ? 0 : this.predictEnabled.hashCode());
         result = result * 31 + (this.isDalmefen == null ? 0 : this.isDalmefen.hashCode());
         return result;
      }


      @Override
      public String toString() {
         return "ListProgram(cover=" + this.cover + ", id=" + this.id + ", isFeatured=" + this.isFeatured + ", isLive=" + this.isLive + ", isPrivate=" + this.isPrivate + ", layout=" + this.layout + ", layoutData=" + this.layoutData + ", premium=" + this.premium + ", remainingToStart=" + this.remainingToStart + ", sportName=" + this.sportName + ", startAt=" + this.startAt + ", status=" + this.status + ", streamStartAt=" + this.streamStartAt + ", thumbnail=" + this.thumbnail + ", title=" + this.title + ", type=" + this.type + ", upperTitle=" + this.upperTitle + ", originConfig=" + this.originConfig + ", qualityConfig=" + this.qualityConfig + ", links=" + this.links + ", liveBadgeText=" + this.liveBadgeText + ", matchDetailId=" + this.matchDetailId + ", matchDetailEnabled=" + this.matchDetailEnabled + ", predictEnabled=" + this.predictEnabled + ", isDalmefen=" + this.isDalmefen + ')';
      }


      @Override
      public final int describeContents() {
         return 0;
      }

      /**
       * Mirrors Creator.createFromParcel below and uses the same flag and size-prefix conventions
       * as Detail.writeToParcel. Both sides must change together.
       */
      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");

         dest.writeString(this.cover);
         dest.writeLong(this.id);
         dest.writeInt(this.isFeatured ? 1 : 0);
         dest.writeInt(this.isLive ? 1 : 0);
         dest.writeInt(this.isPrivate ? 1 : 0);
         dest.writeInt(this.layout);
         LayoutDataModel layoutData = this.layoutData;
         if (layoutData == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            layoutData.writeToParcel(dest, flags);
         }

         dest.writeInt(this.premium ? 1 : 0);
         // writeLong matches the long field and the readLong in Creator. Using writeInt here would
         // shift every later read.
         dest.writeLong(this.remainingToStart);
         dest.writeString(this.sportName);
         dest.writeSerializable(this.startAt);
         dest.writeInt(this.status);
         dest.writeSerializable(this.streamStartAt);
         dest.writeString(this.thumbnail);
         dest.writeString(this.title);
         dest.writeInt(this.type);
         dest.writeString(this.upperTitle);
         // originConfig may be null, so it gets a 0/1 presence flag. qualityConfig, written right
         // after it, has no flag because the constructor requires it.
         OriginConfigModel originConfig = this.originConfig;
         if (originConfig == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            originConfig.writeToParcel(dest, flags);
         }

         this.qualityConfig.writeToParcel(dest, flags);
         // Writes the size first and then each link's own parcel data, so an empty list is just
         // the int 0.
         List<ActionApiInfo> links = this.links;
         int index = 0;
         int size = links.size();
         dest.writeInt(size);

         while (index < size) {
            ActionApiInfo info = links.get(index);
            info.writeToParcel(dest, flags);
            ++index;
         }

         // writeString accepts null for these nullable strings, and readString returns null for
         // them again.
         dest.writeString(this.liveBadgeText);
         dest.writeString(this.matchDetailId);
         Boolean flag = this.matchDetailEnabled;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

         flag = this.predictEnabled;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

         flag = this.isDalmefen;
         if (flag == null) {
            dest.writeInt(0);
         } else {
            dest.writeInt(1);
            dest.writeInt(flag.booleanValue() ? 1 : 0);
         }

      }

      /**
       * Rebuilds a ListProgram from the exact sequence that writeToParcel wrote and passes it
       * through the public constructor. A null among the checked strings therefore throws here.
       */
      public static final class Creator implements android.os.Parcelable.Creator<ListProgram> {

         @Override
         public final ListProgram createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String cover = parcel.readString();
            long id = parcel.readLong();
            boolean isFeatured = parcel.readInt() != 0;
            boolean isLive = parcel.readInt() != 0;
            boolean isPrivate = parcel.readInt() != 0;
            int layout = parcel.readInt();
            // A flag of 0 skips LayoutDataModel.CREATOR and leaves layoutData null.
            LayoutDataModel layoutData = parcel.readInt() == 0 ? null : LayoutDataModel.CREATOR.createFromParcel(parcel);
            boolean premium = parcel.readInt() != 0;
            long remainingToStart = parcel.readLong();
            String sportName = parcel.readString();
            Date startAt = (Date) parcel.readSerializable();
            int status = parcel.readInt();
            Date streamStartAt = (Date) parcel.readSerializable();
            String thumbnail = parcel.readString();
            String title = parcel.readString();
            int type = parcel.readInt();
            String upperTitle = parcel.readString();
            // Reads the flag to decide whether an OriginConfigModel follows, then reads
            // qualityConfig unconditionally.
            OriginConfigModel originConfig = parcel.readInt() == 0 ? null : OriginConfigModel.CREATOR.createFromParcel(parcel);
            QualityConfigModel qualityConfig = QualityConfigModel.CREATOR.createFromParcel(parcel);
            int linkCount = parcel.readInt();
            ArrayList<ActionApiInfo> links = new ArrayList<>(linkCount);
            for (int index = 0; index != linkCount; index++) {
               links.add(ActionApiInfo.CREATOR.createFromParcel(parcel));
            }
            String liveBadgeText = parcel.readString();
            String matchDetailId = parcel.readString();
            // Each nullable Boolean reads a flag and, only when that flag is non-zero, a value
            // int. [0] gives null and [1, 0] gives false.
            Boolean matchDetailEnabled = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean predictEnabled = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean isDalmefen = parcel.readInt() == 0 ? null : parcel.readInt() != 0;

            // Arguments are passed by position in constructor order, which matches the read order
            // above.
            return new ListProgram(
                  cover, id, isFeatured,
                  isLive,
                  isPrivate,
                  layout,
                  layoutData,
                  premium,
                  remainingToStart,
                  sportName,
                  startAt,
                  status,
                  streamStartAt,
                  thumbnail,
                  title,
                  type,
                  upperTitle,
                  originConfig,
                  qualityConfig,
                  links,
                  liveBadgeText,
                  matchDetailId,
                  matchDetailEnabled,
                  predictEnabled,
                  isDalmefen
            );

         }

         @Override
         public final ListProgram[] newArray(int size) {
            return new ListProgram[size];
         }

      }
   }

   /**
    * Names and logos for the host and guest sides, held as the optional layoutData of both Detail
    * and ListProgram. The constructor requires all four strings, and the model parcels as four
    * strings with no flags.
    */
   public static final class LayoutDataModel implements Parcelable {
      public static final Parcelable.Creator<LayoutDataModel> CREATOR = new LayoutDataModel.Creator();
      @SerializedName("hostName")
      private final String hostName;
      @SerializedName("hostLogo")
      private final String hostLogo;
      @SerializedName("guestName")
      private final String guestName;
      @SerializedName("guestLogo")
      private final String guestLogo;


      /**
       * Throws when any of the four strings is null. A parcel that carried a null string fails
       * here during createFromParcel.
       */
      public LayoutDataModel(final String hostName, final String hostLogo, final String guestName,
            final String guestLogo) {
         Intrinsics.checkNotNullParameter(hostName, "hostName");
         Intrinsics.checkNotNullParameter(hostLogo, "hostLogo");
         Intrinsics.checkNotNullParameter(guestName, "guestName");
         Intrinsics.checkNotNullParameter(guestLogo, "guestLogo");
         this.hostName = hostName;
         this.hostLogo = hostLogo;
         this.guestName = guestName;
         this.guestLogo = guestLogo;
      }


      public final String getGuestLogo() {
         return this.guestLogo;
      }

      public final String getGuestName() {
         return this.guestName;
      }

      public final String getHostLogo() {
         return this.hostLogo;
      }

      public final String getHostName() {
         return this.hostName;
      }


      /**
       * Returns true only when all four strings match.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LayoutDataModel)) {
            return false;
         } else {
            LayoutDataModel model = (LayoutDataModel) other;
            if (!Intrinsics.areEqual(this.hostName, model.hostName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.hostLogo, model.hostLogo)) {
               return false;
            } else if (!Intrinsics.areEqual(this.guestName, model.guestName)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.guestLogo, model.guestLogo);
            }
         }
      }


      /**
       * Nests the four string hashes with a factor of 31. If each string hashed to 1, the result
       * would be ((1*31+1)*31+1)*31+1 = 30784.
       */
      @Override
      public int hashCode() {
         return ((this.hostName.hashCode() * 31 + this.hostLogo.hashCode()) * 31 + this.guestName
               .hashCode()) * 31 + this.guestLogo.hashCode();
      }


      @Override
      public String toString() {
         return "LayoutDataModel(hostName=" + this.hostName + ", hostLogo=" + this.hostLogo + ", guestName=" + this.guestName + ", guestLogo=" + this.guestLogo + ')';
      }


      @Override
      public final int describeContents() {
         return 0;
      }


      /**
       * Writes hostName, hostLogo, guestName and guestLogo in that order. createFromParcel reads
       * four strings in the same order straight into the constructor.
       */
      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");

         dest.writeString(this.hostName);
         dest.writeString(this.hostLogo);
         dest.writeString(this.guestName);
         dest.writeString(this.guestLogo);
      }

      public static final class Creator implements android.os.Parcelable.Creator<LayoutDataModel> {

         @Override
         public final LayoutDataModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four readString calls consume the
            // strings in write order and each lands in the right parameter.
            return new LayoutDataModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         }

         @Override
         public final LayoutDataModel[] newArray(int size) {
            return new LayoutDataModel[size];
         }

      }
   }

   /**
    * Int codes 1 and 2 with a singleton INSTANCE, built like the Companion holders. The values
    * overlap with other code sets in this file (Types.LIVE is also 1), so the holder a value is
    * compared against decides what it means.
    */
   public static final class StatusViewRow {
      public static final StatusViewRow INSTANCE;
      public static final int FACE_TO_FACE = 2;
      public static final int SINGLE_PROGRAM = 1;

      private StatusViewRow() {
      }

      static {
         StatusViewRow instance = new StatusViewRow();
         INSTANCE = instance;
      }
   }
}
