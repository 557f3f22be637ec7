/*
 * Gson-mapped models for the app's network API responses, nested inside the sealed class Response.
 * Each field takes its JSON key from @SerializedName, and most setters are private, so values are
 * filled in by Gson's reflection rather than by calling code. List responses extend ArrayList, so
 * a top-level JSON array maps straight onto them. UserInfoModel and IssueItemsResponse are also
 * Parcelable, written by hand, and each reader must consume values in exactly the order its writer
 * produces them. Most non-data classes have hand-written equals, hashCode and toString that cover
 * every field and combine hashes with a factor of 31.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.drariza.anten.data.ActionApiInfo
import com.drariza.anten.data.StoreUrls
import com.drariza.anten.data.local.SliderItem
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Not every nested class extends Response: UserInfoModel, FavoriteRecommendedSection,
 * FavoriteRecommendedItem, UrlAccessResponse, CheckIpResponse, FCMTopicModel and the
 * ArrayList-based lists are only nested here, so a `when` over Response subtypes will not cover
 * them.
 */
sealed class Response {
    @Keep
    class PaymentHistoryListResponse : ArrayList<PaymentHistoryListResponse.PaymentModel>() {
        /**
         * Generated equals, hashCode and toString cover all fourteen constructor properties. The
         * date fields (startedOn, endedOn, paidOn) stay raw strings and are not parsed here, and
         * the amounts are whole Ints.
         */
        @Keep
        data class PaymentModel(
            @SerializedName("id")
            val id: Long,
            @SerializedName("orderNumber")
            val orderNumber: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("remainingDays")
            val remainingDays: Int,
            @SerializedName("startedOn")
            val startedOn: String,
            @SerializedName("endedOn")
            val endedOn: String,
            @SerializedName("paidOn")
            val paidOn: String,
            @SerializedName("payableTaxAmount")
            val payableTaxAmount: Int,
            @SerializedName("payableAmount")
            val payableAmount: Int,
            @SerializedName("durationType")
            val durationType: String,
            @SerializedName("dateStatus")
            val dateStatus: String,
            @SerializedName("partner")
            val partner: String,
            @SerializedName("gift")
            val gift: GiftModel
        ) : Response()
    }

    /**
     * Every property is nullable and defaults to null, so any key missing from the JSON is left as
     * null. The private setters limit writes to the class itself and to reflection.
     */
    class CodeVerifyResponse : Response() {
        @SerializedName("title")
        var title: String? = null
            private set

        @SerializedName("message")
        var message: String? = null
            private set

        @SerializedName("seconds")
        var seconds: Long? = null
            private set

        @SerializedName("phone")
        var phone: String? = null
            private set

        /**
         * Compares the four properties by value, so two responses parsed from the same JSON are
         * equal even though they are different instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CodeVerifyResponse) return false
            if (title != other.title) return false
            if (seconds != other.seconds) return false
            if (phone != other.phone) return false
            if (message != other.message) return false
            return true
        }

        /**
         * Each null property contributes 0. For example, an instance with every property null
         * hashes to 0, and the result stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = result * 31 + (seconds?.hashCode() ?: 0)
            result = result * 31 + (phone?.hashCode() ?: 0)
            result = result * 31 + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CodeVerifyResponse(title=$title, seconds=$seconds, phone=$phone, message=$message)"
        }
    }

    /**
     * refreshToken and userModel are lateinit. Reading either one before deserialization sets it,
     * including through equals, hashCode or toString, throws UninitializedPropertyAccessException.
     */
    class TokenResponse : Response() {
        @SerializedName("refresh_token")
        lateinit var refreshToken: String
            private set

        @SerializedName("user")
        lateinit var userModel: UserInfoModel
            private set

        /**
         * This property is private and has no getter, so outside code sees it only through equals,
         * hashCode and toString. The class has a no-arg constructor, so the false default applies
         * when the key is absent.
         */
        @SerializedName("hasPassword")
        private var hasPassword: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TokenResponse) return false
            if (userModel != other.userModel) return false
            if (hasPassword != other.hasPassword) return false
            if (refreshToken != other.refreshToken) return false
            return true
        }

        override fun hashCode(): Int {
            var result = userModel.hashCode()
            result = result * 31 + hasPassword.hashCode()
            result = result * 31 + refreshToken.hashCode()
            return result
        }

