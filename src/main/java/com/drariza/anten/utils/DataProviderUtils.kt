package com.drariza.anten.utils

import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import player.VideoSpeedModel
import com.drariza.anten.armoury.player.data.VideoTrackModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.ActionApiInfo
import com.drariza.anten.data.AppTabModel
import com.drariza.anten.data.ApplicationInfoModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.InputRowTypes
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.local.PlayerSettingOptionTypes
import com.drariza.anten.data.local.ProfileRowStates
import com.drariza.anten.data.local.PromotionViewStates
import com.drariza.anten.data.local.PurchaseResultStates
import com.drariza.anten.data.local.SettingNotificationTypes
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserStates
import com.drariza.anten.data.response.AppLogosModel
import com.drariza.anten.data.response.ItemsModel
import com.drariza.anten.data.response.MenuModel
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.OriginConfigModel
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.data.response.ProfilePromotion
import com.drariza.anten.data.response.ProgramErrorModel
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.Streams
import com.drariza.anten.data.response.UserFavorite
import com.drariza.anten.data.response.film.detail.Subtitles
import app.image.AppPreferences
import app.image.ConfigFlags
import app.image.DateFormatter
import app.image.DynamicTextProvider
import app.image.JsonMapper
import app.image.NotificationPrefs
import common.PriceFormatter
import app.image.DeviceUtils
import player.SelectedTracks
import player.TrackModel
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.coroutineScope

/**
 * Utility functions for building list rows and creating UI models
 */
object DataProviderUtils {
    /** Callers reach the object as DataProviderUtils.instance. */
    val instance get() = this

    internal fun addPromotionRows(
        promotions: Promotions,
        destinationList: MutableList<in AppListRowModel>,
        isStartList: Boolean = false,
        rowPosition: Int
    ) {
        val rowList = mutableListOf<AppListRowModel>()
        // Item sizes are computed from the screen width at the moment this is called, so the row
        // does not follow later size changes.
        rowList.addAll(buildPromotionItems(promotions, rowPosition))
        if (isStartList && destinationList.isNotEmpty()) {
            // The promotion goes in at index 1, directly after the current first row. The
            // isNotEmpty guard matters because add(1, …) on an empty list would throw
            // IndexOutOfBoundsException, so an empty start list falls through to a plain append.
            destinationList.add(1, AppListRowModel.PromotionModel(rowList, promotions.cellCount, rowPosition))
        } else {
            destinationList.add(AppListRowModel.PromotionModel(rowList, promotions.cellCount, rowPosition))
        }
    }

    internal fun <T : Any> prependRows(
        topRows: List<T>?,
        list: MutableList<T>?
    ) {
        // A null topRows leaves the list unchanged. A null list turns both calls into no-ops.
        if (topRows != null) {
            list?.addAll(0, topRows)
            // This is checked on topRows itself, so a load-more row at the end of the existing
            // list is never touched here.
            if (hasTrailingLoadMore(topRows)) {
                // The rows were inserted at the front, so the last of them sits at index
                // topRows.size - 1. This removes the trailing load-more row that came with
                // topRows, not the list's own last row. For example, with three top rows ending in
                // a load-more row, index 2 is removed and the rows that were already in the list
                // stay in place.
                list?.removeAt(topRows.size - 1)
            }
        }
    }

    internal fun addProgramRow(
        item: ProgramResponseModel.ListProgram?,
        list: MutableList<in AppListRowModel>,
        rowPosition: Int
    ) {
        // A null item adds nothing.
        if (item != null) {
            // Layout 2 maps to FACE_TO_FACE. Every other value, including 1, falls back to
            // SINGLE_PROGRAM.
            val state: ProgramModel.ProgramRowType = when (item.layout) {
                1 -> ProgramModel.ProgramRowType.SINGLE_PROGRAM.INSTANCE
                2 -> ProgramModel.ProgramRowType.FACE_TO_FACE.INSTANCE
                else -> ProgramModel.ProgramRowType.SINGLE_PROGRAM.INSTANCE
            }
            val model = ProgramModel.ProgramNormalModel(
                item.id,
                item.layoutData?.hostLogo,
                item.layoutData?.guestLogo,
                item.upperTitle,
                item.startAt,
                item.type,
                item.status,
                item.isPrivate,
                item.title,
                item.thumbnail,
                item.cover,
                MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(item.id),
                item.originConfig,
                false,
                item.liveBadgeText,
                item.matchDetailId,
                item.matchDetailEnabled,
                item.predictEnabled
            )
            list.add(AppListRowModel.ProgramInfo.ProgramNormal(model, state, rowPosition))
        }
    }

    internal fun createLoadMoreRow(type: Int, id: Int): AppListRowModel {
        return AppListRowModel.LoadMoreRowModel(
            MessageModel(1),
            type,
            id
        )
    }

    private fun hasTrailingLoadMore(list: List<AppListRowModel>): Boolean {
        // An empty list never reports a load-more row.
        return if (list.isNotEmpty()) {
            val last = list[list.lastIndex]
            last is AppListRowModel.LoadMoreRowModel
        } else {
            false
        }
    }

    private fun buildPromotionItems(
        promotions: Promotions?,
        id: Int
    ): ArrayList<AppListRowModel> {
        // Kept across items: a mismatched cell count keeps the previous state
        var promotionViewState: PromotionViewStates = PromotionViewStates.SINGLE.INSTANCE
        val rowList = arrayListOf<AppListRowModel>()
        val items = promotions?.items
        // A null promotion, a null or empty item list, or a cellCount of zero or less gives an
        // empty list. The zero guard also keeps the division by cellCount below from dividing by
        // zero.
        if (promotions != null && !items.isNullOrEmpty() && promotions.cellCount > 0) {
            val cellCount: Int = promotions.cellCount
            val itemSize = items.size
            (0..<itemSize).forEachIndexed { index, _ ->
                val currentItem: ItemsModel = items[index]
                // An empty URL is stored as null, so a blank link and a missing link look the same
                // to consumers.
                val url: String? = currentItem.link?.url?.takeIf { url -> url.isNotEmpty() }
                // This is computed on every pass with the same result, so width starts from the
                // same value for each item.
                val adapterPadding = DeviceUtils.dpToPx(MyApplication.appContext(), 16)
                val screenWidth = DeviceUtils.getScreenWidth(MyApplication.appContext())
                // Both edges lose the padding. For example, a 1080 px screen with a 48 px padding
                // (16 dp at density 3) gives 1080 - 96 = 984.
                var width = screenWidth - adapterPadding * 2
                val height: Int
                // One cell with one item fills the full padded width, and the height follows from
                // ratio. For example, 984 × 0.5 = 492.
                if (cellCount == 1 && items.size == 1) {
                    promotionViewState = PromotionViewStates.SINGLE.INSTANCE
                    // The toInt() call truncates the height toward zero.
                    height = (width.toDouble() * promotions.ratio).toInt()
                } else if (cellCount == 1 && items.size > 1) {
                    promotionViewState = PromotionViewStates.CAROUSEL.INSTANCE
                    // One cell with several items is a carousel, and each card loses one eleventh
                    // of the screen width. With the numbers above, 984 - 1080 / 11 (which is 98) =
                    // 886, and the height is 886 × ratio.
                    width -= screenWidth / 11
                    height = (width.toDouble() * promotions.ratio).toInt()
                } else if (cellCount != items.size) {
                    // When cellCount differs from the item count (and cellCount is not 1), items
                    // get a zero size. The view state is not reassigned here, so it keeps whatever
                    // an earlier branch set, or SINGLE if none did.
                    width = 0
                    height = 0
                } else {
                    promotionViewState = PromotionViewStates.MULTIPLE.INSTANCE
                    // When several cells match the item count, half a padding is taken off once
                    // and the rest is split evenly. For example, with three cells: (984 - 24) / 3
                    // = 320 px each, and height = 320 × ratio.
                    width = (width - adapterPadding / 2) / cellCount
                    height = (width.toDouble() * promotions.ratio).toInt()
                }
                rowList.add(
                    AppListRowModel.PromotionItem(
                        imageUrl = currentItem.path,
                        target = currentItem.target,
                        imageWidth = width,
                        imageHeight = height,
                        url = url,
                        applicationPackageName = currentItem.applicationPackageName,
                        programId = currentItem.programId,
                        stateView = promotionViewState,
                        id = id,
                        index = index,
                        isFirst = index == 0,
                        isLast = index == items.size - 1
                    )
                )
            }
        }
        return rowList
    }

