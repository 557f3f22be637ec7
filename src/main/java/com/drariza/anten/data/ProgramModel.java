/*
 * Holds one program, live or archive, as Gson fills it from the server's JSON, and moves it
 * between Android components as a Parcelable. Gson sets the annotated fields. writeToParcel and
 * the Parcel constructor carry a subset of them in one fixed order, after BaseModel's own fields.
 * A second constructor builds a program for one descendant: it takes the descendant's id, lock and
 * title and copies the rest from a parent program. The current reporter stream is chosen lazily
 * from the stream list, and helpers build the display date and share text and check whether a
 * playing video belongs to this program.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drariza.anten.R;
import com.drariza.anten.data.local.PlayingVideoModel;
import com.drariza.anten.data.local.ReporterModel;
import com.drariza.anten.data.response.OriginConfigModel;
import com.drariza.anten.data.response.PlayerQualityConfigModel;
import com.drariza.anten.data.response.ReporterStreamModel;
import com.drariza.anten.data.response.TrafficPaymentModel;
import com.drariza.anten.data.response.VasPaymentModel;
import com.google.gson.annotations.SerializedName;

import h4.ShareUtils;
import h4.DateFormatter;
import h4.LinkUtils;

import com.drariza.anten.MyApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProgramModel extends BaseModel {
    /**
     * Android calls this to rebuild instances through the protected Parcel constructor; newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ProgramModel> CREATOR = new Parcelable.Creator<ProgramModel>() {
        @Override
        public ProgramModel createFromParcel(Parcel in) {
            return new ProgramModel(in);
        }

        @Override
        public ProgramModel[] newArray(int size) {
            return new ProgramModel[size];
        }
    };
    /**
     * Filled from the "freeForOperatorGuests" key. It is not written to the parcel, so a copy
     * rebuilt from a parcel reports false.
     */
    @SerializedName("freeForOperatorGuests")
    private boolean freeForGuests;

    /**
     * Date fields like this one go into the parcel as epoch milliseconds, with -1 standing for
     * null.
     */
    @SerializedName("streamStartAt")
    private final Date mStreamStartAt;
    @SerializedName("_links")
    private List<LinkModel> mLinks;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("shareLink")
    private String shareLink;
    @SerializedName("upperTitle")
    private String mUpperTitle;
    @SerializedName("duration")
    private final long mDuration;
    @SerializedName("cover")
    private final String mCoverUrl;
    @SerializedName("startAt")
    private final Date mStartAt;
    /**
     * Compared against Types. getShareText asks for an archive share link when this equals
     * Types.ARCHIVE (3).
     */
    @SerializedName("type")
    private final int mType;
    @SerializedName("status")
    private int mStatus;
    @SerializedName("isLive")
    private boolean mIsLive;
    @SerializedName("isFeatured")
    private boolean mIsFeature;
    @SerializedName("thumbnail")
    private final String mThumbnail;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("layout")
    private final int mLayoutType;
    @SerializedName("isDisplayTimer")
    private final boolean mIsDisplayTimer;
    @SerializedName("lock")
    private boolean mLock;
    @SerializedName("sportName")
    private final String mSportName;
    @SerializedName("originConfig")
    private OriginConfigModel mOriginModel;
    @SerializedName("iframe")
    private IframeModel iframeModel;
    @SerializedName("layoutData")
    private final LayoutData mLayoutData;
    /**
     * isProgramPlaying matches against this list, and hasMultiReporters counts it. The descendant
     * constructor shares the same list instance with its source program.
     */
    @SerializedName("descendants")
    private ArrayList<ProgramDescendant> mDescendants;
    @SerializedName("packageInfo")
    private NewPackageModel mPackageInfo;
    /**
     * This list and the vas, traffic and parent fields below are not written by writeToParcel, so
     * after a parcel round trip they are null.
     */
    @SerializedName("relatedPrograms")
    private ArrayList<ProgramModel> mRelatedPrograms;
    @SerializedName("vas")
    private VasPaymentModel mVasPaymentModel;
    @SerializedName("traffic")
    private TrafficPaymentModel mTrafficPaymentModel;
    @SerializedName("qualityConfig")
    private PlayerQualityConfigModel mPlayerQualityConfigModel;
    /**
     * catchDefaultReporter picks the current reporter from this list. It is parceled behind a
     * presence byte, so null survives as null.
     */
    @SerializedName("streams")
    private ArrayList<ReporterStreamModel> mReporterStreamsList;
    @SerializedName("parent")
    private ProgramParentModel mParent;

    @SerializedName("promotionalText")
    private String mPromotionalText;

    @SerializedName("liveBadgeText")
    private String mLiveBadgeTextText;

    @SerializedName("remainingToStart")
    private long mRemainingToStart;

    private ReporterStreamModel mCurrentReporter;

    /**
     * The id, lock flag and title come from the descendant, so the new object stands for that
     * child program while showing the parent's schedule, artwork and layout.
     */
    public ProgramModel(ProgramDescendant descendant, ProgramModel program) {
        mId = descendant.getProgramId();
        mLock = descendant.isLock();
        mTitle = descendant.getTitle();

        // Everything from here on is taken from the parent program. The lists and LayoutData are
        // shared references rather than copies, so a change made through one object shows in the
        // other. Fields not assigned here, such as description, shareLink, links and the payment
        // models, keep their defaults.
        mUpperTitle = program.mUpperTitle;
        mStatus = program.mStatus;
        mIsLive = program.mIsLive;
        mIsFeature = program.mIsFeature;
        mDuration = program.mDuration;
        mCoverUrl = program.mCoverUrl;
        mStartAt = program.mStartAt;
        mStreamStartAt = program.mStreamStartAt;
        mType = program.mType;
        mThumbnail = program.mThumbnail;
        mLayoutType = program.mLayoutType;
        mIsDisplayTimer = program.mIsDisplayTimer;
        mSportName = program.mSportName;
        mLayoutData = program.mLayoutData;
        mDescendants = program.mDescendants;
        mPersianCompleteDate = program.getPersianCompleteDate();
        persianDay = program.getPersianDay();
        persianDate = program.getPersianDate();
        mReporterStreamsList = program.getReporterStreamsList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Picks the first stream flagged as default, or else the first stream in the list. For streams
     * [A, B(default)] it picks B; for [A, B] with no default it picks A. A null or empty list
     * leaves mCurrentReporter unchanged.
     */
    public void catchDefaultReporter() {
        if (mReporterStreamsList != null && mReporterStreamsList.size() > 0) {
            for (ReporterStreamModel model : mReporterStreamsList) {
                if (model.isDefault()) {
                    mCurrentReporter = model;
                    break;
                }
            }
            // Only reached when no stream is default and nothing was chosen earlier. A reporter
            // set earlier is kept in that case.
            if (mCurrentReporter == null)
                mCurrentReporter = mReporterStreamsList.get(0);
        }
    }

    /**
     * Resolves the reporter lazily on first use. It still returns null when the program has no
     * streams.
     */
    public ReporterStreamModel getCurrentReporter() {
        if (mCurrentReporter == null)
            catchDefaultReporter();

        return mCurrentReporter;
    }

    /**
     * Prefers the precomputed Persian date string. The start date is formatted only when that
     * string is null or empty.
     */
    public String getDisplayDate() {
        return TextUtils.isEmpty(mPersianCompleteDate) ? DateFormatter.format(mStartAt) : mPersianCompleteDate;
    }

    /**
     * A server-sent shareLink is used whenever it is non-null, even if it is empty. Otherwise a
     * link is built from the id, with the archive flag set for Types.ARCHIVE. The link and then
     * the title fill the string resource.
     */
    public String getShareText() {
        return MyApplication.Companion.getAppContext().getString(R.string.message_share_program,
                shareLink == null ? ShareUtils.createShareLink(mId, mType == Types.ARCHIVE) : shareLink,
                mTitle);
    }

    /**
     * Only a LIVE playing video can match. It matches if its id equals this program's id or any
     * descendant's programId. For example, a playing id of 42 matches a program with id 10 whose
     * descendants are [41, 42].
     */
    public boolean isProgramPlaying(PlayingVideoModel playingVideoModel) {
        if (playingVideoModel != null && playingVideoModel.getType() == Types.LIVE) {
            if (playingVideoModel.getId() == mId)
                return true;

            // A null descendant list counts as empty, so only the program's own id is checked.
            int size = mDescendants != null ? mDescendants.size() : 0;
            for (int i = 0; i < size; i++) {
                if (playingVideoModel.getId() == mDescendants.get(i).getProgramId())
                    return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "ProgramModel{" +
                "mTitle='" + mTitle + '\'' +
                ", mUpperTitle='" + mUpperTitle + '\'' +
                ", mDuration=" + mDuration +
                ", mCoverUrl='" + mCoverUrl + '\'' +
                ", mStartAt=" + mStartAt +
                ", mStreamStartAt=" + mStreamStartAt +
                ", mType=" + mType +
                ", mStatus=" + mStatus +
                ", mIsLive=" + mIsLive +
                ", mIsFeature=" + mIsFeature +
                ", mThumbnail='" + mThumbnail + '\'' +
                ", mLayoutType=" + mLayoutType +
                ", mIsDisplayTimer=" + mIsDisplayTimer +
                ", mLock=" + mLock +
                ", mSportName='" + mSportName + '\'' +
                ", mLayoutData=" + mLayoutData +
                ", mDescendants=" + mDescendants +
                ", headerId=" + headerId +
                ", persianDay='" + persianDay + '\'' +
                ", persianDate='" + persianDate + '\'' +
                ", reporterStreams='" + mReporterStreamsList + '\'' +
                '}';
    }

    /**
     * The write order must match the Parcel constructor's read order exactly; adding or moving a
     * field in only one of them shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, because the Parcel constructor calls super(in) before it
        // reads anything here.
        super.writeToParcel(dest, flags);

        dest.writeString(mTitle);
        dest.writeString(shareLink);
        dest.writeString(mUpperTitle);
        dest.writeLong(mDuration);
        dest.writeString(mCoverUrl);
        dest.writeLong(mStartAt != null ? mStartAt.getTime() : -1);
        dest.writeLong(mStreamStartAt != null ? mStreamStartAt.getTime() : -1);
        dest.writeInt(mType);
        dest.writeInt(mStatus);
        dest.writeByte((byte) (mIsLive ? 1 : 0));
        dest.writeByte((byte) (mIsFeature ? 1 : 0));
        dest.writeString(mThumbnail);
        dest.writeString(mDescription);
        dest.writeInt(mLayoutType);
        dest.writeByte((byte) (mIsDisplayTimer ? 1 : 0));
        dest.writeByte((byte) (mLock ? 1 : 0));
        dest.writeString(mSportName);
        dest.writeValue(mOriginModel);
        dest.writeValue(iframeModel);
        dest.writeValue(mLayoutData);
        // A presence byte, 0 or 1, comes before each nullable list so the reader can restore null
        // instead of an empty list.
        if (mDescendants == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(mDescendants);
        }
        dest.writeString(mPersianCompleteDate);
        dest.writeValue(mPackageInfo);
        dest.writeValue(mPlayerQualityConfigModel);
        if (mLinks == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(mLinks);
        }
        if (mReporterStreamsList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(mReporterStreamsList);
        }
        dest.writeString(mPromotionalText);
        dest.writeString(mLiveBadgeTextText);
        dest.writeLong(mRemainingToStart);
    }

    public void setCurrentReporter(ReporterStreamModel currentReporter) {
        mCurrentReporter = currentReporter;
    }

    /**
     * Type codes compared with mType and with PlayingVideoModel.getType().
     */
    public static final class Types {
        public static final int LIVE = 1;
        public static final int ARCHIVE = 3;
    }

    /**
     * Named status codes for comparing with getStatus().
     */
    public static final class Statues {
        public static final int COMMING_SOON = 1;
        public static final int ON_AIR = 2;
        public static final int BREAK = 3;
        public static final int FINISHED = 4;
        public static final int CANCELLED = 5;
        public static final int PROMOTION = 6;
    }

    /**
     * Named values for comparing with getLayoutType().
     */
    public static final class LayoutTypes {
        public static final int ONE_ITEM = 1;
        public static final int TWO_TEAM = 2;
    }

    private String mPersianCompleteDate;

    /**
     * These list and display fields are not parceled, so they come back as 0, null or false after
     * a parcel round trip.
     */
    private long headerId;
    private int viewType;

    private String persianDay;
    private String persianDate;
    private boolean mExpanded;

    /**
     * Reads in exactly the order writeToParcel writes, beginning with the BaseModel fields through
     * super(in).
     */
    protected ProgramModel(Parcel in) {
        super(in);
        mTitle = in.readString();
        shareLink = in.readString();
        mUpperTitle = in.readString();
        mDuration = in.readLong();
        mCoverUrl = in.readString();
        long tmpMStartAt = in.readLong();
        // Turns the -1 marker back into a null date.
        mStartAt = tmpMStartAt != -1 ? new Date(tmpMStartAt) : null;
        long tmpMStreamStartAt = in.readLong();
        mStreamStartAt = tmpMStreamStartAt != -1 ? new Date(tmpMStreamStartAt) : null;
        mType = in.readInt();
        mStatus = in.readInt();
        mIsLive = in.readByte() != 0;
        mIsFeature = in.readByte() != 0;
        mThumbnail = in.readString();
        mDescription = in.readString();
        mLayoutType = in.readInt();
        mIsDisplayTimer = in.readByte() != 0;
        mLock = in.readByte() != 0;
        mSportName = in.readString();
        mOriginModel = (OriginConfigModel) in.readValue(OriginConfigModel.class.getClassLoader());
        iframeModel = (IframeModel) in.readValue(IframeModel.class.getClassLoader());
        mLayoutData = (LayoutData) in.readValue(LayoutData.class.getClassLoader());
        // The byte written before the list says whether a list follows. Only 0x01 makes a list;
        // any other value leaves the field null.
        if (in.readByte() == 0x01) {
            mDescendants = new ArrayList<>();
            in.readList(mDescendants, ProgramDescendant.class.getClassLoader());
        } else {
            mDescendants = null;
        }
        mPersianCompleteDate = in.readString();
        mPackageInfo = (NewPackageModel) in.readValue(NewPackageModel.class.getClassLoader());
        mPlayerQualityConfigModel = (PlayerQualityConfigModel) in.readValue(PlayerQualityConfigModel.class.getClassLoader());
        if (in.readByte() == 0x01) {
            mLinks = new ArrayList<LinkModel>();
            in.readList(mLinks, LinkModel.class.getClassLoader());
        } else {
            mLinks = null;
        }
        if (in.readByte() == 0x01) {
            mReporterStreamsList = new ArrayList<>();
            in.readList(mReporterStreamsList, ReporterStreamModel.class.getClassLoader());
        } else {
            mReporterStreamsList = null;
        }
        mPromotionalText = in.readString();
        mLiveBadgeTextText = in.readString();
        mRemainingToStart = in.readLong();
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public ArrayList<ProgramDescendant> getDescendants() {
        return mDescendants;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getHeaderId() {
        return headerId;
    }

    public IframeModel getIframeModel() {
        return iframeModel;
    }

    public LayoutData getLayoutData() {
        return mLayoutData;
    }

    public int getLayoutType() {
        return mLayoutType;
    }

    public List<LinkModel> getLinks() {
        return mLinks;
    }

    public String getLiveBadgeTextText() {
        return mLiveBadgeTextText;
    }

    /**
     * Autoboxes the primitive flag, so it never returns null.
     */
    public Boolean getLock() {
        return mLock;
    }

    public OriginConfigModel getOriginModel() {
        return mOriginModel;
    }

    public NewPackageModel getPackageInfo() {
        return mPackageInfo;
    }

    public ProgramParentModel getParent() {
        return mParent;
    }

    public String getPersianCompleteDate() {
        return mPersianCompleteDate;
    }

    public String getPersianDate() {
        return persianDate;
    }

    public String getPersianDay() {
        return persianDay;
    }

    public PlayerQualityConfigModel getPlayerQualityConfigModel() {
        return mPlayerQualityConfigModel;
    }

    /**
     * Passes the links and the "promotions" key to LinkUtils.findLinkUrl.
     */
    public String getPromotionUrl() {
        return LinkUtils.findLinkUrl(mLinks, "promotions");
    }

    public String getPromotionalText() {
        return mPromotionalText;
    }

    public ArrayList<ProgramModel> getRelatedPrograms() {
        return mRelatedPrograms;
    }

    public long getRemainingToStart() {
        return mRemainingToStart;
    }

    /**
     * Returns 0 when the stream list is null.
     */
    public int getReporterCounts() {
        return getReporterStreamsList() == null ? 0 : getReporterStreamsList().size();
    }

    public ArrayList<ReporterStreamModel> getReporterStreamsList() {
        return mReporterStreamsList;
    }

    public String getSportName() {
        return mSportName;
    }

    public Date getStartAt() {
        return mStartAt;
    }

    public int getStatus() {
        return mStatus;
    }

    public Date getStreamStartAt() {
        return mStreamStartAt;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    public TrafficPaymentModel getTrafficPaymentModel() {
        return mTrafficPaymentModel;
    }

    public int getType() {
        return mType;
    }

    public String getUpperTitle() {
        return mUpperTitle;
    }

    public VasPaymentModel getVasPaymentModel() {
        return mVasPaymentModel;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Counts descendants, not reporter streams, and is true only for two or more descendants.
     */
    public boolean hasMultiReporters() {
        return (mDescendants != null && mDescendants.size() > 1);
    }

    public boolean isDisplayTimer() {
        return mIsDisplayTimer;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public boolean isFeature() {
        return mIsFeature;
    }

    public boolean isFreeForGuests() {
        return freeForGuests;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public void setDescendants(ArrayList<ProgramDescendant> descendants) {
        mDescendants = descendants;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }

    public void setLive(boolean live) {
        mIsLive = live;
    }

    public void setPersianCompleteDate(String persianCompleteDate) {
        mPersianCompleteDate = persianCompleteDate;
    }

    public void setPersianDate(String persianDate) {
        this.persianDate = persianDate;
    }

    public void setPersianDay(String persianDay) {
        this.persianDay = persianDay;
    }

    public void setReporterStreamsList(ArrayList<ReporterStreamModel> reporterStreamsList) {
        mReporterStreamsList = reporterStreamsList;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Wraps the local ReporterModel in a new ReporterStreamModel, so it replaces any reporter
     * chosen from the stream list.
     */
    public void setCurrentReporter(ReporterModel reporterModel) {
        mCurrentReporter = new ReporterStreamModel(reporterModel);
    }
}
