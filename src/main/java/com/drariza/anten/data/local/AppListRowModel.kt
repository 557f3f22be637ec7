/*
 * Every row kind the app's lists are built from lives here, each a data class or sealed family
 * that fixes its view type number in the base constructor and carries only the values its holder
 * binds. The base keeps a row id and type that a subclass may replace with its own constructor
 * values, plus a mutable position filled in once the row is placed. Sealed families such as
 * buttons, subscriptions, player settings and payment options put shared defaults in the parent,
 * so a holder reads the same property off any member. Some rows also hold mutable state that
 * screens flip in place, such as selection, expansion, typed text, errors and button state.
 */
package com.drariza.anten.data.local

import android.graphics.Bitmap
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.response.BankPaymentOptionModel
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.FeaturedContentResponse
import com.drariza.anten.data.response.Methods
import com.drariza.anten.data.response.PackagePartnerModel
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.Streams
import com.drariza.anten.armoury.player.data.VideoTrackModel
import player.TrackModel
import player.VideoSpeedModel
import model.ArmouryItem

/**
 * A row of the app's data-driven lists. `type` is the view type that ArmouryViewHolderFactory
 * turns into a holder; `id` tells rows of one type apart for diffing; `rowPosition` is the row's
 * index once placed in a list. Each nested class is one kind of row with the data its holder binds.
 * Builders that number rows with an Int index use the constructors taking an Int id.
 */