    fun createLoginDialogRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.DialogImage(imageRes = R.drawable.ic_login_alert)
        )
        rowList.add(
            AppListRowModel.DialogTitle(
                title = "\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"
            )
        )
        rowList.add(
            AppListRowModel.DialogMessage(
                innerMessage = "\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f"
            )
        )
        val buttons = AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
            confirmButtonText = "\u0648\u0631\u0648\u062f",
            dismissButtonText = "\u0628\u0639\u062f\u0627",
            dialogTypes = DialogTypes.LOGIN_NEEDED.INSTANCE
        )
        rowList.add(buttons)
        return rowList
    }

    fun createLoginRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        val config = AppPreferences.getAppInitConfiguration()
        var header: String? = null
        // Without a logo configuration, the header image path stays null.
        if (config != null && config.logos != null) {
            val item: AppLogosModel? = config.logos
            header = item?.login
        }
        rowList.add(
            AppListRowModel.LoginHeaderImage(header)
        )
        rowList.add(
            AppListRowModel.LoginTitlePhone(DynamicTextProvider.instance.loginOrRegisterButton())
        )
        rowList.add(
            AppListRowModel.Input(
                MyApplication.appContext().getString(R.string.mobile),
                null,
                DynamicTextProvider.instance.inputSignInHintMessage(),
                DynamicTextProvider.instance.phoneValidationErrorMessage(),
                null,
                true,
                true,
                false,
                2,
                InputRowTypes.MOBILE.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.LoginDescription(DynamicTextProvider.instance.rulesConditionsConfirmedMessage())
        )
        return rowList
    }

    fun createPlayerSettingOptions(
        qualityCaption: CharSequence?,
        isAudioAvailable: Boolean?,
        audioCaption: CharSequence?,
        subtitleCaption: CharSequence?,
        isSubtitleAvailable: Boolean?,
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        // Rows appear in the order subtitle, quality, audio. Quality is always present, and the
        // other two appear only when their flag is exactly true, so null counts as unavailable.
        if (isSubtitleAvailable == true) {
            rowList.add(
                AppListRowModel.PlayerSettingOption(
                    captionTextRes = R.string.subtitle,
                    captionText = subtitleCaption ?: "غیرفعال",
                    icon = R.drawable.subtitle,
                    optionType = PlayerSettingOptionTypes.SUBTITLE.INSTANCE,
                )
            )
        }
        rowList.add(
            AppListRowModel.PlayerSettingOption(
                captionTextRes = R.string.quality,
                captionText = qualityCaption ?: "خودکار",
                icon = R.drawable.quality,
                optionType = PlayerSettingOptionTypes.QUALITY.INSTANCE,
            )
        )

        if (isAudioAvailable == true) {
            rowList.add(
                AppListRowModel.PlayerSettingOption(
                    captionTextRes = R.string.audio,
                    captionText = audioCaption ?: "فارسی",
                    icon = R.drawable.audio,
                    optionType = PlayerSettingOptionTypes.AUDIO.INSTANCE,
                )
            )
        }
        return rowList
    }

    fun createAudioTrackRows(
        availableAudioTracks: List<VideoTrackModel>?,
        selectedAudioTracks: VideoTrackModel.Audio?,
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        // A null track list gives an empty row list.
        availableAudioTracks?.forEach {
            val isSelected = selectedAudioTracks?.id() == it.id()

            rowList.add(
                AppListRowModel.PlayerSetting.Audio(
                    it.label().toString(),
                    if (isSelected) PlayerSettingOptionItemTypes.SELECTED.INSTANCE else PlayerSettingOptionItemTypes.NORMAL.INSTANCE,
                    false,
                    it as TrackModel.Audio,
                )
            )
        }
        return rowList
    }

    fun createQualityRows(
        availableQualityTracks: List<VideoTrackModel>,
        selectedQualityTrack: VideoTrackModel.Quality?,
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        var height = 0
        var bitrate = 0
        availableQualityTracks.forEach {
            val track = it as VideoTrackModel.Quality
            // Only consecutive tracks with the same height and bitrate are collapsed. An identical
            // pair that is not adjacent still yields two rows.
            if (
                track.height() == height && track.bitrate() == bitrate
            ) {
                return@forEach
            }
            var type: PlayerSettingOptionItemTypes = PlayerSettingOptionItemTypes.NORMAL.INSTANCE
            val label = track.label()
            val caption = if (label != null) {
                height = track.height()
                bitrate = track.bitrate()
                label.toString()
            } else {
                // An unlabelled track resets height to 0 but leaves bitrate as it was. The next
                // track is then compared against height 0 and the previous labelled bitrate.
                height = 0
                MyApplication.appContext().getString(R.string.none_of_above)
            }
            if (selectedQualityTrack != null) {
                // Selection matches on height only, so every listed track with the selected height
                // is marked SELECTED.
                if (track.height() == selectedQualityTrack.height()) {
                    type = PlayerSettingOptionItemTypes.SELECTED.INSTANCE
                }
            }
            rowList.add(
                AppListRowModel.PlayerSetting.Quality(
                    titleOption = caption,
                    rowType = type,
                    isHd = height == 720,
                    isFullHd = height == 1080,
                    height = height,
                    subStream = track,
                )
            )
        }
        // The sort is ascending by height, so the unlabelled rows (height 0) come first. For
        // example, 720, 0, 480 becomes 0, 480, 720.
        rowList.sortWith { qualityOne, qualityTwo ->
            compareQualityHeight(qualityOne, qualityTwo)
        }
        return rowList
    }

    private fun compareQualityHeight(qualityOne: AppListRowModel, qualityTwo: AppListRowModel): Int {
        return if (qualityTwo is AppListRowModel.PlayerSetting.Quality &&
            qualityOne is AppListRowModel.PlayerSetting.Quality
        ) {
            // Plain subtraction works here because video heights are small positive numbers and
            // cannot overflow an Int.
            qualityOne.height - qualityTwo.height
        } else {
            // A pair that is not both Quality rows compares as equal, so such rows keep their
            // relative order under the stable sort.
            0
        }
    }

    fun createSubtitleRows(
        availableSubtitleTracks: List<VideoTrackModel>?,
        selectedSubtitleTracks: VideoTrackModel.Subtitle?,
        subtitles: Array<Subtitles>?
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        availableSubtitleTracks?.forEach {
            // The caption comes from the Subtitles entry whose srcLang equals the track label.
            // When there is no match, or subtitles is null, the track label itself is shown.
            val caption = (subtitles?.firstOrNull { item -> item.srcLang == it.label() })?.label
                ?: it.label().toString()
            // Selection is by track id. A null selection compares null with each track id.
            val isSelected = selectedSubtitleTracks?.id() == it.id()
            rowList.add(
                AppListRowModel.PlayerSetting.Subtitle(
                    caption,
                    if (isSelected) PlayerSettingOptionItemTypes.SELECTED.INSTANCE else PlayerSettingOptionItemTypes.NORMAL.INSTANCE,
                    false,
                    it as TrackModel.Subtitle,
                )
            )
        }
        return rowList
    }

    fun createNoSportAddedRows(title: String, description: String?): List<AppListRowModel> {
        return mutableListOf<AppListRowModel>().apply {
            addAll(
                mutableListOf(
                    AppListRowModel.NoSportAddedTitle(title),
                    AppListRowModel.NoSportAddedCaption(
                        description ?: MyApplication.appContext().getString(R.string.home_sports)
                    ),
                    AppListRowModel.ButtonConfirmModel.FavoritesNoSportAdded(
                        R.string.ok,
                    )
                )
            )
        }
    }

    fun createNotificationPermissionRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()

        rowList.add(
            AppListRowModel.DialogTitle(title = DynamicTextProvider.instance.notificationPermissionDialogTitle())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.DialogMessage(innerMessage = DynamicTextProvider.instance.notificationPermissionDialogMessage())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
                confirmButtonText = DynamicTextProvider.instance.notificationPermissionSettingsButton(),
                dismissButtonText = DynamicTextProvider.instance.reminderLaterNotificationPermissionButton(),
                dialogTypes = DialogTypes.NOTIFICATION_PERMISSION.INSTANCE
            )
        )
        return rowList
    }

    fun createOriginRows(originConfigModel: OriginConfigModel): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.DialogTitle(
                title = originConfigModel.title
            )
        )
        originConfigModel.message?.let {
            rowList.add(
                AppListRowModel.DialogMessage(
                    innerMessage = it
                )
            )
        }
        rowList.add(
            AppListRowModel.DialogCheckbox(
                title = originConfigModel.rememberMe
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.LongButton(
                buttonText = originConfigModel.submit,
                buttonTypes = DialogTypes.ORIGIN_PROGRAM.INSTANCE
            )
        )
        return rowList
    }

    /**
     * Each make… wrapper runs its builder inside coroutineScope, so it returns only after any
     * child coroutines started there have finished.
     */
    suspend fun makePacketList(arrayList: ArrayList<Response.PackageListResponse.PacketItem>) =
        coroutineScope { makePacketListState(arrayList) }

    fun createPasswordRows(authState: Int): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        when (authState) {
            1 -> {
                rowList.add(
                    AppListRowModel.PasswordHeader(
                        titleText = DynamicTextProvider.instance.loginPasswordActivityTitle(),
                        descriptionText = DynamicTextProvider.instance.loginPasswordSubtitleMessage(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordInput(
                        DynamicTextProvider.instance.loginPasswordHintPlaceholder(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordError()
                )
                rowList.add(
                    AppListRowModel.PasswordActions(
                        answerText = DynamicTextProvider.instance.loginForgetPasswordButton(),
                        alternativeAnswerText = DynamicTextProvider.instance.passwordLoginWithOtpButton(),
                    )
                )
            }

            2 -> {
                rowList.add(
                    AppListRowModel.PasswordHeader(
                        titleText = DynamicTextProvider.instance.resetPasswordActivityTitle(),
                        descriptionText = DynamicTextProvider.instance.resetPasswordActivityDescription(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordInput(
                        DynamicTextProvider.instance.resetPasswordInputPlaceholder(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordError(
                        defaultText = AppPreferences.getPasswordConfig()?.infoMessage,
                    )
                )
            }

            3 -> {
                rowList.add(
                    AppListRowModel.PasswordHeader(
                        titleText = DynamicTextProvider.instance.setPasswordActivityTitle(),
                        descriptionText = DynamicTextProvider.instance.setPasswordActivityDescription(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordInput(
                        DynamicTextProvider.instance.setPasswordInputPlaceholder(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordError(
                        defaultText = AppPreferences.getPasswordConfig()?.infoMessage,
                    )
                )
            }

            4 -> {
                rowList.add(
                    AppListRowModel.PasswordHeader(
                        titleText = DynamicTextProvider.instance.changePasswordActivityTitle(),
                        descriptionText = DynamicTextProvider.instance.changePasswordActivityDescription(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordInput(
                        DynamicTextProvider.instance.changePasswordInputPlaceholder(),
                    )
                )
                rowList.add(
                    AppListRowModel.PasswordError(
                        defaultText = AppPreferences.getPasswordConfig()?.infoMessage,
                    )
                )
            }
        }

        return rowList
    }

    suspend fun makePaymentHistoryList(paymentHistoryResponse: Response.PaymentHistoryListResponse) =
        coroutineScope { makePaymentHistoryListState(paymentHistoryResponse) }

    fun createOrderRows(orderModel: OrderModel, paymentMethod: PaymentMethod): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.TextMessage(
                textRes = R.string.selected_package_details,
                marginTopRes = R.dimen.spacing_xsmall
            )
        )
        rowList.add(
            AppListRowModel.SubscriptionModel.SubscriptionInfo(
                typeDuration = orderModel.durationType,
                titleDuration = paymentMethod.paymentTitle,
                amountPrice = PriceFormatter.format(orderModel.crossedAmount),
                payablePrice = PriceFormatter.format(orderModel.amount),
                percentageDiscount = PriceFormatter.format(orderModel.discountPercent),
                colorCode = orderModel.partnerModel?.colorCode,
                leagueName = orderModel.packageTitle,
                leagueIcon = orderModel.packageLogo,
                partnerModel = orderModel.partnerModel,
                packageName = orderModel.partnerModel?.productName,
                hasGift = orderModel.gift?.has
            )
        )

        rowList.add(
            AppListRowModel.DiscountCodeModel.DiscountCode(
                discountCodeTitle = MyApplication.appContext().getString(R.string.have_discount_code),
                discountCodeHint = MyApplication.appContext().getString(R.string.discount_code_hint),
                discountSuccessMessage = if (orderModel.discountCode.isNotEmpty())
                    MyApplication.appContext().getString(R.string.discount_code_message, orderModel.discountCode)
                else DynamicTextProvider.instance.sectionDiscountDescription(),

                addDiscountCodeUrl = paymentMethod.updateOrderDiscountUrl,
                removeUrl = paymentMethod.removeDiscountUrl,
                rowState = if (orderModel.discountCode.isNotEmpty())
                    AppListRowModel.DiscountCodeModel.DiscountCodeRowType.AcceptedDiscountCode
                else AppListRowModel.DiscountCodeModel.DiscountCodeRowType.Nothing,
                needSpace = true,
                orderId = orderModel.id
            )
        )

        rowList.add(
            AppListRowModel.TextMessage(
                textRes = R.string.more_info,
                marginTopRes = R.dimen.spacing_xsmall
            )
        )
        rowList.add(
            AppListRowModel.OptionPayment.NormalOption(
                MyApplication.appContext().getString(R.string.contract_number),
                orderModel.orderNumber,
            )
        )
        rowList.add(
            AppListRowModel.OptionPayment.PriceOption(
                MyApplication.appContext().getString(R.string.price_after_discount),
                PriceFormatter.format(orderModel.amount),
            )
        )
        rowList.add(
            AppListRowModel.OptionPayment.PriceOption(
                MyApplication.appContext().getString(R.string.discount_taxes),
                PriceFormatter.format(orderModel.taxAmount),
            )
        )

        // The discount amount row appears only when a discount code has been applied.
        if (orderModel.discountCode.isNotEmpty()) {
            rowList.add(
                AppListRowModel.OptionPayment.PriceOption(
                    MyApplication.appContext().getString(R.string.payment_method_summary_discount),
                    PriceFormatter.format(orderModel.discount),
                    R.color.white,
                    R.color.white
                )
            )
        }

        rowList.add(
            AppListRowModel.OptionPayment.PriceOption(
                MyApplication.appContext().getString(R.string.payment),
                PriceFormatter.format(orderModel.payableTaxAmount),
                R.color.livery,
                R.color.livery
            )
        )

        // The bank row is left out entirely when banks is null or empty.
        if (!orderModel.banks.isNullOrEmpty()) {

            val bankItems = arrayListOf<AppListRowModel.PortalBankItem>()

            // The first bank starts selected. The others start unselected.
            orderModel.banks.forEachIndexed { index, bankModel ->
                val item = AppListRowModel.PortalBankItem(
                    bankModel = bankModel,
                    bankImage = bankModel.logoUrl,
                    isSelected = index == 0
                )
                bankItems.add(item)
            }

            val bankRow = AppListRowModel.PortalBank(
                listHeader = DynamicTextProvider.instance.bankGatewayChooseText(),
                listImage = bankItems
            )
            rowList.add(bankRow)
        }

        rowList.add(
            AppListRowModel.ButtonConfirmModel.PaymentConfirmButton(
                buttonTextRes = R.string.continue_title,
                id = rowList.size
            )
        )
        return rowList
    }

    fun createPlayerFeedbackRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.PlayerFeedBackInfo(
                title = DynamicTextProvider.instance.dialogIssuesListTitle(),
                description = DynamicTextProvider.instance.dialogIssuesListSubtitle(),
                icon = R.drawable.ic_info_rounded,
            )
        )
        rowList.add(
            AppListRowModel.Input(
                inputTitle = MyApplication.appContext().getString(R.string.link_break_down_title),
                dynamicInputHint = MyApplication.appContext().getString(R.string.link_break_down_message),
                inputIcon = R.drawable.link_break,
                rowType = InputRowTypes.LINK_BREAK_DOWN.INSTANCE,
            )
        )
        rowList.add(
            AppListRowModel.Input(
                inputTitle = MyApplication.appContext().getString(R.string.mobile),
                dynamicInputHint = DynamicTextProvider.instance.dialogIssuesDescription(),
                inputIcon = R.drawable.pencil_edit,
                rowType = InputRowTypes.FULL_DESCRIPTION.INSTANCE,
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PlayerFeedBackSubmitButton(
                buttonText = DynamicTextProvider.instance.dialogIssuesButton()
            )
        )
        return rowList
    }

    fun createPlayerSettingsRows(
        qualityCaption: CharSequence?,
        speedCaption: String?,
        isEconomical: Boolean,
        detail: ProgramResponseModel.Detail?
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        // The eco row is added only when a detail with a quality config marks it visible, and it
        // is placed above the quality option.
        detail?.qualityConfig?.takeIf { it.isEcoSettingVisible }?.let {
            rowList.add(
                AppListRowModel.PlayerEcoQualitySetting(
                    title = it.title,
                    description = it.description,
                    isEconomicalPlaying = isEconomical,
                )
            )
        }
        rowList.add(
            AppListRowModel.PlayerSettingOption(
                captionTextRes = R.string.quality,
                captionText = qualityCaption ?: "خودکار",
                icon = R.drawable.only_quality,
                optionType = PlayerSettingOptionTypes.QUALITY.INSTANCE,
            )
        )
        // The speed option appears only for detail type 3. A null detail never shows it.
        if (detail?.type == 3) {
            rowList.add(
                AppListRowModel.PlayerSettingOption(
                    captionTextRes = R.string.speed,
                    captionText = speedCaption ?: "عادی",
                    icon = R.drawable.utils_carousel,
                    optionType = PlayerSettingOptionTypes.SPEED.INSTANCE,
                )
            )
        }
        return rowList
    }

    fun createQualityOptionRows(
        availableQualityTracks: List<VideoTrackModel>,
        selectedQualityTrack: SelectedTracks?,
        streams: Streams?,
        isPlayerViewState: Boolean?
    ): List<AppListRowModel> {
        // A null view state is treated as false before the saved economical setting is resolved.
        val isEconomical = AppPreferences.resolveEconomicalState(isPlayerViewState ?: false)
        // The low-quality list is used only when economical mode is on and that list is non-empty.
        // Otherwise this falls back to the high-quality list, which may itself be null.
        val subStreams = if (isEconomical && !streams?.subsLq.isNullOrEmpty())
            streams?.subsLq
        else
            streams?.subsHq
        val selectedHeight = selectedQualityTrack?.quality()?.height()
        val noneOfAbove = MyApplication.appContext().getString(R.string.none_of_above)
        val validHeights = HashSet<Int>()
        val rowList = mutableListOf<AppListRowModel>()

        // Starting from Integer.MIN_VALUE means the first track is never skipped as a duplicate.
        var lastHeight = Integer.MIN_VALUE
        var lastBitrate = Integer.MIN_VALUE

        for (track in availableQualityTracks) {
            val trackSubStream = (track as VideoTrackModel.Quality)

            // As in createQualityRows, only adjacent repeats of the same height and bitrate are
            // skipped.
            if (trackSubStream.height() == lastHeight &&
                trackSubStream.bitrate() == lastBitrate
            ) {
                continue
            }

            // Unlike createQualityRows, the last height and bitrate always take the real track
            // values, including for unlabelled tracks.
            lastHeight = trackSubStream.height()
            lastBitrate = trackSubStream.bitrate()

            // An unlabelled track is shown with the none-of-above caption at height 0, and its
            // height is not recorded as valid.
            val (caption, heightValue) = if (trackSubStream.label() == null) {
                noneOfAbove to 0
            } else {
                // Only labelled heights go into validHeights. Locked entries with those heights
                // are not added again below.
                trackSubStream.label().toString() to trackSubStream.height().also { validHeights.add(it) }
            }

            // Selection matches the selected track's height. A null selection leaves every row
            // NORMAL.
            val type = if (selectedHeight != null &&
                trackSubStream.height() == selectedHeight
            ) {
                PlayerSettingOptionItemTypes.SELECTED.INSTANCE
            } else {
                PlayerSettingOptionItemTypes.NORMAL.INSTANCE
            }

            val qualityModel = AppListRowModel.PlayerSetting.Quality(
                titleOption = caption,
                rowType = type,
                isHd = heightValue == 720,
                isFullHd = heightValue == 1080,
                height = heightValue,
                subStream = trackSubStream
            )

            rowList.add(qualityModel)
        }
        // Height 0 sorts first, then the others by descending height. For example, 480, 0, 1080
        // becomes 0, 1080, 480.
        rowList.sortWith(::compareQualityByHeight)

        // If no track has a label, no locked rows are added and the list keeps only the playable
        // rows.
        if (validHeights.isEmpty()) {
            return rowList
        }
        // Locked sub-streams whose height is not playable yet are listed once each
        subStreams?.asSequence()
            ?.filter { subStream -> subStream.isLock && !validHeights.contains(subStream.qualityType) }
            ?.distinctBy { subStream -> subStream.qualityType }
            ?.forEach { subStream ->
                val qualityHeight = subStream.qualityType
                // Adding the height here also keeps a later sub-stream with the same height out.
                // distinctBy already ensures this within the sequence.
                validHeights.add(qualityHeight)
                rowList.add(
                    AppListRowModel.PlayerSetting.Quality(
                        "${qualityHeight}p",
                        PlayerSettingOptionItemTypes.LOCK.INSTANCE,
                        qualityHeight == 720,
                        qualityHeight == 1080,
                        qualityHeight,
                        true,
                        null
                    )
                )
            }
        // The list is sorted again because locked rows were appended at the end. This uses the
        // same ordering as above: 0 first, then the highest height first.
        rowList.sortWith(::compareQualityByHeightDesc)

        return rowList
    }

    private fun compareQualityByHeight(qualityOne: AppListRowModel, qualityTwo: AppListRowModel): Int {
        val firstQuality = qualityOne as AppListRowModel.PlayerSetting.Quality
        val secondQuality = qualityTwo as AppListRowModel.PlayerSetting.Quality

        // A height of 0 always sorts before any real height. Other heights sort from highest to
        // lowest. Casting a row that is not a Quality row throws ClassCastException.
        return when {
            firstQuality.height == 0 && secondQuality.height == 0 -> 0
            firstQuality.height == 0 -> -1
            secondQuality.height == 0 -> 1
            else -> secondQuality.height - firstQuality.height
        }
    }

    private fun compareQualityByHeightDesc(qualityOne: AppListRowModel, qualityTwo: AppListRowModel): Int {
        val firstQuality = qualityOne as AppListRowModel.PlayerSetting.Quality
        val secondQuality = qualityTwo as AppListRowModel.PlayerSetting.Quality

        // The ordering here is identical to compareQualityByHeight.
        return when {
            firstQuality.height == 0 && secondQuality.height == 0 -> 0
            firstQuality.height == 0 -> -1
            secondQuality.height == 0 -> 1
            else -> secondQuality.height - firstQuality.height
        }
    }

    fun createSpeedRows(
        speedOptions: List<VideoSpeedModel>,
        selectedSpeedModel: VideoSpeedModel
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        speedOptions.forEachIndexed { index, speed ->
            val type = if (speed.speed() == selectedSpeedModel.speed())
                PlayerSettingOptionItemTypes.SELECTED.INSTANCE
            else PlayerSettingOptionItemTypes.NORMAL.INSTANCE
            rowList.add(
                AppListRowModel.PlayerSetting.Speed(
                    titleOption = MyApplication.appContext().getString(speed.titleRes()),
                    rowType = type,
                    videoSpeedModel = speed,
                )
            )
        }
        return rowList
    }

    fun resolvePlayerErrorState(
        errorModel: ErrorModel,
        hasFixAccess: Boolean? = null,
        detail: ProgramResponseModel.Detail?,
        programUrl: String? = null
    ): UiAction.Player.States {
        // This single model is filled in by whichever branch runs. The 401 case and the
        // guest-login case build their own model instead.
        val messageModel = MessageModel(
            2,
            buttonIconColorRes = R.color.white,
        )
        // A null result comes only from the 423 branch when data.status is neither 1 nor 4. That
        // result becomes Hide below.
        val states: UiAction.Player.States? = when (errorModel.responseCode) {

            308 -> {
                // For 308, reason is parsed as JSON into a ProgramErrorModel. Only the first link
                // is used as the redirect target, and it may be null.
                val onlyHostError: ProgramErrorModel = JsonMapper.INSTANCE.getGson()
                    .fromJson(errorModel.reason, ProgramErrorModel::class.java)
                messageModel.imageRes = R.drawable.ic_onlyhost
                messageModel.descriptionText = onlyHostError.message
                messageModel.titleText = onlyHostError.title
                messageModel.buttonText = DynamicTextProvider.instance.agreeButtonText()
                val redirectModel = onlyHostError.links?.firstOrNull()
                UiAction.Player.States.RedirectOrigin(messageModel, redirectModel)
            }

            406 -> {
                messageModel.imageRes = R.drawable.ic_page_on_found
                // For 406, the error's own title and description are copied, and a description
                // resource is also set on the same model.
                messageModel.titleText = errorModel.messageModel.titleText
                messageModel.descriptionText = errorModel.messageModel.descriptionText
                messageModel.descriptionTextRes = R.string.capacity_completion
                UiAction.Player.States.CapacityCompletion(messageModel)
            }

            500, 600 -> {
                messageModel.imageRes = R.drawable.ic_page_on_found
                messageModel.descriptionText = DynamicTextProvider.instance.somethingWentWrongErrorMessage()
                val action = programUrl?.let { url ->
                    ActionApiInfo(url, "detail", "GET")
                }
                UiAction.Player.States.General(messageModel, action)
            }

            422 -> {
                messageModel.imageRes = R.drawable.ic_open_devices_error
                messageModel.titleText = errorModel.messageModel.titleText
                messageModel.titleTextRes = R.string.open_device
                messageModel.descriptionText = errorModel.messageModel.descriptionText
                messageModel.descriptionTextRes = R.string.max_opening_device
                messageModel.buttonTextRes = R.string.clear_device_list
                messageModel.buttonIconRes = R.drawable.ic_device_menu
                // The terminate-devices action carries an empty URL, so only its name tells
                // callers what to do.
                val apiInfo = ActionApiInfo("", "terminate_devices", "GET")
                UiAction.Player.States.MultiSession(messageModel, apiInfo)
            }

            423 -> {
                val data: ProgramErrorModel = JsonMapper.INSTANCE.getGson()
                    .fromJson(errorModel.reason, ProgramErrorModel::class.java)
                messageModel.descriptionText = data.message
                when (data.status) {
                    1 -> {
                        // A missing startAt gives a countdown of 0, which takes the coming-soon
                        // path rather than the countdown.
                        val countDownTime = (data.startAt?.time ?: System.currentTimeMillis()) -
                            System.currentTimeMillis()
                        if (countDownTime > 0) {
                            val time = MessageModel(
                                4,
                                titleText = DynamicTextProvider.instance.untilBeginningTitleText(),
                                remainedTime = countDownTime
                            )
                            val defaultStream = detail?.defaultStream
                            // When the default stream is locked for the current eco setting, the
                            // countdown is shown with a buy-package action instead of a plain
                            // countdown.
                            if (detail != null && defaultStream != null &&
                                defaultStream.isLocked(detail.qualityConfig.ecoEnabled)
                            ) {
                                // The promotional text and the buy button text are set only for
                                // type 3. Other types leave both null.
                                time.descriptionText = if (detail.type == 3) detail.promotionalText else null
                                time.buttonText = if (detail.type == 3) DynamicTextProvider.instance.buySubscriptionButton() else null
                                time.buttonIconRes = R.drawable.ic_remove_program
                                time.buttonColor = R.color.livery
                                UiAction.Player.States.PaymentRequired(
                                    time,
                                    detail.packageInfo?.link?.let { url ->
                                        ActionApiInfo(url, "profiles", "GET")
                                    }
                                )
                            } else {
                                // The countdown action uses the per-quality access URL. If that
                                // URL is null, the action is null.
                                val action = detail?.urlAccessByQuality?.let { url ->
                                    ActionApiInfo(url, "url-access", "GET")
                                }
                                UiAction.Player.States.Countdown(time, action)
                            }
                        } else {
                            messageModel.buttonText = DynamicTextProvider.instance.checkAgainButton()
                            messageModel.titleText = DynamicTextProvider.instance.errorComingSoonTitle()
                            messageModel.descriptionText = DynamicTextProvider.instance.comingSoonErrorMessage()
                            messageModel.imageRes = R.drawable.program_coming_soon
                            val action = detail?.urlAccessByQuality?.let { url ->
                                ActionApiInfo(url, "url-access", "GET")
                            }
                            UiAction.Player.States.ComingSoon(messageModel, action)
                        }
                    }

                    4 -> {
                        messageModel.imageRes = R.drawable.program_countdown
                        // An empty or null server message is replaced with the generic finished
                        // text. Otherwise the server message set above is kept.
                        if (data.message.isNullOrEmpty()) {
                            messageModel.descriptionText = DynamicTextProvider.instance.programEndedErrorMessage()
                        }
                        UiAction.Player.States.Finished(messageModel)
                    }

                    else -> null
                }
            }

            401 -> {
                val action = ActionApiInfo("", "login", "GET")
                val messageDialog = MessageModel(
                    2,
                    imageRes = R.drawable.ic_login_Alert_blue,
                    titleText = DynamicTextProvider.instance.tryLoginButton(),
                    descriptionText = DynamicTextProvider.instance.loginNeededErrorMessage(),
                    buttonText = DynamicTextProvider.instance.loginOrRegisterButton()
                )
                UiAction.Player.States.Unauthorized(
                    messageDialog,
                    action
                )

            }

            402 -> {
                messageModel.titleText = errorModel.messageModel.titleText
                messageModel.imageRes = R.drawable.program_payment_needed
                messageModel.descriptionText = errorModel.messageModel.descriptionText
                messageModel.buttonText = errorModel.messageModel.buttonText
                messageModel.buttonIconRes = R.drawable.ic_remove_program
                messageModel.buttonColor = R.color.livery
                UiAction.Player.States.PaymentRequired(
                    messageModel,
                    detail?.takeIf { it.packageInfo != null }?.packageInfo?.link?.let { url ->
                        ActionApiInfo(url, "profiles", "GET")
                    }
                )
            }

            403 -> {
                val data: ProgramErrorModel = JsonMapper.INSTANCE.getGson()
                    .fromJson(errorModel.reason, ProgramErrorModel::class.java)
                // The countdown is measured from the detail's start time, not from the parsed
                // error. A null detail or start time gives 0, which leads to the Vpn state.
                val programStartDate = detail?.startAt?.time ?: System.currentTimeMillis()
                val countDownTime = programStartDate - System.currentTimeMillis()
                if (countDownTime > 0) {
                    val time = MessageModel(
                        4,
                        titleText = DynamicTextProvider.instance.untilBeginningTitleText(),
                        remainedTime = countDownTime
                    )
                    // Only an explicit true for hasFixAccess leads to payment. Null and false both
                    // lead to the countdown.
                    if (hasFixAccess == true) {
                        time.descriptionText = if (detail?.type == 3) detail.promotionalText else null
                        time.buttonText = if (detail?.type == 3) DynamicTextProvider.instance.buySubscriptionButton() else null
                        time.buttonIconRes = R.drawable.ic_remove_program
                        time.buttonColor = R.color.livery

                        UiAction.Player.States.PaymentRequired(
                            time,
                            detail?.takeIf { it.packageInfo != null }?.packageInfo?.link?.let { url ->
                                ActionApiInfo(url, "profiles", "GET")
                            }
                        )
                    } else {
                        val action = detail?.urlAccessByQuality?.let { url ->
                            ActionApiInfo(url, "url-access", "GET")
                        }
                        UiAction.Player.States.Countdown(time, action)

                    }
                } else {
                    // Once the start time has passed, a 403 is shown as the Vpn state, using the
                    // parsed title, message and report action.
                    messageModel.titleText = data.title
                    messageModel.descriptionText = data.message
                    messageModel.imageRes = R.drawable.ic_no_internet
                    messageModel.buttonText = DynamicTextProvider.instance.checkIpButton()
                    UiAction.Player.States.Vpn(
                        messageModel,
                        data.vpnReportActionModel
                    )
                }
            }

            404 -> {
                messageModel.imageRes = R.drawable.ic_page_on_found
                messageModel.descriptionText = DynamicTextProvider.instance.videoNotFoundErrorMessage()
                val action = programUrl?.let { url ->
                    ActionApiInfo(url, "detail", "GET")
                }
                UiAction.Player.States.NotFound(messageModel, action)

            }

            601, 602 -> {
                messageModel.imageRes = R.drawable.ic_no_internet
                messageModel.descriptionText = DynamicTextProvider.instance.noInternetErrorMessage()
                val action = programUrl?.let { url ->
                    ActionApiInfo(url, "detail", "GET")
                }
                messageModel.buttonText = DynamicTextProvider.instance.tryAgainButton()
                UiAction.Player.States.NetworkConnection(messageModel, action)
            }

            else -> {
                // Any unlisted code for a guest becomes Unauthorized unless the detail is
                // explicitly free for guests. A null detail therefore counts as not free.
                if (!ConfigFlags.isLoggedIn() && detail?.freeForGuests != true) {
                    val action = ActionApiInfo("", "login", "GET")
                    val messageDialog = MessageModel(
                        2,
                        imageRes = R.drawable.ic_login_Alert_blue,
                        titleText = DynamicTextProvider.instance.tryLoginButton(),
                        descriptionText = DynamicTextProvider.instance.loginNeededErrorMessage(),
                        buttonText = DynamicTextProvider.instance.loginOrRegisterButton()
                    )
                    return UiAction.Player.States.Unauthorized(
                        messageDialog,
                        action
                    )
                }
                // The error's own description is preferred. The generic message is used only when
                // that description is null.
                messageModel.descriptionText =
                    errorModel.messageModel.descriptionText ?: DynamicTextProvider.instance.somethingWentWrongErrorMessage()
                messageModel.imageRes = R.drawable.ic_page_on_found
                val action = programUrl?.let { url ->
                    ActionApiInfo(url, "detail", "GET")
                }
                UiAction.Player.States.General(
                    messageModel,
                    action
                )
            }
        }
        // Every code handled above produces a state, so Hide is reached only for the unhandled 423
        // statuses.
        return states ?: UiAction.Player.States.Hide(MessageModel(3))
    }

    fun createProfileCompletedRows(modelPromotion: ProfilePromotion): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.DialogImage(
                imageUrl = modelPromotion.icon,
            )
        )
        rowList.add(
            AppListRowModel.DialogTitle(
                title = modelPromotion.title,
            )
        )
        rowList.add(
            AppListRowModel.DialogMessage(
                message = modelPromotion.message,
                innerMessage = modelPromotion.innerMessage
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.LongButton(
                buttonText = modelPromotion.submitText,
                buttonTypes = DialogTypes.PROFILE_COMPLETED.INSTANCE
            )
        )
        return rowList
    }

    fun createProfileCompletionRows(modelPromotion: ProfilePromotion): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.DialogImage(
                imageUrl = modelPromotion.icon,
            )
        )
        rowList.add(
            AppListRowModel.DialogTitle(
                title = modelPromotion.title,
            )
        )
        rowList.add(
            AppListRowModel.DialogMessage(
                message = modelPromotion.message,
                innerMessage = modelPromotion.innerMessage
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
                confirmButtonText = modelPromotion.submitText,
                dismissButtonText = modelPromotion.dismissText,
                dialogTypes = DialogTypes.PROFILE_COMPLETION.INSTANCE
            )
        )
        return rowList
    }

    fun createProfileRows(userInfo: Response.UserInfoModel?): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        val userModel = AppListRowModel.ProfileUserInfo(
            userName = userInfo?.fullName,
            userPhone = userInfo?.phone,
            imageUrl = userInfo?.imagePath
        )
        rowList.add(userModel)

        rowList.add(
            AppListRowModel.ButtonConfirmModel.AddGiftCodeButton(
                buttonText = DynamicTextProvider.instance.addGiftCodeButton(),
            )
        )
        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.profileUserPackagesTitle(),
                leftIcon = R.drawable.profile_package,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.MY_SUBSCRIPTION.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.profileUserHistoryTitle(),
                leftIcon = R.drawable.profile_payment,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.PAYMENT_HISTORY.INSTANCE
            )
        )
        val configuration = AppPreferences.getAppInitConfiguration()
        // The devices and favourites rows need their flags to be exactly true. A missing
        // configuration hides them.
        if (configuration?.appSetting?.devicesProfileEnabled == true) {
            rowList.add(
                AppListRowModel.ProfileOption(
                    titleOption = DynamicTextProvider.instance.devicesSessionTitle(),
                    leftIcon = R.drawable.profile_device,
                    rightIcon = R.drawable.ic_package,
                    rowState = ProfileRowStates.DEVICES.INSTANCE
                )
            )
        }
        if (AppPreferences.getAppInitConfiguration()?.appSetting?.favoriteEnabled == true) {
            rowList.add(
                AppListRowModel.ProfileOption(
                    titleOption = DynamicTextProvider.instance.myFavoritesTitle(),
                    leftIcon = R.drawable.profile_favorit,
                    rightIcon = R.drawable.ic_package,
                    rowState = ProfileRowStates.MY_FAVORITS.INSTANCE
                )
            )
        }

        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.activationTvTitle(),
                leftIcon = R.drawable.service_activation,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.TITLE_ACTIVATION_TV.INSTANCE
            )
        )

        val passwordConfig = AppPreferences.getPasswordConfig()
        // Change password is offered only when a password is mandatory and one is already stored.
        if (passwordConfig?.passwordMandatory == true &&
            !ConfigFlags.storedPassword().isNullOrEmpty()
        ) {
            rowList.add(
                AppListRowModel.ProfileOption(
                    titleOption = "تغییر رمز عبور",
                    leftIcon = R.drawable.change_password,
                    rightIcon = R.drawable.ic_package,
                    rowState = ProfileRowStates.CHANGE_PASSWORD.INSTANCE
                )
            )
        }

        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.profileSignOutTitle(),
                leftIcon = R.drawable.logout_icon,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.LOG_OUT.INSTANCE
            )
        )
        return rowList
    }

    /**
     * Only detail and promotions are passed on to the builder.
     */
    suspend fun makeProgramDetail(
        detail: ProgramResponseModel.Detail,
        promotions: Promotions?,
        streams: Streams?,
        otherProgramList: List<AppListRowModel>?,
    ) = coroutineScope { makeProgramDetailState(detail, promotions) }

    fun createReporterRows(
        currentStream: Streams,
        streams: List<Streams>?,
        isLive: Boolean,
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(AppListRowModel.DialogTitle(title = "انتخاب گزارشگر", dialogType = DialogTypes.PROGRAM_REPORTERS.INSTANCE))
        rowList.add(AppListRowModel.DialogMessage(innerMessage = "لطفا گزارشگر خود را انتخاب کنید", dialogType = DialogTypes.PROGRAM_REPORTERS.INSTANCE))
        streams?.forEachIndexed { index, item ->
            rowList.add(
                AppListRowModel.ProgramReporter(
                    reporter = "${item.name} ${item.familyName}",
                    icon = null,
                    imageProfile = item.image,
                    isFavorites = item.isLocked(isLive),
                    isSelectedReporter = currentStream.id == item.id,
                    streams = item,
                    hasDivider = index != streams.lastIndex
                )
            )
        }
        return rowList
    }

    suspend fun makeProgramWhitSliderList(
        programResponse: Response.ProgramWhitPromotionListResponse,
        otherProgramList: List<AppListRowModel>?,
        isFirstPage: Boolean,
    ) = coroutineScope { makeProgramWhitSliderListState(programResponse, isFirstPage, otherProgramList) }


    suspend fun makePromotionDetail(promotions: Promotions?) = coroutineScope {
        makePromotionDetailState(promotions)
    }

    fun createPurchaseResultRows(orderDetailModel: OrderModel): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.PurchaseResultHeader(
                title = if (orderDetailModel.successful) DynamicTextProvider.instance.successPurchaseTitle() else DynamicTextProvider.instance.failPurchaseTitle(),
                description = if (orderDetailModel.successful) DynamicTextProvider.instance.successPurchaseMessage() else DynamicTextProvider.instance.failPurchaseMessage(),
                state = if (orderDetailModel.successful) PurchaseResultStates.SUCCESS.INSTANCE else PurchaseResultStates.FAILED.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.PurchaseResultPackageInfo(
                title = DynamicTextProvider.instance.sectionPackageInfoTitle(),
                packageName = orderDetailModel.packageTitle,
                partnerName = orderDetailModel.partnerModel?.partnerName,
                color = orderDetailModel.color,
                subscriptionEndedOn = orderDetailModel.subscriptionEndedOn,
                successful = orderDetailModel.successful,
                durationType = orderDetailModel.durationType,
                partnerModel = orderDetailModel.partnerModel
            )
        )
        val gift = orderDetailModel.gift
        if (gift != null && gift.has) {
            rowList.add(
                AppListRowModel.PurchaseResultShareLink(
                    2,
                    gift.title,
                    gift.message,
                    gift.link,
                    gift.code,
                    true
                )
            )
        }

        rowList.add(
            AppListRowModel.ButtonConfirmModel.PurchaseResultButton(
                buttonText = DynamicTextProvider.instance.returnMainPageActionDialog(),
                buttonState = ButtonStates.ENABLED.INSTANCE
            )
        )
        return rowList
    }

    fun createRateUsRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.DialogMessage(innerMessage = DynamicTextProvider.rateDescriptionDialogMessage())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
                confirmButtonText = DynamicTextProvider.rateActionDialog(),
                dismissButtonText = DynamicTextProvider.dialogNeverAction(),
                dialogTypes = DialogTypes.USER_RATE.INSTANCE
            )
        )
        return rowList
    }

    fun createSettingNotificationRows(isOwnFavorite: Boolean): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.SettingNotification(
                title = DynamicTextProvider.instance.notificationMatchTitle(),
                description = DynamicTextProvider.instance.notificationMatchHintMessage(),
                notificationChecked = NotificationPrefs.INSTANCE.isManEnabled(),
                rowType = SettingNotificationTypes.MATCHES.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.SettingNotification(
                title = DynamicTextProvider.instance.notificationGeneralTitle(),
                description = DynamicTextProvider.instance.notificationGeneralHintMessage(),
                notificationChecked = NotificationPrefs.INSTANCE.isGenEnabled(),
                rowType = SettingNotificationTypes.GENERAL.INSTANCE
            )
        )
        if (isOwnFavorite) {
            rowList.add(
                AppListRowModel.SettingNotification(
                    title = DynamicTextProvider.instance.notificationFavoriteTitle(),
                    description = DynamicTextProvider.instance.notificationFavoriteHintMessage(),
                    notificationChecked = NotificationPrefs.INSTANCE.isFanEnabled(),
                    rowType = SettingNotificationTypes.FAVORITE.INSTANCE
                )
            )
        }
        return rowList
    }

    fun createProfileSupportRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.profileContactUsTitle(),
                leftIcon = R.drawable.ic_contack_us,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.CONTACT_US.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.profileAboutUsTitle(),
                leftIcon = R.drawable.profile_about_us,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.ABOUT_US.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.ProfileOption(
                titleOption = DynamicTextProvider.instance.profileSettingsTitle(),
                leftIcon = R.drawable.profile_setting,
                rightIcon = R.drawable.ic_package,
                rowState = ProfileRowStates.SETTING.INSTANCE
            )
        )
        return rowList
    }

    fun createStoragePermissionRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()

        rowList.add(
            AppListRowModel.DialogTitle(title = DynamicTextProvider.instance.storagePermissionDialogTitle())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.DialogMessage(innerMessage = DynamicTextProvider.instance.storagePermissionDialogMessage())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
                confirmButtonText = DynamicTextProvider.instance.agreeButtonText(),
                dismissButtonText = DynamicTextProvider.instance.cancelActionDialog(),
                dialogTypes = DialogTypes.STORAGE_PERMISSION.INSTANCE
            )
        )
        return rowList
    }

    suspend fun makeStoredFavoriteList(favorite: UserFavorite) = coroutineScope {
        makeStoredFavoriteListState(favorite)
    }

    suspend fun makeSubscriptionDuration(
        packetItemModel: Response.PackageListResponse.PacketItem,
    ) = coroutineScope {
        makeSubscriptionDurationState(packetItemModel)
    }

    suspend fun makeSubscriptionHistory(
        subscriptionList: Response.SubscriptionsHistoryResponse,
    ) = coroutineScope {
        subscriptionList.makeSubscriptionHistory()
    }

    fun createTabRows(models: List<MenuModel>?): List<AppTabModel> {
        val rowList = mutableListOf<AppTabModel>()
        models?.forEach { item ->
            rowList.add(
                AppTabModel(
                    item.title,
                    item.code,
                    true,
                    item.selected,
                    item.badge != null && item.badge.isNotBlank(),
                    item.image
                )
            )
        }
        return rowList
    }

    suspend fun makeArchiveBlankPage() = coroutineScope {
        makeArchiveBlankPageState()
    }

    suspend fun makeTvChannelsList(channelList: Response.ChannelListResponse) =
        coroutineScope { channelList.makeTvChannelsList() }


    suspend fun makeArchiveList(
        response: Response.ProgramWhitPromotionListResponse,
        oldItems: List<AppListRowModel>?,
        shouldLoadMore: Boolean,
    ) = coroutineScope { makeArchiveListState(response, shouldLoadMore, oldItems) }

    fun createAppUpdateRows(data: ApplicationInfoModel): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        data.displayTitle?.let {
            rowList.add(
                AppListRowModel.UpdateAppTitle(
                    title = it,
                    versionName = data.displayVersionName
                )
            )
        }
        data.message?.let {
            rowList.add(
                AppListRowModel.UpdateAppDescription(
                    description = it
                )
            )
        }
        // The feature title row is added only when there is at least one feature.
        if (!data.newFeatures.isNullOrEmpty()) {
            rowList.add(
                AppListRowModel.UpdateAppFeatureTitle(
                    titleRes = R.string.update_new_features_title
                )
            )
            data.newFeatures.forEach { feature ->
                rowList.add(
                    AppListRowModel.UpdateAppFeature(
                        title = feature
                    )
                )
            }
        }
        rowList.add(
            AppListRowModel.AppUpdateButtons(
                isForce = data.versionUpdateType == "FORCE_UPDATE",
                url = data.url
            )
        )
        return rowList
    }

    fun createPermissionRationaleRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()

        rowList.add(
            AppListRowModel.DialogTitle(title = DynamicTextProvider.instance.storagePermissionDialogTitle())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.DialogMessage(innerMessage = DynamicTextProvider.instance.storagePermissionDialogMessage())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
                confirmButtonText = DynamicTextProvider.instance.agreeButtonText(),
                dismissButtonText = DynamicTextProvider.instance.cancelActionDialog(),
                dialogTypes = DialogTypes.STORAGE_PERMISSION.INSTANCE
            )
        )
        return rowList
    }


    fun createUserInfoInputRows(profileInfo: Response.UserInfoModel?): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(AppListRowModel.UserImageModel(profileInfo?.imagePath, null))
        rowList.add(
            AppListRowModel.Input(
                inputTitle = DynamicTextProvider.instance.nameAndLastNameText(),
                inputText = profileInfo?.fullName,
                dynamicInputHint = DynamicTextProvider.instance.inputFullNameMessage(),
                dynamicErrorText = MyApplication.appContext().getString(R.string.hint_full_name),
                maxLength = AppPreferences.getAppInitConfiguration()?.appSetting?.fullNameMaxLength,
                rowType = InputRowTypes.NAME.INSTANCE,
            )
        )
        // A missing gender is passed on as an empty string.
        val gender = profileInfo?.gender ?: ""
        rowList.add(
            AppListRowModel.UserGenderModel(
                textTitle = R.string.gender,
                textMan = R.string.gender_male,
                textFemale = R.string.gender_female,
                dynamicInputHint = MyApplication.appContext().getString(R.string.select_gender_optional),
                gender = gender
            )
        )
        rowList.add(
            AppListRowModel.Input(
                inputTitle = MyApplication.appContext().getString(R.string.birthDate),
                inputText = profileInfo?.birthDate?.let { DateFormatter.instance.formatDateShort(it) },
                dynamicErrorText = MyApplication.appContext().getString(R.string.select_gender_optional),
                rowType = InputRowTypes.BIRTH_DATE.INSTANCE,
                inputIcon = R.drawable.datepicker
            )
        )
        return rowList
    }

    fun createChangePasswordConfirmRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()

        rowList.add(
            AppListRowModel.DialogTitle(title = DynamicTextProvider.instance.changePasswordConfirmationDialogTitle())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.DialogMessage(innerMessage = DynamicTextProvider.instance.changePasswordConfirmationDialogMessage())
        )
        rowList.add(
            AppListRowModel.SpaceRow(height = 24)
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.PairHorizontalButtons(
                confirmButtonText = DynamicTextProvider.instance.changePasswordConfirmationButton(),
                dismissButtonText = DynamicTextProvider.instance.cancelChangePasswordConfirmationButton(),
                dialogTypes = DialogTypes.CHANGE_PASSWORD_CONFIRMATION.INSTANCE
            )
        )
        return rowList
    }

    fun createUserImageUpdateRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.UserImageUpdateModel(
                successMessageRes = R.string.profile_submit_success,
                updateMessageRes = R.string.update_image
            )
        )
        return rowList
    }

    fun createContactUsRows(userStates: UserStates): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.ContactUsInfoModel(
                title = DynamicTextProvider.instance.profileContactUsTitle(),
                description = DynamicTextProvider.instance.needSupportMessage(),
                phoneTextContactUs = AppPreferences.getAppInitConfiguration()?.appSetting?.contactPhoneText,
                addressText = DynamicTextProvider.instance.supportChatContactUsTitle(),
                addressTitle = R.drawable.ic_contact_us_location,
                background = R.drawable.contact_us_transparent_background,
            )
        )
        if (userStates == UserStates.NOT_LOGIN.INSTANCE) {
            rowList.add(
                AppListRowModel.Input(
                    inputTitle = DynamicTextProvider.instance.nameAndLastNameText(),
                    dynamicErrorText = DynamicTextProvider.instance.incorrectNameErrorText(),
                    needFixDirection = true,
                    rowType = InputRowTypes.NAME.INSTANCE,
                )
            )
            rowList.add(
                AppListRowModel.Input(
                    inputTitle = DynamicTextProvider.instance.mobileText(),
                    dynamicErrorText = DynamicTextProvider.instance.phoneValidationErrorMessage(),
                    needFixDirection = true,
                    rowType = InputRowTypes.MOBILE.INSTANCE,
                )
            )
        }

        rowList.add(
            AppListRowModel.Input(
                inputTitle = DynamicTextProvider.instance.relevantDepartmentText(),
                dynamicInputHint = DynamicTextProvider.instance.departmentChooseHintText(),
                dynamicErrorText = DynamicTextProvider.instance.departmentChooseHintText(),
                needFixDirection = true,
                inputIcon = R.drawable.link_break,
                rowType = InputRowTypes.DEPARTMENT.INSTANCE
            )
        )

        rowList.add(
            AppListRowModel.Input(
                inputTitle = DynamicTextProvider.instance.sendMessageText(),
                dynamicInputHint = DynamicTextProvider.instance.messageTextHintText(),
                dynamicErrorText = DynamicTextProvider.instance.errorMessageInputText(),
                needFixDirection = true,
                rowType = InputRowTypes.MESSAGE.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.ContactUsConfirmButton(
                buttonText = DynamicTextProvider.instance.sendButton()
            )
        )
        return rowList
    }

    fun createVerifyPhoneRows(response: Response.CodeVerifyResponse?): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        // A null response gives an empty list.
        response?.let {
            rowList.add(AppListRowModel.TitleVerifyPhone(textTitle = DynamicTextProvider.instance.verifyCodeTitleText()))
            rowList.add(AppListRowModel.MessageVerifyPhone(textMessage = DynamicTextProvider.instance.verifyPhoneMessageText()))
            response.phone?.let {
                rowList.add(AppListRowModel.NumberVerifyPhone(text = it))
            }
            rowList.add(
                AppListRowModel.InputVerifyPhone(
                    AppPreferences.getAppInitConfiguration()?.appSetting?.activationCodeLength ?: 0,
                    false,
                    DynamicTextProvider.instance.verifyCodeTitleText(),
                    3
                )
            )
            // The seconds value is passed unchanged as both the duration and the remaining time.
            // No countdown row is added when seconds is null.
            response.seconds?.let { seconds ->
                val timeRemaining = seconds.toLong()
                val countDownModel = AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone(
                    maxTime = timeRemaining,
                    remainTime = timeRemaining
                )
                rowList.add(countDownModel)
            }

            rowList.add(
                AppListRowModel.ButtonConfirmModel.LongButton(
                    buttonText = DynamicTextProvider.resendCodeButton(),
                    buttonStates = ButtonStates.ENABLED_OUTLINE.INSTANCE,
                    isRtl = false,
                    bgButton = R.color.white
                )
            )
        }
        return rowList
    }

    suspend fun makeDevicesRow(response: Response.DevicesResponse) =
        coroutineScope { makeDevicesRowState(response) }

    fun createPhoneVerifyRows(
        phoneNumber: String,
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()

        rowList.add(AppListRowModel.TitleVerifyPhone(textTitle = DynamicTextProvider.instance.inputVerificationCodeTitle()))
        rowList.add(AppListRowModel.NumberVerifyPhone(text = phoneNumber))
        rowList.add(AppListRowModel.MessageVerifyPhone(textMessage = DynamicTextProvider.instance.verifyPhoneMessageText()))

        rowList.add(
            AppListRowModel.InputVerifyPhone(
                AppPreferences.getAppInitConfiguration()?.appSetting?.activationCodeLength ?: 0,
                false,
                DynamicTextProvider.instance.verifyCodeTitleText(),
                3
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.SmallButton(
                buttonText = DynamicTextProvider.resendCodeButton(),
                buttonStates = ButtonStates.ENABLED_OUTLINE.INSTANCE,
                isRtl = false,
                bgButton = R.color.white
            )
        )
        return rowList
    }

    suspend fun makeFavoriteList(list: Response.UserFavoriteList) =
        coroutineScope { makeFavoriteListState(list) }

    fun createVerifyCodeSuccessRows(
        codeVerifyResponse: Response.CodeVerifyResponse,
    ): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.TitleVerifyPhone(
                textTitle = codeVerifyResponse.title ?: DynamicTextProvider.instance.successCodeMessage()
            )
        )
        rowList.add(
            AppListRowModel.MessageVerifyPhone(
                textMessage = codeVerifyResponse.message ?: DynamicTextProvider.instance.verifySuccessMessage()
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.LongButton(
                buttonText = DynamicTextProvider.instance.agreeButtonText(),
                buttonTypes = DialogTypes.SUCCESS_VERIFY_CODE.INSTANCE
            )
        )
        return rowList
    }

    suspend fun makeFavoriteRecommendedList(
        list: Response.FavoriteRecommendedList,
        subsLqPath: String,
    ) = coroutineScope {
        makeFavoriteRecommendedListState(list, subsLqPath)
    }

    fun createGiftCodeRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.GiftCodeDescription(
                description = DynamicTextProvider.instance.dialogGiftInputTitle()
            )
        )
        rowList.add(
            AppListRowModel.Input(
                inputTitle = null,
                dynamicInputHint = DynamicTextProvider.instance.addGiftCodeButton(),
                needFixDirection = true,
                rowType = InputRowTypes.GIFT_CODE.INSTANCE
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.GiftCodeSubmitButton(
                buttonText = DynamicTextProvider.instance.useGiftCodeButton(),
                buttonStates = ButtonStates.DISABLED.INSTANCE,
            )
        )
        return rowList
    }

    fun createLogOutRows(): List<AppListRowModel> {
        val rowList = mutableListOf<AppListRowModel>()
        rowList.add(
            AppListRowModel.LoginDescription(DynamicTextProvider.instance.signOutMessage())
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.LogOutButton(
                buttonStates = ButtonStates.ENABLED_OUTLINE.INSTANCE,
                isRtl = true,
                buttonText = DynamicTextProvider.instance.signOutActionDialog(),
            )
        )
        rowList.add(
            AppListRowModel.ButtonConfirmModel.LogOutButton(
                buttonStates = ButtonStates.ENABLED.INSTANCE,
                isRtl = false,
                buttonText = DynamicTextProvider.instance.cancelActionDialog(),
            )
        )
        return rowList
    }
}