        override fun toString(): String {
            return "TokenResponse(userModel=$userModel, hasPassword=$hasPassword, refreshToken=$refreshToken)"
        }
    }

    /**
     * In a data class, every constructor property takes part in equals and hashCode, including the
     * private seconds. phone is read from either "phone" or "msisdn", and profilePromotion from
     * either "profilePromotion" or "updateNotify". The parcel format below has to list the same
     * eleven values in constructor order.
     */
    data class UserInfoModel(
        @SerializedName("id")
        val userId: Long,
        @SerializedName("fullName")
        val fullName: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("birthDate")
        val birthDate: Date?,
        @SerializedName("imagePath")
        val imagePath: String?,
        @SerializedName("seconds")
        private val seconds: Long?,
        @SerializedName("phone", alternate = ["msisdn"])
        val phone: String?,
        @SerializedName("hasCurrentSubscription")
        val hasCurrentSubscription: Boolean?,
        @SerializedName("profileCompleted")
        val profileCompleted: Boolean?,
        @SerializedName("accessToken")
        val mAccessToken: String?,
        @SerializedName("profilePromotion", alternate = ["updateNotify"])
        val profilePromotion: ProfilePromotion?,
    ) : Parcelable {

        /**
         * A companion object named CREATOR keeps its instance in a static field called CREATOR on
         * UserInfoModel, which is the field Android looks up to recreate Parcelable objects.
         */
        companion object CREATOR : Parcelable.Creator<UserInfoModel> {
            /**
             * Kotlin evaluates arguments left to right, so these reads run in constructor order,
             * matching writeToParcel step by step. For hasCurrentSubscription = true, the writer
             * emits 1 then 1, and here the first readInt() is non-zero, so the second readInt() !=
             * 0 gives true. For null, only a single 0 was written, and the second int is never
             * read.
             */
            override fun createFromParcel(parcel: Parcel): UserInfoModel {
                return UserInfoModel(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) ProfilePromotion.CREATOR.createFromParcel(parcel) else null
                )
            }

            /**
             * Gives Parcel a correctly typed, empty array when it restores arrays of this type.
             */
            override fun newArray(size: Int): Array<UserInfoModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 0 means that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // userId is a non-null Long, so it needs no presence flag. The order of these writes
            // is the wire format, so any change here needs the same change in createFromParcel.
            writeLong(userId)
            writeString(fullName)
            writeString(gender)
            // Date is Serializable, and Parcel itself records null for writeSerializable, so
            // birthDate needs no separate flag; readSerializable returns null for it.
            writeSerializable(birthDate)
            writeString(imagePath)
            if (seconds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Because seconds is a val, the null check above smart-casts it to Long here.
                writeLong(seconds)
            }
            writeString(phone)
            if (hasCurrentSubscription == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel
                // decodes it with != 0.
                writeInt(if (hasCurrentSubscription) 1 else 0)
            }
            if (profileCompleted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (profileCompleted) 1 else 0)
            }
            writeString(mAccessToken)
            if (profilePromotion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object is written inline into the same parcel with the same flags, so
                // ProfilePromotion's own createFromParcel must read back exactly what its
                // writeToParcel writes.
                profilePromotion.writeToParcel(this, flags)
            }
        }
    }

    /**
     * The list is not a Response, but each PacketItem is. SubscriptionsHistoryResponse reuses
     * PacketItem as well.
     */
    class PackageListResponse : ArrayList<PackageListResponse.PacketItem>() {

        class PacketItem : Response() {

            /**
             * This id is private and has no accessor, so it shows up only in equals, hashCode and
             * toString.
             */
            @SerializedName("id")
            private var id: Long = 0

            @SerializedName("title")
            lateinit var title: String
                private set

            @SerializedName("description")
            lateinit var description: List<String>
                private set

            @SerializedName("profiles")
            var profiles: List<Profiles>? = null
                private set

            @SerializedName("storeUrls")
            var storeUrls: StoreUrls? = null
                private set

            @SerializedName("bankUrls")
            var bankUrls: BankUrls? = null
                private set

            @SerializedName("image")
            lateinit var image: String
                private set

            @SerializedName("purchaseType")
            lateinit var purchaseType: String
                private set

            @SerializedName("color")
            var color: String? = null
                private set

            /**
             * Read only by getDurationUrl. Because it is lateinit, equals, hashCode and toString
             * also throw if Gson never set it.
             */
            @SerializedName("_links")
            private lateinit var _links: List<ActionApiInfo>

            @SerializedName("remainingDays")
            var remainingDays: Long = 0
                private set

            @SerializedName("canBuy")
            var canBuy: Boolean = false
                private set

            /**
             * Returns the url of the first link whose type exactly equals "profiles". Unlike the
             * lookups in UrlAccessResponse, first throws NoSuchElementException when no link
             * matches, and it does not return null.
             */
            fun getDurationUrl() = _links.first {
                it.type == "profiles"
            }.url

            /**
             * Compares all twelve fields, including the private id and _links. Because several of
             * them are lateinit, comparing an instance that was only partly filled throws instead
             * of returning false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PacketItem) return false
                if (id != other.id) return false
                if (title != other.title) return false
                if (description != other.description) return false
                if (profiles != other.profiles) return false
                if (storeUrls != other.storeUrls) return false
                if (bankUrls != other.bankUrls) return false
                if (image != other.image) return false
                if (purchaseType != other.purchaseType) return false
                if (color != other.color) return false
                if (_links != other._links) return false
                if (remainingDays != other.remainingDays) return false
                return canBuy == other.canBuy
            }

            /**
             * Folds the fields in the same order that equals checks them, and each nullable field
             * adds 0 when it is null.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = result * 31 + title.hashCode()
                result = result * 31 + description.hashCode()
                result = result * 31 + (profiles?.hashCode() ?: 0)
                result = result * 31 + (storeUrls?.hashCode() ?: 0)
                result = result * 31 + (bankUrls?.hashCode() ?: 0)
                result = result * 31 + image.hashCode()
                result = result * 31 + purchaseType.hashCode()
                result = result * 31 + (color?.hashCode() ?: 0)
                result = result * 31 + _links.hashCode()
                result = result * 31 + remainingDays.hashCode()
                result = result * 31 + canBuy.hashCode()
                return result
            }

            override fun toString(): String {
                return "PacketItem(id=$id, title=$title, description=$description, profiles=$profiles, " +
                    "storeUrls=$storeUrls, bankUrls=$bankUrls, image=$image, purchaseType=$purchaseType, " +
                    "color=$color, _links=${_links}, remainingDays=$remainingDays, canBuy=$canBuy)"
            }
        }
    }

    class RegisterPhoneResponse : Response() {
        @SerializedName("id")
        var id: Int = 0
            private set

        /**
         * Despite its name, this is a JSON boolean and not a password string. It defaults to false
         * when absent, because the class's no-arg constructor runs.
         */
        @SerializedName("password")
        var password: Boolean = false
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegisterPhoneResponse) return false
            if (id != other.id) return false
            return password == other.password
        }

        override fun hashCode(): Int {
            // For example, with id = 5 and password = true: 5 * 31 + true.hashCode(), which is
            // 1231, gives 155 + 1231 = 1386. With false, the Boolean hash is 1237.
            return id * 31 + password.hashCode()
        }

        override fun toString(): String {
            return "RegisterPhoneResponse(id=$id, password=$password)"
        }
    }

    /**
     * A kept data class that is not a Response. Both recommendedItems and links may be null when
     * the JSON omits them.
     */
    @Keep
    data class FavoriteRecommendedSection(
        @SerializedName("sport")
        val sportTeam: String,
        @SerializedName("items")
        val recommendedItems: ArrayList<FavoriteRecommendedItem>?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("_links")
        val links: List<ActionApiInfo>?
    ) {
        /**
         * Returns the first link's url, or an empty string when links or that url is null. The ?.
         * only guards against null, so an empty but non-null links list throws
         * IndexOutOfBoundsException from get(0).
         */
        val actionUrl: String
            get() {
                links?.get(0)?.url?.let {
                    return it
                }
                return ""
            }
    }

    /**
     * Every field is lateinit. androidChannel and iosChannel are private and are read only by
     * equals, hashCode and toString.
     */
    class FavoriteRecommendedItem {
        @SerializedName("team")
        lateinit var sportTeam: String
            private set

        @SerializedName("icon")
        lateinit var icon: String
            private set

        @SerializedName("androidChannel")
        private lateinit var androidChannel: String

        @SerializedName("iosChannel")
        private lateinit var iosChannel: String

        @SerializedName("_links")
        private lateinit var links: List<ActionApiInfo>

        /**
         * Always uses the first link, with no null fallback, unlike
         * FavoriteRecommendedSection.actionUrl. An empty list throws IndexOutOfBoundsException,
         * and links that were never set throw UninitializedPropertyAccessException.
         */
        val actionUrl: String get() {
            return links[0].url
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FavoriteRecommendedItem) return false
            if (sportTeam != other.sportTeam) return false
            if (icon != other.icon) return false
            if (androidChannel != other.androidChannel) return false
            if (iosChannel != other.iosChannel) return false
            if (links != other.links) return false
            return true
        }

        override fun hashCode(): Int {
            var result = sportTeam.hashCode()
            result = result * 31 + icon.hashCode()
            result = result * 31 + androidChannel.hashCode()
            result = result * 31 + iosChannel.hashCode()
            result = result * 31 + links.hashCode()
            return result
        }

        override fun toString(): String {
            return "FavoriteRecommendedItem(sportTeam=$sportTeam, icon=$icon, androidChannel=$androidChannel, " +
                "iosChannel=$iosChannel, links=$links)"
        }
    }

    /**
     * Several fields are private with no accessor (demoDuration, logo, timeShift, type, _links),
     * so callers only see message, trafficUsed, vastUrl, url and the two link lookups below.
     */
    class UrlAccessResponse {
        @SerializedName("demoDuration")
        private var demoDuration: Int = 0

        @SerializedName("logo")
        private lateinit var logo: String

        @SerializedName("message")
        lateinit var message: String
            private set

        @SerializedName("timeShift")
        private var timeShift: Int = 0

        @SerializedName("trafficUsed")
        var trafficUsed: Boolean = false
            private set

        @SerializedName("type")
        private lateinit var type: String

        @SerializedName("vastUrl")
        var vastUrl: String? = null
            private set

        @SerializedName("url")
        lateinit var url: String
            private set

        @SerializedName("_links")
        private lateinit var _links: List<ActionApiInfo>

        /**
         * Finds the first link whose type exactly equals "report-playback_handleIframe". Returns
         * null when no link matches, instead of throwing.
         */
        val reportPlayBackUrl: String?
            get() = _links.firstOrNull {
                it.type == "report-playback_handleIframe"
            }?.url

        /**
         * Works the same way for the link of type "stats", and returns null when there is none.
         */
        val reportStatsUrl: String?
            get() = _links.firstOrNull {
                it.type == "stats"
            }?.url

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UrlAccessResponse) return false
            if (demoDuration != other.demoDuration) return false
            if (logo != other.logo) return false
            if (message != other.message) return false
            if (timeShift != other.timeShift) return false
            if (trafficUsed != other.trafficUsed) return false
            if (type != other.type) return false
            if (url != other.url) return false
            if (vastUrl != other.vastUrl) return false
            if (_links != other._links) return false
            return true
        }

        /**
         * Int fields are folded in directly, because an Int's hash is its own value; the other
         * fields go through hashCode().
         */
        override fun hashCode(): Int {
            var result = demoDuration
            result = result * 31 + logo.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + timeShift
            result = result * 31 + trafficUsed.hashCode()
            result = result * 31 + type.hashCode()
            result = result * 31 + url.hashCode()
            result = result * 31 + (vastUrl?.hashCode() ?: 0)
            result = result * 31 + _links.hashCode()
            return result
        }

        override fun toString(): String {
            return "UrlAccessResponse(demoDuration=$demoDuration, logo=$logo, message=$message, " +
                "timeShift=$timeShift, trafficUsed=$trafficUsed, type=$type, url=$url, vastUrl=$vastUrl, " +
                "_links=${_links})"
        }
    }

    /**
     * Parcelable; a marker int is written and read, followed by the list items.
     */
    class IssueItemsResponse : ArrayList<IssueItemsResponse.IssueModel>(), Parcelable {
        /**
         * The JSON key "title" maps to text and "description" maps to the private mDescription,
         * which outside code reaches only through the generated toString and equals.
         */
        data class IssueModel(
            @SerializedName("title")
            val text: String?,
            @SerializedName("description")
            private val mDescription: String?,
            @SerializedName("id")
            val id: Int?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<IssueModel> {
                    // Reads two strings and then a flagged Int, in the same order as writeToParcel
                    // below. A leading 0 means the id was null, and the next int is then not read.
                    override fun createFromParcel(parcel: Parcel): IssueModel {
                        return IssueModel(
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<IssueModel?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                parcel.writeString(mDescription)
                // Presence flag (0 = null, 1 = value follows).
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // id is a val, so after the null check it is smart-cast to Int.
                    parcel.writeInt(id)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IssueItemsResponse> {
                override fun createFromParcel(parcel: Parcel): IssueItemsResponse {
                    // Consumes the single marker int written by writeToParcel, so the parcel
                    // position stays aligned for whatever follows. The list items are then read
                    // back.
                    parcel.readInt()
                    // The new empty list is filled in place with IssueModel.CREATOR, which must be
                    // the same creator type whose writeToParcel produced the items.
                    return IssueItemsResponse().apply { parcel.readTypedList(this, IssueModel.CREATOR) }
                }

                override fun newArray(size: Int): Array<IssueItemsResponse?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // A marker value is written, followed by the list items.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The reader discards this int without checking its value. It has to stay exactly one
            // int so that both sides agree on where the list begins.
            parcel.writeInt(1)
            // Writes each IssueModel through its own writeToParcel.
            parcel.writeTypedList(this)
        }
    }

    /**
     * page and pages are private and have no accessor. Only list is readable outside the class,
     * and it is lateinit, so reading it before deserialization throws.
     */
    class DevicesResponse : Response() {
        @SerializedName("page")
        private var page: Int = 0

        @SerializedName("pages")
        private var pages: Int = 0

        @SerializedName("list")
        lateinit var list: List<DeviceModel>
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DevicesResponse) return false
            if (page != other.page) return false
            if (pages != other.pages) return false
            if (list != other.list) return false
            return true
        }

        override fun hashCode(): Int {
            var result = page
            result = result * 31 + pages
            result = result * 31 + list.hashCode()
            return result
        }

        override fun toString(): String {
            return "DevicesResponse(page=$page, pages=$pages, list=$list)"
        }
    }

    /**
     * Both lists are lateinit. Equality falls back to List.equals, which compares PacketItems
     * element by element with PacketItem.equals.
     */
    class SubscriptionsHistoryResponse : Response() {
        @SerializedName("myPackages")
        lateinit var myPackages: List<PackageListResponse.PacketItem>
            private set

        @SerializedName("otherPackages")
        lateinit var otherPackages: List<PackageListResponse.PacketItem>
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionsHistoryResponse) return false
            if (myPackages != other.myPackages) return false
            if (otherPackages != other.otherPackages) return false
            return true
        }

        override fun hashCode(): Int {
            return myPackages.hashCode() * 31 + otherPackages.hashCode()
        }

        override fun toString(): String {
            return "SubscriptionsHistoryResponse(myPackages=$myPackages, otherPackages=$otherPackages)"
        }
    }

    /**
     * Not a Response subtype. It holds a single nullable message, and its hash is 0 when the
     * message is null.
     */
    class CheckIpResponse {
        @SerializedName("message")
        var message: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckIpResponse) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "CheckIpResponse(message=$message)"
        }
    }

    /**
     * Kept from shrinking so that Gson can build it from a JSON array of sections.
     */
    @Keep
    class FavoriteRecommendedList : ArrayList<FavoriteRecommendedSection>() {
        /**
         * Reads the sportTeam of the first section only. On an empty list, get(0) throws
         * IndexOutOfBoundsException.
         */
        val sportName: String
            get() {
                val item = get(0)
                return item.sportTeam
            }
    }

    /**
     * Both fields are private with no accessors, so outside the class this data is reachable only
     * through equals, hashCode and toString.
     */
    class ProgramListResponse : Response() {
        @SerializedName("programs")
        private lateinit var programs: List<Programs>

        @SerializedName("_links")
        private lateinit var links: List<ActionApiInfo>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgramListResponse) return false
            if (programs != other.programs) return false
            if (links != other.links) return false
            return true
        }

        override fun hashCode(): Int {
            return programs.hashCode() * 31 + links.hashCode()
        }

        override fun toString(): String {
            return "ProgramListResponse(programs=$programs, links=$links)"
        }
    }

    /**
     * All four fields are private and lateinit. The date values stay as raw strings, exactly as
     * received.
     */
    class ProgramOldListResponse : Response() {
        @SerializedName("programs")
        private lateinit var programs: List<ProgramResponseModel.ListProgram>

        @SerializedName("persianDate")
        private lateinit var persianDate: String

        @SerializedName("displayDate")
        private lateinit var displayDate: String

        @SerializedName("date")
        private lateinit var date: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgramOldListResponse) return false
            if (programs != other.programs) return false
            if (persianDate != other.persianDate) return false
            if (displayDate != other.displayDate) return false
            if (date != other.date) return false
            return true
        }

        override fun hashCode(): Int {
            var result = programs.hashCode()
            result = result * 31 + persianDate.hashCode()
            result = result * 31 + displayDate.hashCode()
            result = result * 31 + date.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProgramOldListResponse(programs=$programs, persianDate=$persianDate, " +
                "displayDate=$displayDate, date=$date)"
        }
    }

    /**
     * Every field is nullable and defaults to null, so a payload that leaves out any section still
     * deserializes, with that property set to null.
     */
    class ProgramWhitPromotionListResponse : Response() {
        @SerializedName("calendar")
        var calendar: List<CalendarModel>? = null
            private set

        @SerializedName("promotions")
        var promotions: Promotions? = null
            private set

        @SerializedName("sliders")
        var sliders: List<SliderItem>? = null
            private set

        @SerializedName("nextPageUrl")
        var nextPageUrl: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgramWhitPromotionListResponse) return false
            if (calendar != other.calendar) return false
            if (promotions != other.promotions) return false
            if (sliders != other.sliders) return false
            if (nextPageUrl != other.nextPageUrl) return false
            return true
        }

        /**
         * Each null field contributes 0. For example, an instance where everything is null hashes
         * to 0.
         */
        override fun hashCode(): Int {
            var result = calendar?.hashCode() ?: 0
            result = result * 31 + (promotions?.hashCode() ?: 0)
            result = result * 31 + (sliders?.hashCode() ?: 0)
            result = result * 31 + (nextPageUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProgramWhitPromotionListResponse(calendar=$calendar, promotions=$promotions, " +
                "sliders=$sliders, nextPageUrl=$nextPageUrl)"
        }
    }

    /**
     * Adds no members. It exists only so Gson has a concrete, kept type for a JSON array of
     * UserFavorite.
     */
    @Keep
    class UserFavoriteList : ArrayList<UserFavorite>()

    /**
     * Not a Response subtype. id is private, and because of the is-prefix, Kotlin names the
     * subscribe flag's getter isSubscribe.
     */
    class FCMTopicModel {
        @SerializedName("id")
        private var id: Int = 0

        @SerializedName("subscribe")
        var isSubscribe: Boolean = false
            private set

        @SerializedName("androidChannel")
        lateinit var androidChannel: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FCMTopicModel) return false
            if (id != other.id) return false
            if (isSubscribe != other.isSubscribe) return false
            if (androidChannel != other.androidChannel) return false
            return true
        }

        override fun hashCode(): Int {
            // Starts from the raw id. For example, with id = 2, isSubscribe = false and a channel
            // hash h, the result is (2 * 31 + 1237) * 31 + h.
            var result = id
            result = result * 31 + isSubscribe.hashCode()
            result = result * 31 + androidChannel.hashCode()
            return result
        }

        override fun toString(): String {
            return "FCMTopicModel(id=$id, isSubscribe=$isSubscribe, androidChannel=$androidChannel)"
        }
    }

    /**
     * The list itself is not a Response, but each ChannelModelResponse in it is.
     */
    class ChannelListResponse : ArrayList<ChannelListResponse.ChannelModelResponse>() {
        class ChannelModelResponse : Response() {

            @SerializedName("id")
            var id: Int = 0
                private set

            @SerializedName("title")
            lateinit var title: String
                private set

            @SerializedName("logo")
            lateinit var logo: String
                private set

            @SerializedName("thumbnail")
            lateinit var thumbnail: String
                private set

            /**
             * Defaults to false when the JSON leaves out "lock", because the class has a no-arg
             * constructor.
             */
            @SerializedName("lock")
            var lock: Boolean = false
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ChannelModelResponse) return false
                if (id != other.id) return false
                if (title != other.title) return false
                if (logo != other.logo) return false
                if (thumbnail != other.thumbnail) return false
                return lock == other.lock
            }

            /**
             * Folds the fields in the same order that equals compares them, so instances that are
             * equal always hash the same.
             */
            override fun hashCode(): Int {
                var result = id
                result = result * 31 + title.hashCode()
                result = result * 31 + logo.hashCode()
                result = result * 31 + thumbnail.hashCode()
                result = result * 31 + lock.hashCode()
                return result
            }

            override fun toString(): String {
                return "ChannelModelResponse(id=$id, title=$title, logo=$logo, thumbnail=$thumbnail, lock=$lock)"
            }
        }
    }
}
