/*
 * Holds the main screen's UI state and turns user and server events into UiAction dispatches.
 * One-shot LiveData flags are raised by the show methods, a chain of filter levels resets its
 * lower levels when a higher one changes, and subscription clicks are routed by the user's current
 * state. Purchase and order checks go out through sendRequest with a request code and come back
 * through onResponseGot or handleError, which branch on that code. pendingOrder and
 * pendingPurchase carry state between the purchase entry points and those handlers. The dialog
 * callbacks, update check and notification-token sync also end in dispatches or preference writes.
 */
package com.drariza.anten.viewmodel

import com.drariza.anten.viewmodel.base.BaseViewModel
import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.RegisterFirebaseTokenUseCase
import app.domain.usecase.UpdateNotificationTokenUseCase
import app.domain.usecase.UpdateNotificationTokenUseCaseParams
import app.image.AppDialogs
import app.image.AppPreferences
import app.image.AnalyticsTracker
import app.image.ConfigFlags
import app.image.DeviceIdStore
import util.FcmPreferences
import livedata.StateLiveData
import dagger.hilt.android.EntryPointAccessors
import com.drariza.anten.MyApplication
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.BasePurchase
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppUpdateState
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.GeneralFilterData
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.api.ApiServiceProvider

open class BaseMainViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    // Entry points for the app-scoped use cases
    interface AccountRepositoryProvider { val syncService: RegisterFirebaseTokenUseCase }
    interface ConfigRepositoryProvider { val configRepository: UpdateNotificationTokenUseCase }

    /**
     * Every flag below starts false. Its show method only ever posts true, and nothing in this
     * class sets it back to false.
     */
    private val _progressVisible = StateLiveData(false)
    val progressVisible: LiveData<Boolean> get() = _progressVisible
    private val _errorVisible = StateLiveData(false)
    val errorVisible: LiveData<Boolean> get() = _errorVisible
    private val _noticeVisible = StateLiveData(false)
    val noticeVisible: LiveData<Boolean> get() = _noticeVisible
    private val _offlineVisible = StateLiveData(false)
    val offlineVisible: LiveData<Boolean> get() = _offlineVisible
    private val _retryVisible = StateLiveData(false)
    val retryVisible: LiveData<Boolean> get() = _retryVisible
    private val _activateSuccess = StateLiveData(false)
    val activateSuccess: LiveData<Boolean> get() = _activateSuccess
    private val _profileVisible = StateLiveData(false)
    val profileVisible: LiveData<Boolean> get() = _profileVisible
    private val _rateVisible = StateLiveData(false)
    val rateVisible: LiveData<Boolean> get() = _rateVisible
    private val _subscribeVisible = StateLiveData(false)
    val subscribeVisible: LiveData<Boolean> get() = _subscribeVisible
    private val _menuVisible = StateLiveData(false)
    val menuVisible: LiveData<Boolean> get() = _menuVisible
    private val _exitVisible = StateLiveData(false)
    val exitVisible: LiveData<Boolean> get() = _exitVisible
    /**
     * Starts null, so observers can tell that no deeplink has been set yet. activateId starts as
     * an empty string instead.
     */
    private val _deeplinkPath = StateLiveData<String?>(null)
    val deeplinkPath: LiveData<String?> get() = _deeplinkPath
    private val _activateId = StateLiveData("")
    val activateId: LiveData<String> get() = _activateId
    private val _orderVisible = StateLiveData(false)
    val orderVisible: LiveData<Boolean> get() = _orderVisible
    /**
     * Set by startInAppPurchase; only its redirectUrl is read, by handlePaymentRedirect.
     */
    private var pendingOrder: OrderModel? = null
    /**
     * Set by both trackPurchase and handlePaymentRedirect before their request is sent. It is read
     * back when a request with code 41 succeeds, or fails with server code 4001.
     */
    private var pendingPurchase: BasePurchase? = null

    /**
     * The show and set methods use postValue, so they can be called from any thread; the value
     * reaches observers later, on the main thread.
     */
    fun showActivateSuccess() {
        _activateSuccess.postValue(true)
    }

    fun setActivateId(activateId: String) {
        _activateId.postValue(activateId)
    }

    fun showMenu() {
        _menuVisible.postValue(true)
    }

    fun showProfile() {
        _profileVisible.postValue(true)
    }

    fun showNotice() {
        _noticeVisible.postValue(true)
    }

    fun showExit() {
        _exitVisible.postValue(true)
    }

    fun setDeeplinkPath(deeplinkPath: String) {
        _deeplinkPath.postValue(deeplinkPath)
    }

    fun showProgress() {
        _progressVisible.postValue(true)
    }

    fun showError() {
        _errorVisible.postValue(true)
    }

    fun showOffline() {
        _offlineVisible.postValue(true)
    }

    fun showRetry() {
        _retryVisible.postValue(true)
    }

    fun showSubscribe() {
        _subscribeVisible.postValue(true)
    }

    fun showOrder() {
        _orderVisible.postValue(true)
    }

    fun showRate() {
        _rateVisible.postValue(true)
    }

    /**
     * Does nothing if the init configuration or its applicationInfo is missing. Unknown type
     * strings fall back to UP_TO_DATE. For example, "FORCE_UPDATE" dispatches ShowUpdateApp with
     * rows built from applicationInfo, while "NORMAL" or any other string dispatches nothing.
     */
    fun checkAppUpdate() {
        val info = AppPreferences.getAppInitConfiguration()
            ?: return
        val applicationInfo = info.applicationInfo
            ?: return
        val state = when (applicationInfo.versionUpdateType) {
            "NORMAL" -> AppUpdateState.UP_TO_DATE.INSTANCE
            "OPTIONAL_UPDATE" -> AppUpdateState.OPTIONAL_UPDATE.INSTANCE
            "FORCE_UPDATE" -> AppUpdateState.FORCE_UPDATE.INSTANCE
            else -> AppUpdateState.UP_TO_DATE.INSTANCE
        }
        if (state == AppUpdateState.OPTIONAL_UPDATE.INSTANCE || state == AppUpdateState.FORCE_UPDATE.INSTANCE) {
            dispatch(
                UiAction.Main.ShowUpdateApp(state, DataProviderUtils.createAppUpdateRows(applicationInfo))
            )
        }
    }

    override fun setLoading(show: Boolean) {
    }

    /**
     * Properties declared below this block with initializers are not yet set when it runs. It only
     * reads accountService, which is a getter computed on access, so that read is valid here.
     * Topic sync runs only for a logged-in user, and a false result is just logged.
     */
    init {
        dispatch(UiAction.Event.FirstLaunch.INSTANCE)
        if (ConfigFlags.isLoggedIn()) {
            viewModelScope.launch {
                synchronizeTopics(accountService) { isSuccess ->
                    if (!isSuccess) {
                        Log.v(javaClass.simpleName, "syncFcmTopicSubscription failed")
                    }
                }
            }
        }
    }

    private fun onViewClicked(v: View) {
    }

    /**
     * Clears the payment fields and filter levels four to seven only; the general, main, secondary
     * and tertiary filters keep their values. The filter setters assign value directly, so this
     * must run on the main thread.
     */
    fun resetPaymentState() {
        paymentRedirectUrl = null
        packageId = null
        durationId = null
        programId = null
        subscriptionId = null
        setFilterSeptenary(null)
        setFilterQuinary(null)
        setFilterQuaternary(null)
        setFilterSenary(null)
    }

    /**
     * Uses request code 48. onResponseGot has no branch for 48, so its response only has an effect
     * if it is a UserInfoModel.
     */
    fun sendRequestToUrl(apiUrl: String) {
        sendRequest(ApiServiceProvider.getService().sendToUrl(apiUrl), 48)
    }

    /**
     * Picks a target in order. A user with a current subscription goes to their subscription page.
     * Otherwise a non-empty singleSubscriptionLink opens that package's durations directly, and
     * failing that the package list opens. A null or empty link counts as absent.
     */
    fun onSubscribeClicked() {
        val user = ConfigFlags.getUserInfo()
        if (user?.hasCurrentSubscription == true) {
            navigateToUserSubscription()
            return
        }
        val single = AppPreferences.getAppInitConfiguration()?.appSetting?.singleSubscriptionLink
        if (!single.isNullOrEmpty()) {
            navigateToPackageDuration(single)
        } else {
            navigateToSubscriptionList()
        }
    }

    /**
     * Written by callers outside this class and cleared together by resetPaymentState.
     */
    var paymentRedirectUrl: String? = null
    var packageId: Int? = null
    var durationId: Int? = null
    var programId: Int? = null
    var subscriptionId: Int? = null

    /**
     * Request code 43 selects the order-result branch of onResponseGot.
     */
    fun checkOrder(orderId: Long) {
        sendRequest(
            ApiServiceProvider.getService().getOrderInfo(ApiEndpoints.buildOrderInfoUrl(orderId)),
            43
        )
    }

    /**
     * Written only through updateUserInfo, which onResponseGot calls whenever a UserInfoModel
     * arrives.
     */
    private val userInfoData = StateLiveData<Response.UserInfoModel?>(null)
    val userInfo: LiveData<Response.UserInfoModel?> = userInfoData

    private val generalFilter = StateLiveData<GeneralFilterData?>(null)
    val generalFilterView: LiveData<GeneralFilterData?> = generalFilter

    /**
     * Clears the main, secondary and tertiary levels before setting the general one, so observers
     * of the new general value already see empty lower levels. Assignments to value require the
     * main thread.
     */
    fun setGeneralFilter(generalFilterData: GeneralFilterData?) {
        filterMain.value = null
        filterSecondary.value = null
        filterTertiary.value = null
        generalFilter.value = generalFilterData
    }

    private val filterMain = StateLiveData<GeneralFilterData?>(null)
    val filterMainView: LiveData<GeneralFilterData?> = filterMain

    /**
     * Same cascade one level down: secondary and tertiary are cleared, and general is left
     * unchanged. For example, setFilterMain(x) keeps general, sets main to x and nulls the two
     * levels below.
     */
    fun setFilterMain(generalFilterData: GeneralFilterData?) {
        filterSecondary.value = null
        filterTertiary.value = null
        filterMain.value = generalFilterData
    }

    private val filterSecondary = StateLiveData<GeneralFilterData?>(null)
    val filterSecondaryView: LiveData<GeneralFilterData?> = filterSecondary

    fun setFilterSecondary(generalFilterData: GeneralFilterData?) {
        filterTertiary.value = null
        filterSecondary.value = generalFilterData
    }

    private val filterTertiary = StateLiveData<GeneralFilterData?>(null)
    val filterTertiaryView: LiveData<GeneralFilterData?> = filterTertiary

    fun setFilterTertiary(generalFilterData: GeneralFilterData?) {
        filterTertiary.value = generalFilterData
    }

    /**
     * Levels four to seven do not cascade; each setter touches only its own level, and they are
     * cleared together by resetPaymentState.
     */
    private val filterQuaternary = StateLiveData<GeneralFilterData?>(null)
    val filterQuaternaryView: LiveData<GeneralFilterData?> = filterQuaternary

    fun setFilterQuaternary(generalFilterData: GeneralFilterData?) {
        filterQuaternary.value = generalFilterData
    }

    private val filterQuinary = StateLiveData<GeneralFilterData?>(null)
    val filterQuinaryView: LiveData<GeneralFilterData?> = filterQuinary

    fun setFilterQuinary(generalFilterData: GeneralFilterData?) {
        filterQuinary.value = generalFilterData
    }

    private val filterSenary = StateLiveData<GeneralFilterData?>(null)
    val filterSenaryView: LiveData<GeneralFilterData?> = filterSenary

    fun setFilterSenary(generalFilterData: GeneralFilterData?) {
        filterSenary.value = generalFilterData
    }

    private val filterSeptenary = StateLiveData<GeneralFilterData?>(null)
    val filterSeptenaryView: LiveData<GeneralFilterData?> = filterSeptenary

    fun setFilterSeptenary(generalFilterData: GeneralFilterData?) {
        filterSeptenary.value = generalFilterData
    }

    fun updateUserInfo(userInfoModel: Response.UserInfoModel) {
        userInfoData.postValue(userInfoModel)
    }

    /**
     * The payload must split on commas into exactly two parts, a package key and a user id. For
     * example, "gold,123" for user 123 waits 1500 ms, shows loading, then checks the purchase for
     * "gold" with code 41. "gold,456" or "a,b,c" sends nothing, though the purchase is still
     * stored as pending.
     */
    fun trackPurchase(purchase: BasePurchase, payload: String) {
        pendingPurchase = purchase
        val split = payload.split(",")
        if (split.size == 2) {
            val userIdString = split[1]
            val currentUser = ConfigFlags.getUserInfo()
            if (userIdString == currentUser?.userId.toString()) {
                viewModelScope.launch {
                    delay(1500)
                    dispatch(UiAction.Loading.Show.INSTANCE)
                    val dispatchedPackageKey = split.first()
                    val checkService = ApiServiceProvider.getService()
                        .checkProductPurchase(
                            dispatchedPackageKey,
                            Send.CheckProductPurchaseModel(purchase.token)
                        )
                    sendRequest(checkService, 41)
                }
            }
        }
    }

    /**
     * The order is stored so that a later handlePaymentRedirect can use its redirectUrl. Calling
     * that method first finds no pending order and does nothing.
     */
    fun startInAppPurchase(sku: String, orderModel: OrderModel) {
        pendingOrder = orderModel
        dispatch(
            UiAction.Purchase.InAppBilling(sku, orderModel.payloadData)
        )
    }

    /**
     * The purchase is stored even when no pending order or redirect URL exists, in which case the
     * method returns without showing loading. Otherwise the redirect URL is passed to
     * checkProductPurchase where trackPurchase passes a package key, under the same code 41.
     */
    fun handlePaymentRedirect(purchase: BasePurchase) {
        pendingPurchase = purchase
        val redirect = pendingOrder?.redirectUrl ?: return
        dispatch(UiAction.Loading.Show.INSTANCE)
        val service = ApiServiceProvider.getService().checkProductPurchase(
            redirect,
            Send.CheckProductPurchaseModel(purchase.token)
        )
        sendRequest(service, 41)
    }

    /**
     * Skipped when logged out. The endpoint URL is formatted with the current user id. The
     * collected result sets the registered flag in FcmPreferences to true on success and false on
     * error, so a failed update is recorded as unregistered.
     */
    fun updateFcmToken(token: String) {
        if (!ConfigFlags.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            configService.execute(
                UpdateNotificationTokenUseCaseParams(
                    String.format(
                        ApiEndpoints.userNotificationTokenUrl(),
                        ConfigFlags.getUserInfo()?.userId
                    ),
                    DeviceIdStore.instance.deviceUuid,
                    token
                )
            ).collectFlowResult(
                onSuccess = { FcmPreferences.setTokenRegistered(true) },
                onError = { FcmPreferences.setTokenRegistered(false) }
            )
        }
    }

    /**
     * Hides loading first for every response. Codes 43 and 41 act only when the result is an
     * OrderModel. Both request fresh user info with code 17 and open the purchase result, and that
     * user-info response comes back through this method to the UserInfoModel check at the end.
     */
    override suspend fun onResponseGot(result: Any?, responseCode: Int, errorCode: Int) {
        dispatch(UiAction.Loading.Hide.INSTANCE)
        when (responseCode) {
            43 -> {
                if (result is OrderModel) {
                    setLoading(false)
                    sendRequest(
                        ApiServiceProvider.getService()
                            .getUserInfo(ApiEndpoints.userInfoUrl()), 17
                    )
                    dispatch(
                        UiAction.PurchaseResult.NavigateToPurchaseResult(result)
                    )
                    if (result.successful) {
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseWithStore("BankGateway", result.packageTitle, result.durationType, "Successful Payment")
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseFirebaseFull(com.google.firebase.analytics.FirebaseAnalytics.getInstance(MyApplication.appInstance()), "BankGateway", result.packageTitle, result.durationType, "Successful Payment")
                        AnalyticsTracker.INSTANCE.trackBankPurchaseSuccess(result.id)
                    } else {
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseWithStore("BankGateway", result.packageTitle, result.durationType, "Failed Payment")
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseFirebaseFull(com.google.firebase.analytics.FirebaseAnalytics.getInstance(MyApplication.appInstance()), "BankGateway", result.packageTitle, result.durationType, "Failed Payment")
                    }
                }
            }

            // Unlike code 43, this branch also asks for the pending purchase to be consumed,
            // whether or not the order succeeded. The success event carries the purchase token.
            41 -> {
                if (result is OrderModel) {
                    setLoading(false)
                    sendRequest(
                        ApiServiceProvider.getService()
                            .getUserInfo(ApiEndpoints.userInfoUrl()), 17
                    )
                    dispatch(
                        UiAction.PurchaseResult.NavigateToPurchaseResult(result)
                    )
                    pendingPurchase?.let { pending ->
                        dispatch(
                            UiAction.PurchaseResult.ConsumePurchasedItem(pending)
                        )
                    }
                    if (result.successful) {
                        pendingPurchase?.let { pending ->
                            AnalyticsTracker.INSTANCE.trackPurchaseSuccess("Myket", pending.token, "sku")
                        }
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseWithStore("Myket", result.packageTitle, result.durationType, "Successful Payment")
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseFirebaseFull(com.google.firebase.analytics.FirebaseAnalytics.getInstance(MyApplication.appInstance()), "Myket", result.packageTitle, result.durationType, "Successful Payment")
                    } else {
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseWithStore("Myket", result.packageTitle, result.durationType, "Failed Payment")
                        AnalyticsTracker.INSTANCE.trackPackagePurchaseFirebaseFull(com.google.firebase.analytics.FirebaseAnalytics.getInstance(MyApplication.appInstance()), "Myket", result.packageTitle, result.durationType, "Failed Payment")
                    }
                }
            }
        }
        // Runs after the when for any code, so a user-info response is handled here. It is saved
        // to ConfigFlags and posted to the userInfo LiveData.
        if (result is Response.UserInfoModel) {
            ConfigFlags.setUserInfo(result)
            updateUserInfo(result)
        }
    }

    /**
     * Every error hides loading. Only a code 41 request failing with server code 4001 also
     * consumes the pending purchase; a null server code or any other error does nothing more.
     */
    override fun handleError(errorModel: ErrorModel) {
        dispatch(UiAction.Loading.Hide.INSTANCE)
        if (errorModel.requestCode == 41) {
            val serverCode = errorModel.serverCode
            if (serverCode != null && serverCode == 4001) {
                pendingPurchase?.let { pending ->
                    dispatch(
                        UiAction.PurchaseResult.ConsumePurchasedItem(pending)
                    )
                }
            }
        }
    }

    private fun navigateToSubscriptionList() {
        dispatch(
            UiAction.ProgramNormal.NavigateToSubscriptionList(ApiEndpoints.getPackageListUrl())
        )
    }

    private fun navigateToPackageDuration(packageDurationApi: String) {
        dispatch(
            UiAction.Subscription.NavigateToPackageDuration(packageDurationApi)
        )
    }

    private fun navigateToUserSubscription() {
        dispatch(
            UiAction.ProgramNormal.NavigateToUserSubscription(ApiEndpoints.packageCurrentUrl())
        )
    }

    /**
     * Looked up through the Hilt entry point on each read rather than cached, so every call gets
     * what the application component provides at that moment.
     */
    private val accountService: RegisterFirebaseTokenUseCase
        get() = EntryPointAccessors.fromApplication(
            MyApplication.appContext(),
            AccountRepositoryProvider::class.java
        ).syncService

    private val configService: UpdateNotificationTokenUseCase
        get() = EntryPointAccessors.fromApplication(
            MyApplication.appContext(),
            ConfigRepositoryProvider::class.java
        ).configRepository

    val onClickListener: View.OnClickListener = View.OnClickListener { v -> onViewClicked(v) }

    /**
     * userRateDone belongs to this callback object and is never reset. After the user picks either
     * rating button once, a later dismissal of a rating dialog no longer dispatches DismissRate.
     */
    val appListCallback: AppDialogs.DialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {
        private var userRateDone = false

        override fun onPositiveWithListener(
            appListRowModel: AppListRowModel?,
            doneListener: LoginDoneListener?
        ) {
            // Rows that are not ButtonConfirmModel, or are null, give a null button type and fall
            // through to the empty else. Calls are qualified with this@BaseMainViewModel so they
            // reach the ViewModel's dispatch.
            when ((appListRowModel as? AppListRowModel.ButtonConfirmModel)?.buttonTypes) {
                DialogTypes.PROFILE_COMPLETION.INSTANCE -> this@BaseMainViewModel.dispatch(
                    UiAction.Profile.EditUserInfo.INSTANCE
                )

                DialogTypes.PROFILE_COMPLETED.INSTANCE -> {}
                // The done listener is handed on unchanged, so whoever handles the login action
                // decides when to call it.
                DialogTypes.LOGIN_NEEDED.INSTANCE -> {
                    this@BaseMainViewModel.dispatch(
                        UiAction.NavigateToLogin(doneListener)
                    )
                }

                DialogTypes.ORIGIN_PROGRAM.INSTANCE -> {
                }

                // Marks the rating as handled before dispatching, so a dismissal reported
                // afterwards is not treated as an unanswered prompt.
                DialogTypes.USER_RATE.INSTANCE -> {
                    userRateDone = true
                    this@BaseMainViewModel.dispatch(UiAction.Rate.RateAction.INSTANCE)
                }

                else -> {
                }
            }
        }

        // Profile completion is matched with an is check, while the rating dialog is compared to
        // its INSTANCE. A profile completion with a non-null dismissUrl sends a request to it with
        // code 48; a null user or URL sends nothing.
        override fun onDialogTypeSelected(dialogTypes: DialogTypes?) {
            if (dialogTypes is DialogTypes.PROFILE_COMPLETION) {
                val currentUser = ConfigFlags.getUserInfo()
                val url = currentUser?.profilePromotion?.dismissUrl
                url?.let { sendRequestToUrl(it) }
            } else if (dialogTypes == DialogTypes.USER_RATE.INSTANCE && !userRateDone) {
                this@BaseMainViewModel.dispatch(UiAction.Rate.DismissRate.INSTANCE)
            }
        }

        // Only update rows react; other rows are ignored. The row itself goes into OpenUpdateUrl.
        override fun onRowPositive(rowModel: AppListRowModel) {
            if (rowModel is AppListRowModel.AppUpdateButtons) {
                this@BaseMainViewModel.dispatch(UiAction.Main.OpenUpdateUrl(rowModel))
            }
        }

        // The negative button on profile completion posts to the same dismissUrl as the selection
        // path above. The rating dialog's negative choice counts as an answer and dispatches
        // NeverRateAction.
        override fun onRowNegative(appListRowModel: AppListRowModel?) {
            when ((appListRowModel as? AppListRowModel.ButtonConfirmModel)?.buttonTypes) {
                DialogTypes.PROFILE_COMPLETION.INSTANCE -> {
                    val currentUser = ConfigFlags.getUserInfo()
                    val url = currentUser?.profilePromotion?.dismissUrl
                    url?.let { sendRequestToUrl(it) }
                }

                DialogTypes.ORIGIN_PROGRAM.INSTANCE -> {}
                DialogTypes.USER_RATE.INSTANCE -> {
                    userRateDone = true
                    this@BaseMainViewModel.dispatch(UiAction.Rate.NeverRateAction.INSTANCE)
                }

                DialogTypes.PROFILE_COMPLETED.INSTANCE -> {}
                DialogTypes.LOGIN_NEEDED.INSTANCE -> {}
                else -> {}
            }
        }

        // Dismissing a forced update row closes the app. Dismissing an optional one, or any other
        // row, does nothing.
        override fun onRowDismissed(rowModel: AppListRowModel) {
            if (rowModel is AppListRowModel.AppUpdateButtons) {
                if (rowModel.isForce) {
                    this@BaseMainViewModel.dispatch(UiAction.Main.CloseApp())
                }
            }
        }
    }
}