abstract class AppListRowModel(
    private val rowId: Long = AppListRowModelKt.INVALID_VALUE.toLong(),
    private val viewType: Int = AppListRowModelKt.INVALID_VALUE,
) : ArmouryItem() {

    /**
     * Both getters can be replaced: a subclass that declares its own id or type in its
     * constructor, as LoadMoreRowModel does, answers with that value instead, so a row passing
     * neither reports INVALID_VALUE for both.
     */
    override val id: Long get() = rowId
    override val type: Int get() = viewType

    /**
     * Starts at INVALID_POSITION and sits outside every data-class constructor, so it is left out
     * of equals, hashCode and copy in all subclasses; a copied row starts unplaced again.
     */
    var rowPosition: Int = AppListRowModelKt.INVALID_POSITION

    /**
     * Overrides both type and id with its own constructor values, defaulting to 1 and -1, so both
     * count in equals; the Int-id constructor widens, e.g. id 4 becomes 4L.
     */
    data class LoadMoreRowModel(val messageModel: MessageModel, override val type: Int = 1, override val id: Long = -1) : AppListRowModel() {
        constructor(messageModel: MessageModel, type: Int, id: Int) : this(messageModel, type, id.toLong())
    }

    /** A program row: `program` is the program shown; `rowType` picks the single or face-to-face look. */
    sealed class ProgramInfo(open val program: ProgramModel, type: Int) : AppListRowModel(viewType = type) {
        /**
         * Fixed at view type 2 whatever rowType says; rows built without an id all share -1, so
         * only program and rowType tell them apart under equals.
         */
        data class ProgramNormal(override val program: ProgramModel.ProgramNormalModel, val rowType: ProgramModel.ProgramRowType, override val id: Long = -1) : ProgramInfo(program, 2) {
            constructor(program: ProgramModel.ProgramNormalModel, rowType: ProgramModel.ProgramRowType, id: Int) : this(program, rowType, id.toLong())
        }
        /**
         * Declares no id, so it reports the base INVALID_VALUE; its view type is 7.
         */
        data class ProgramDetailInfo(override val program: ProgramModel.ProgramDetailInfoModel) : ProgramInfo(program, 7)
    }

    /**
     * date is untyped and defaults to null, and as a constructor property it still counts in
     * equals along with both titles.
     */
    data class ProgramSectionHeader(val dayTitle: String?, val dayDate: String?, val date: Any? = null) : AppListRowModel(viewType = 3)
    /**
     * Holds its slider items, each a row of view type 5, so comparing two of these rows compares
     * the whole list element by element.
     */
    data class ProgramsFeature(val featuredProgramList: List<ProgramsItemFeature>) : AppListRowModel(viewType = 4)
    data class ProgramsItemFeature(val imageUrl: String?, val clickLandedUrl: SliderItem?) : AppListRowModel(viewType = 5)
    /**
     * program and slider are untyped, optional and default to null; they still count in equals.
     */
    data class ProgramMessage(val title: String?, val description: String?, val program: Any? = null, val slider: Any? = null) : AppListRowModel(viewType = 6)
    /**
     * The quality rows are typed as the base class, so the list may hold any row kind.
     */
    data class ProgramDetailQuality(val listQuality: List<AppListRowModel>) : AppListRowModel(viewType = 8)
    /**
     * Pairs a label with a player Quality setting row; isLastItem and selected are plain flags set
     * by whoever builds the list, selected defaulting to false.
     */
    data class ProgramDetailItemQuality(val title: String?, val qualityModel: PlayerSetting.Quality?, val isLock: Boolean, val isLastItem: Boolean, val selected: Boolean = false) : AppListRowModel(viewType = 9)
    data class ProgramDescription(val description: String?) : AppListRowModel(viewType = 10)
    /**
     * isActive lives in the body, so it is outside equals and copy(): copying an active row yields
     * one whose isActive is false.
     */
    data class ProgramDetailActions(val isLive: Boolean, val isSignedIn: Boolean, val shareButtonText: String?, val feedbackButtonText: String?) : AppListRowModel(viewType = 11) {
        /** Whether the row's action is on; the action text then takes the highlight colour. */
        var isActive: Boolean = false
    }
    data class ProgramDetailSingleModel(val leagueName: String?, val titleProgram: String?) : AppListRowModel(viewType = 12)
    data class ProgramDetailOperator(val title: String?, val iconUrl: String?) : AppListRowModel(viewType = 13)
    /**
     * Takes its title and icon as Int values rather than strings; view type 302.
     */
    data class ProgramDetailDateTime(val titleRes: Int, val description: String?, val icon: Int) : AppListRowModel(viewType = 302)
    /**
     * The selection, favorite and divider flags are fixed constructor values, so changing
     * selection means building a new row, which equals then sees as different.
     */
    data class ProgramReporter(
        val reporter: String?, val icon: String?, val imageProfile: String?, val isFavorites: Boolean,
        val isSelectedReporter: Boolean, val streams: Streams?, val hasDivider: Boolean,
    ) : AppListRowModel(viewType = 303)
    data class TvChannelModel(val isLock: Boolean, val channelLogo: String?, val channelImage: String?, val channelName: String?, val apiUrl: String?) : AppListRowModel(viewType = 14)

    /**
     * Both members use view type 15 and expose the same abstract fields, so code reading title,
     * apiUrl or listSubscription needs no check for which one it has.
     */
    sealed class SubscriptionPurchasable(type: Int) : AppListRowModel(viewType = type) {
        abstract val title: String?
        abstract val iconUrl: String?
        abstract val buttonText: String?
        abstract val listSubscription: List<AppListRowModel>
        /** The package-duration address the row opens. */
        abstract val apiUrl: String?
        data class SubscriptionNormal(
            override val title: String?, override val iconUrl: String?, override val apiUrl: String?, override val buttonText: String?,
            override val listSubscription: List<AppListRowModel>,
        ) : SubscriptionPurchasable(15)
        /**
         * Keeps its address as durationUrl and maps it onto apiUrl below, the one name both
         * members share.
         */
        data class SubscriptionHistory(
            override val title: String?, override val iconUrl: String?, override val buttonText: String?,
            override val listSubscription: List<AppListRowModel>, val durationUrl: String?,
        ) : SubscriptionPurchasable(15) {
            override val apiUrl: String? get() = durationUrl
        }
    }

    data class SubscriptionItemFeature(val description: String?) : AppListRowModel(viewType = 16)
    data class SupportModel(val titleSupport: String?, val phoneSupport: String?) : AppListRowModel(viewType = 17)
    data class SearchModel(val hintText: String?) : AppListRowModel(viewType = 18)
    /**
     * dalmefenScore is optional and defaults to null.
     */
    data class ProfileUserInfo(val userName: String?, val userPhone: String?, val imageUrl: String?, val dalmefenScore: String? = null) : AppListRowModel(viewType = 19)
    /**
     * The two icons are Int values and rowState takes a ProfileRowStates value; all four fields
     * count in equals.
     */
    data class ProfileOption(val titleOption: String?, val leftIcon: Int, val rightIcon: Int, val rowState: ProfileRowStates) : AppListRowModel(viewType = 20)

    /**
     * The parent supplies defaults: titleDuration falls back to typeDuration, hasGift to false and
     * partnerModel to null, and only SubscriptionInfo overrides them.
     */
    sealed class SubscriptionModel(type: Int) : AppListRowModel(viewType = type) {
        abstract val typeDuration: String?
        abstract val amountPrice: String?
        abstract val payablePrice: String?
        abstract val percentageDiscount: String?
        open val titleDuration: String? get() = typeDuration
        /**
         * Nullable, but this default always returns false; SubscriptionInfo can pass null through
         * its own constructor.
         */
        open val hasGift: Boolean? get() = false
        open val partnerModel: PackagePartnerModel? get() = null

        /**
         * Its id is required and overrides the base id, giving each duration row its own diff key;
         * paymentUrls and method default to null.
         */
        data class SubscriptionDuration(
            override val typeDuration: String?, val paymentTitle: String?, override val amountPrice: String?, override val payablePrice: String?,
            override val percentageDiscount: String?, val color: String?, override val id: Long,
            val paymentUrls: PaymentMethod? = null, val method: Methods? = null,
        ) : SubscriptionModel(21) {
            /**
             * Kept in the body, so changing it touches neither equals nor hashCode, and copy()
             * resets it to ENABLED.
             */
            var buttonState: ButtonStates = ButtonStates.ENABLED.INSTANCE
            /** The order and payment addresses the duration is bought through. */
            val paymentMethod: PaymentMethod? get() = paymentUrls
        }
        /**
         * Overrides titleDuration, partnerModel and hasGift with constructor values, so all three
         * count in equals; hasGift defaults to false but may be null. View type 24.
         */
        data class SubscriptionInfo(
            override val typeDuration: String?, override val titleDuration: String?, override val amountPrice: String?,
            override val payablePrice: String?, override val percentageDiscount: String?, val colorCode: String?,
            val leagueName: String?, val leagueIcon: String?, override val partnerModel: PackagePartnerModel?, val packageName: String?,
            override val hasGift: Boolean? = false,
        ) : SubscriptionModel(24)
    }

    /**
     * isExpanded is a constructor var, so toggling it in place changes the row's equals and
     * hashCode; maxVisible is fixed when the row is built.
     */
    data class SubscriptionProperties(val title: String?, var isExpanded: Boolean, val listSubscription: List<AppListRowModel>, val maxVisible: Int) : AppListRowModel(viewType = 22)
    data class SubscriptionLeague(val leagueName: String?, val leagueIcon: String?) : AppListRowModel(viewType = 23)

    sealed class DiscountCodeModel(type: Int) : AppListRowModel(viewType = type) {
        /**
         * The three states are singleton objects, so a state check is an identity comparison such
         * as rowState == AcceptedDiscountCode.
         */
        sealed class DiscountCodeRowType {
            object Nothing : DiscountCodeRowType()
            object AcceptedDiscountCode : DiscountCodeRowType()
            object FailedDiscountCode : DiscountCodeRowType()
        }
        /**
         * rowState is a constructor var, so moving between Nothing, AcceptedDiscountCode and
         * FailedDiscountCode counts in equals; orderId defaults to -1, which the row then reports
         * as its id.
         */
        data class DiscountCode(
            val discountCodeTitle: String?, val discountCodeHint: String?, val discountSuccessMessage: String?,
            val addDiscountCodeUrl: String?, val removeUrl: String?, var rowState: DiscountCodeRowType,
            val needBackground: Boolean = false, val buttonRegisterText: String? = null,
            val needSpace: Boolean = false, val orderId: Long = -1,
        ) : DiscountCodeModel(25) {
            /** The row stands for its order: the discount calls send this id. */
            override val id: Long get() = orderId
        }
    }

    /**
     * listImage is typed as PortalBankItem, so each bank in the header row carries its own
     * selection flag.
     */
    data class PortalBank(val listHeader: String?, val listImage: List<PortalBankItem>) : AppListRowModel(viewType = 26)
    /**
     * isSelected is a constructor var: toggling one bank changes its equality and, through the
     * list, that of the PortalBank holding it.
     */
    data class PortalBankItem(val bankModel: BankPaymentOptionModel, val bankImage: String?, var isSelected: Boolean) : AppListRowModel(viewType = 27)

    /**
     * All three options keep the default view type 30 and differ only in data: PriceOption alone
     * bolds its description, and both colours default to R.color.grey_60.
     */
    sealed class OptionPayment(type: Int = 30) : AppListRowModel(viewType = type) {
        abstract val titleOption: String?
        abstract val descriptionOption: String?
        /** Colour resource ids of the title and the description. */
        abstract val colorTitleOption: Int
        abstract val colorDescriptionOption: Int
        open val isBoldDescription: Boolean get() = false
        /**
         * enableDivider is declared on each option rather than the parent, so code must know the
         * subclass to read it.
         */
        data class NormalOption(override val titleOption: String?, override val descriptionOption: String?, override val colorTitleOption: Int = R.color.grey_60, override val colorDescriptionOption: Int = R.color.grey_60, val enableDivider: Boolean = false) : OptionPayment()
        data class PriceOption(override val titleOption: String?, override val descriptionOption: String?, override val colorTitleOption: Int = R.color.grey_60, override val colorDescriptionOption: Int = R.color.grey_60, val enableDivider: Boolean = false) : OptionPayment() {
            override val isBoldDescription: Boolean get() = true
        }
        data class DateOption(override val titleOption: String?, override val descriptionOption: String?, override val colorTitleOption: Int = R.color.grey_60, override val colorDescriptionOption: Int = R.color.grey_60, val enableDivider: Boolean = false) : OptionPayment()
    }

    /**
     * Every member keeps view type 31; the parent supplies textButtonTwo null, iconButtonOne 0,
     * iconButtonTwo -1 and buttonColor -1 unless a member overrides them.
     */
    sealed class DefaultView(type: Int = 31) : AppListRowModel(viewType = type) {
        abstract val imageRes: Int
        abstract val imageUrl: String?
        abstract val message: String?
        abstract val texButtonOne: String?
        open val textButtonTwo: String? get() = null
        /** Icon resource of the first button; 0 shows none. */
        open val iconButtonOne: Int get() = 0
        open val iconButtonTwo: Int get() = -1
        open val buttonColor: Int get() = -1
        /**
         * Overrides only buttonColor, so the second text and both icon values stay at the parent
         * defaults.
         */
        data class SingleButton(override val imageRes: Int, override val imageUrl: String?, override val message: String?, override val texButtonOne: String?, override val buttonColor: Int = -1) : DefaultView()
        /**
         * Overrides both icons and textButtonTwo but not buttonColor, which stays -1.
         */
        data class PairButton(
            override val imageRes: Int, override val imageUrl: String?, override val message: String?, override val texButtonOne: String?,
            override val iconButtonOne: Int, override val textButtonTwo: String?, override val iconButtonTwo: Int,
        ) : DefaultView()
    }

    /**
     * modelPayment is untyped; listOptionPayment holds only OptionPayment rows.
     */
    data class PaymentHistory(val modelPayment: Any?, val listOptionPayment: List<OptionPayment>) : AppListRowModel(viewType = 32)

    /**
     * Both members keep view type 33; textButtonExtend is null unless ExtendableSubscription
     * supplies one.
     */
    sealed class SubscriptionsBought(type: Int = 33) : AppListRowModel(viewType = type) {
        abstract val iconUrl: String?
        abstract val textLeagueName: String?
        abstract val textDescriptionExtend: String?
        open val textButtonExtend: String? get() = null
        /**
         * apiUrl below is final and only reads this, so each member sets its address through
         * durationUrl alone.
         */
        abstract val durationUrl: String?
        /** The package-duration address extending the subscription opens. */
        val apiUrl: String? get() = durationUrl
        data class ExtendableSubscription(override val iconUrl: String?, override val textLeagueName: String?, override val textDescriptionExtend: String?, override val textButtonExtend: String?, override val durationUrl: String?) : SubscriptionsBought()
        data class NormalSubscription(override val iconUrl: String?, override val textLeagueName: String?, override val textDescriptionExtend: String?, override val durationUrl: String?) : SubscriptionsBought()
    }

    data class TextDivider(val description: String?, val showDivider: Boolean = false) : AppListRowModel(viewType = 34)
    /**
     * isAccess and isCurrent are fixed flags alongside the title and value texts; all ten fields
     * count in equals.
     */
    data class DeviceModel(
        val deviceTitleName: String?, val deviceTitleFirstActivity: String?, val deviceName: String?, val deviceFirstActivity: String?,
        val textTitleCurrentDevice: String?, val textButtonConnect: String?, val deviceStateTitle: String?, val deviceStateText: String?,
        val isAccess: Boolean, val isCurrent: Boolean,
    ) : AppListRowModel(viewType = 35)
    data class DisconnectAllDevicesButton(val titleHeader: String?) : AppListRowModel(viewType = 36)

    data class TitleVerifyPhone(val textTitle: String?) : AppListRowModel(viewType = 37)
    data class MessageVerifyPhone(val textMessage: String?) : AppListRowModel(viewType = 38)
    /**
     * showError is a constructor var and counts in equals, while textMessageError below sits in
     * the body, starts null and is ignored by equals and copy.
     */
    data class InputVerifyPhone(val codeLength: Int, var showError: Boolean, val hint: String?, val maxTry: Int) : AppListRowModel(viewType = 39) {
        var textMessageError: String? = null
    }
    sealed class CountDownVerifyModel(type: Int = 40) : AppListRowModel(viewType = type) {
        enum class CountDownRowType { MATCH_PARENT, WRAP_CONTENT }
        /**
         * remainTime is a constructor var, so each tick that lowers it changes the row's equality
         * while maxTime stays fixed; rowType defaults to MATCH_PARENT.
         */
        data class CountDownVerifyPhone(val maxTime: Long, var remainTime: Long, val rowType: CountDownRowType = CountDownRowType.MATCH_PARENT) : CountDownVerifyModel()
    }

    /** An input field; `text` holds what the user typed, `showError` whether to show the error text. */
    data class Input(
        val inputTitle: String? = null, val inputText: String? = null, val dynamicInputHint: String? = null,
        val dynamicErrorText: String? = null, val maxLength: Int? = null, val needFixDirection: Boolean = false,
        val needBackground: Boolean = true, var showError: Boolean = false, val inputType: Int? = null,
        val rowType: InputRowTypes, val inputIcon: Int? = null,
    ) : AppListRowModel(viewType = 43) {
        /**
         * Seeded from inputText and kept in the body, so it is outside equals, and copy() builds a
         * fresh row whose text is inputText again, dropping what was typed.
         */
        var text: String? = inputText
        /**
         * Starts as dynamicErrorText and, like text, is outside equals, so setting a new error
         * does not make the row compare different.
         */
        var textMessageError: String? = dynamicErrorText
    }
    /**
     * The three labels are Int values; gender is a constructor var that counts in equals, while
     * the error pair below is body state outside it.
     */
    data class UserGenderModel(val textTitle: Int, val textMan: Int, val textFemale: Int, val dynamicInputHint: String?, var gender: String?) : AppListRowModel(viewType = 44) {
        var showError: Boolean = false
        var textMessageError: String? = null
    }
    /**
     * bitmap is a constructor var, so storing a picked image changes equality; imageUrl stays as
     * built.
     */
    data class UserImageModel(val imageUrl: String?, var bitmap: Bitmap?) : AppListRowModel(viewType = 45)
    /**
     * Declares the same view type 45 as UserImageModel and takes its messages and picker titles as
     * Int values; both picker titles default to null.
     */
    data class UserImageUpdateModel(val successMessageRes: Int, val updateMessageRes: Int, val titleSelectCamera: Int? = null, val titleSelectGallery: Int? = null) : AppListRowModel(viewType = 45)
    /**
     * Phone and address texts are required, while the phone icon and the WhatsApp and send-message
     * fields are optional and default to null.
     */
    data class ContactUsInfoModel(
        val title: String?, val description: String?, val phoneTextContactUs: String?, val addressText: String?,
        val addressTitle: Int, val background: Int, val phoneIconContactUs: Int? = null, val whatsappTextContactUs: String? = null,
        val whatsappIconContactUs: Int? = null, val messageSendContactUs: String? = null,
    ) : AppListRowModel(viewType = 48)
    data class PlayerFeedBackInfo(val title: String?, val description: String?, val icon: Int) : AppListRowModel(viewType = 51)
    /**
     * notificationChecked is a constructor var, so flipping it in place changes equals; rowType
     * says which setting the row stands for.
     */
    data class SettingNotification(val title: String?, val description: String?, var notificationChecked: Boolean, val rowType: SettingNotificationTypes) : AppListRowModel(viewType = 52)

    /**
     * id is required and overrides the base id; cellCount and the image rows are fixed when the
     * row is built.
     */
    data class PromotionModel(val listImage: List<AppListRowModel>, val cellCount: Int, override val id: Long) : AppListRowModel(viewType = 53) {
        constructor(listImage: List<AppListRowModel>, cellCount: Int, id: Int) : this(listImage, cellCount, id.toLong())
    }
    data class PromotionItem(
        val imageUrl: String?, val target: String?, val imageWidth: Int, val imageHeight: Int, val url: String?,
        val applicationPackageName: String?, val programId: Long?, val stateView: PromotionViewStates, override val id: Long,
        val index: Int, val isFirst: Boolean, val isLast: Boolean,
    ) : AppListRowModel(viewType = 54) {
        /**
         * Same as the primary constructor but with an Int id widened to Long, so id 3 becomes 3L.
         */
        constructor(
            imageUrl: String?, target: String?, imageWidth: Int, imageHeight: Int, url: String?,
            applicationPackageName: String?, programId: Long?, stateView: PromotionViewStates, id: Int,
            index: Int, isFirst: Boolean, isLast: Boolean,
        ) : this(imageUrl, target, imageWidth, imageHeight, url, applicationPackageName, programId, stateView, id.toLong(), index, isFirst, isLast)

        /** The target's address, the package to open and the row's place, under the names the click handlers read. */
        val apiUrl: String? get() = url
        val packageName: String? get() = applicationPackageName
        val itemPosition: Int get() = index
    }

    data class LoginHeaderImage(val imageUrl: String?) : AppListRowModel(viewType = 55)
    data class LoginTitlePhone(val textTitleInput: String?) : AppListRowModel(viewType = 56)
    data class LoginDescription(val textRulesAndConditions: String?) : AppListRowModel(viewType = 57)
    data class NumberVerifyPhone(val text: String?) : AppListRowModel(viewType = 59)

    /**
     * Carries both captionTextRes and captionText; captionText is a CharSequence, so styled text
     * can be passed.
     */
    data class PlayerSettingOption(val captionTextRes: Int, val captionText: CharSequence?, val icon: Int, val optionType: PlayerSettingOptionTypes) : AppListRowModel(viewType = 61)
    /**
     * Each member overrides rowType with a constructor var, so changing it in place changes that
     * row's equality; the members' view types are 62, 300, 301 and 362.
     */
    sealed class PlayerSetting(type: Int) : AppListRowModel(viewType = type) {
        abstract val titleOption: String?
        abstract var rowType: PlayerSettingOptionItemTypes
        /**
         * height and the HD flags are plain values; isLock defaults to false and subStream to
         * null.
         */
        data class Quality(
            override val titleOption: String?, override var rowType: PlayerSettingOptionItemTypes, val isHd: Boolean,
            val isFullHd: Boolean, val height: Int, val isLock: Boolean = false, val subStream: VideoTrackModel.Quality? = null,
        ) : PlayerSetting(62) {
            /**
             * Returns isFullHd under a second name; videoTrackModel below uses a safe cast, so it
             * is null when subStream is null or not a TrackModel.Video, and never throws.
             */
            val isFHd: Boolean get() = isFullHd
            /** The player's pickers hand on the track as the player built it (a TrackModel.Video). */
            val videoTrackModel: TrackModel.Video? get() = subStream as? TrackModel.Video
        }
        /**
         * isLock is required here, unlike Quality where it defaults to false; audioTrackModel may
         * be null.
         */
        data class Audio(override val titleOption: String?, override var rowType: PlayerSettingOptionItemTypes, val isLock: Boolean, val audioTrackModel: TrackModel.Audio?) : PlayerSetting(300)
        /**
         * Has no lock flag and needs a non-null VideoSpeedModel.
         */
        data class Speed(override val titleOption: String?, override var rowType: PlayerSettingOptionItemTypes, val videoSpeedModel: VideoSpeedModel) : PlayerSetting(301)
        data class Subtitle(override val titleOption: String?, override var rowType: PlayerSettingOptionItemTypes, val isLock: Boolean, val subtitleTrackModel: TrackModel.Subtitle?) : PlayerSetting(362)
    }
    /**
     * isEconomicalPlaying is a constructor var, so toggling it changes equality.
     */
    data class PlayerEcoQualitySetting(val title: String?, val description: String?, var isEconomicalPlaying: Boolean) : AppListRowModel(viewType = 63)

    data class GiftCodeDescription(val description: String?) : AppListRowModel(viewType = 65)

    /**
     * The view type is chosen from isTeam when the row is built, so isTeam true gives 66 and false
     * gives 67; actionUrl below is null when links is null or empty.
     */
    data class FavoriteItem(val sportName: String?, val teamName: String?, val icon: String?, val links: List<com.drariza.anten.data.ActionApiInfo>?, val isTeam: Boolean) : AppListRowModel(viewType = if (isTeam) 66 else 67) {
        /** The address that removes this favorite (its first link). */
        val actionUrl: String? get() = links?.firstOrNull()?.url
    }
    /**
     * links, texts and itemType are carried untouched; items holds FavoriteItem rows of either
     * view type.
     */
    data class FavoriteRow(
        val title: String?, val editText: String?, val items: List<FavoriteItem>, val emptyIcon: String?,
        val emptyMessage: String?, val links: Any?, val texts: Any?, val itemType: String?,
    ) : AppListRowModel(viewType = 68)
    data class NoSportAddedTitle(val title: String?) : AppListRowModel(viewType = 70)
    data class NoSportAddedCaption(val caption: String?) : AppListRowModel(viewType = 71)
    /**
     * buttonState is a constructor var and counts in equals; links below only renames actionUrl.
     */
    data class FavoriteRecommendedItem(val icon: String?, val sportTeamName: String?, val actionUrl: String?, var buttonState: ButtonStates, val buttonText: String?) : AppListRowModel(viewType = 73) {
        /** The address that adds or removes this favorite. */
        val links: String? get() = actionUrl
    }
    data class FavoriteTeamHeader(val title: String?) : AppListRowModel(viewType = 74)

    data class PurchaseResultHeader(val title: String?, val description: String?, val state: PurchaseResultStates) : AppListRowModel(viewType = 75)
    data class PurchaseResultPackageInfo(
        val title: String?, val packageName: String?, val partnerName: String?, val color: String?,
        val subscriptionEndedOn: String?, val successful: Boolean, val durationType: String?, val partnerModel: PackagePartnerModel?,
    ) : AppListRowModel(viewType = 76)
    data class PurchaseResultShareLink(val shareType: Int, val title: String?, val message: String?, val shareLink: String?, val giftCode: String?, var showShareLink: Boolean) : AppListRowModel(viewType = 77)
    /**
     * backgroundColor is optional and defaults to null.
     */
    data class SpaceRow(val height: Int, val backgroundColor: Int? = null) : AppListRowModel(viewType = 80)

    /** A button row; `buttonState` drives enabled, outlined and loading looks. */
    sealed class ButtonConfirmModel(type: Int) : AppListRowModel(viewType = type) {
        /**
         * buttonState and visible are declared in this parent, not in any data-class constructor,
         * so they stay out of equals and copy() unless a member redeclares buttonState in its
         * constructor, as PlayerFeedBackSubmitButton and PurchaseResultButton do; the JvmName
         * exposes the visible getter to Java as isVisible().
         */
        open var buttonState: ButtonStates = ButtonStates.ENABLED.INSTANCE
        /** Whether the button shows; a verification screen hides it until its countdown ends. */
        @get:JvmName("isVisible") var visible: Boolean = true
        /** The dialog a long button confirms, which tells its click apart. */
        open val buttonTypes: DialogTypes? get() = null
        /**
         * Text comes either as buttonText or as buttonTextRes, each null unless a member overrides
         * it.
         */
        open val buttonText: String? get() = null
        open val buttonTextRes: Int? get() = null
        open val textColor: Int? get() = null

        /**
         * buttonStates is the member's own constructor value and counts in equals; the inherited
         * buttonState starts ENABLED apart from it. bgButton defaults to -1.
         */
        data class LongButton(override val buttonText: String?, override val buttonTypes: DialogTypes? = null, val buttonStates: ButtonStates = ButtonStates.ENABLED.INSTANCE, val isRtl: Boolean = false, val bgButton: Int = -1) : ButtonConfirmModel(203)
        /**
         * Does not override buttonTypes, so buttonTypes stays null.
         */
        data class SmallButton(override val buttonText: String?, val buttonStates: ButtonStates = ButtonStates.ENABLED.INSTANCE, val isRtl: Boolean = false, val bgButton: Int = -1) : ButtonConfirmModel(206)
        /**
         * Texts come as strings or as Int values that default to -1; dialogType defaults to
         * GENERAL.
         */
        data class PairButtons(
            val positiveButtonText: String? = null, val negativeButtonText: String? = null, val positiveTextRes: Int = -1,
            val negativeTextRes: Int = -1, val dialogType: DialogTypes = DialogTypes.GENERAL.INSTANCE,
        ) : ButtonConfirmModel(130)
        /**
         * buttonText returns the confirm text only; the dismiss text is read from
         * dismissButtonText directly.
         */
        data class PairHorizontalButtons(val confirmButtonText: String?, val dismissButtonText: String?, val dialogTypes: DialogTypes) : ButtonConfirmModel(202) {
            override val buttonText: String? get() = confirmButtonText
        }
        data class LogOutButton(val buttonStates: ButtonStates, val isRtl: Boolean, override val buttonText: String?) : ButtonConfirmModel(60) {
            /** The sign-out row is the RTL one; the other closes the dialog. */
            val isSingOutButton: Boolean get() = isRtl
        }
        data class GiftCodeSubmitButton(override val buttonText: String?, val buttonStates: ButtonStates = ButtonStates.ENABLED.INSTANCE) : ButtonConfirmModel(49)
        data class AddGiftCodeButton(override val buttonText: String?) : ButtonConfirmModel(206)
        data class ContactUsConfirmButton(override val buttonText: String?) : ButtonConfirmModel(49)
        /**
         * Redeclares buttonState in its constructor with a DISABLED default, so this button starts
         * disabled and its state counts in equals.
         */
        data class PlayerFeedBackSubmitButton(override val buttonText: String?, override var buttonState: ButtonStates = ButtonStates.DISABLED.INSTANCE) : ButtonConfirmModel(50)
        /**
         * Redeclares buttonState in its constructor, so its state counts in equals; it starts
         * ENABLED.
         */
        data class PurchaseResultButton(override val buttonText: String?, override var buttonState: ButtonStates = ButtonStates.ENABLED.INSTANCE) : ButtonConfirmModel(78)
        /**
         * Text comes only as buttonTextRes; id is required and overrides the base id.
         */
        data class PaymentConfirmButton(override val buttonTextRes: Int?, override val id: Long) : ButtonConfirmModel(28) {
            constructor(buttonTextRes: Int?, id: Int) : this(buttonTextRes, id.toLong())
        }
        data class FavoritesNoSportAdded(override val buttonTextRes: Int?) : ButtonConfirmModel(72)
    }

    /**
     * Both image sources are optional: imageRes defaults to -1 and imageUrl to null.
     */
    data class DialogImage(val imageRes: Int = -1, val imageUrl: String? = null) : AppListRowModel(viewType = 131)
    data class DialogTitle(val title: String?, val titleRes: Int = -1, val dialogType: DialogTypes = DialogTypes.GENERAL.INSTANCE) : AppListRowModel(viewType = 162)
    /** `message` holds one `%s` slot that receives the inner message; by default it is only that. */
    data class DialogMessage(val message: String = "%s", val innerMessage: String? = null, val dialogType: DialogTypes = DialogTypes.GENERAL.INSTANCE) : AppListRowModel(viewType = 201)
    /**
     * checked is a constructor var, so ticking the box changes equality.
     */
    data class DialogCheckbox(val title: String? = null, var checked: Boolean = false) : AppListRowModel(viewType = 204)
    data class TextMessage(val textRes: Int, val marginTopRes: Int, val textSize: Int? = null) : AppListRowModel(viewType = 205)
    data class PasswordHeader(val titleText: String?, val descriptionText: String?) : AppListRowModel(viewType = 207) {
        /** The texts under the names the header row binds. */
        val title: String? get() = titleText
        val description: String? get() = descriptionText
    }
    /**
     * text starts null and lives in the body, so typed text is ignored by equals and lost on
     * copy().
     */
    data class PasswordInput(val hint: String?) : AppListRowModel(viewType = 208) {
        var text: String? = null
    }
    /**
     * error starts null and conditions starts as defaultText; both are body vars outside equals.
     */
    data class PasswordError(val defaultText: String? = null) : AppListRowModel(viewType = 209) {
        var error: String? = null
        var conditions: String? = defaultText
    }
    data class PasswordActions(val answerText: String?, val alternativeAnswerText: String?) : AppListRowModel(viewType = 262) {
        /** Forgotten password (the answer) and sign-in with a one-time code (the alternative), as the row binds them. */
        val forgetPassword: String? get() = answerText
        val throughOTP: String? get() = alternativeAnswerText
    }

    /**
     * Wraps the whole featured-content response as a single row.
     */
    data class DisplaySectionModel(val displaySectionData: FeaturedContentResponse) : AppListRowModel(viewType = 600)
    /**
     * Carries one FeaturedContentItem and declares the same view type 600 as DisplaySectionModel.
     */
    data class DisplaySectionEntryClick(val entry: FeaturedContentItem) : AppListRowModel(viewType = 600)
    data class UpdateAppTitle(val title: String?, val versionName: String?) : AppListRowModel(viewType = 601)
    data class UpdateAppDescription(val description: String?) : AppListRowModel(viewType = 602)
    data class UpdateAppFeature(val title: String?) : AppListRowModel(viewType = 603)
    data class UpdateAppFeatureTitle(val titleRes: Int) : AppListRowModel(viewType = 604)
    data class AppUpdateButtons(val isForce: Boolean, val url: String?) : AppListRowModel(viewType = 2001)
}
