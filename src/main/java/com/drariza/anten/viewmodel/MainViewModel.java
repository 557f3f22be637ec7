/*
 * Holds the main screen's shared state in LiveData fields: the playing video, a pending preview,
 * the selected day and day mode, the signed-in user, the bottom sheet offset and state, and the
 * current tab. The play and preview methods write these fields. bottomSheetCallback turns sheet
 * state changes into tab changes and clears the video when the sheet is hidden. Network calls
 * through ApiClient report progress on loading2 and their results on the purchase, toast and error
 * fields. A purchase runs in two steps: startPurchase stores redirectTo, and
 * checkCafeBazaarPurchase later needs that value.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.drariza.anten.App;
import com.drariza.anten.R;
import com.drariza.anten.SingleLiveEvent;
import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ConductorModel;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.IssueItemModel;
import com.drariza.anten.data.PackageModel;
import com.drariza.anten.data.ProgramModel;
import com.drariza.anten.data.TVChannelModel;
import com.drariza.anten.data.UserModel;
import com.drariza.anten.data.local.MonthDayModel;
import com.drariza.anten.data.local.PlayingVideoModel;
import com.drariza.anten.data.response.PurchasePackageResponseModel;
import com.drariza.anten.data.send.CheckCafeBazaarPurchaseModel;
import com.drariza.anten.data.send.PurchasePackageModel;
import com.drariza.anten.data.send.UpdateFcmTokenModel;
import com.drariza.anten.util.ApiUrls;
import com.drariza.anten.util.DeviceUtils;
import com.drariza.anten.util.SessionManager;

public class MainViewModel extends BaseViewModel {
    /**
     * The video the player shows; null means nothing is playing, and bottomSheetCallback sets it
     * to null when the sheet is hidden.
     */
    private MutableLiveData<PlayingVideoModel> currentVideo = new MutableLiveData<>();
    /**
     * A video offered for preview, kept apart from currentVideo so that setting it does not change
     * what plays.
     */
    private SingleLiveEvent<PlayingVideoModel> pendingVideo = new SingleLiveEvent<>();
    /**
     * playProgram, playChannel and playVideo clear this when they start a new video;
     * playConductorChannel compares its id against the conductor's id instead.
     */
    private MutableLiveData<MonthDayModel> selectedDay = new MutableLiveData<>();
    /**
     * Starts false; selectDay and playConductorChannel set it true, and playChannel sets it false.
     */
    private MutableLiveData<Boolean> dayMode = new MutableLiveData<>();
    private MutableLiveData<UserModel> user = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    /**
     * Created lazily in getLoading2, which setLoading2 also calls before setting a value.
     */
    private SingleLiveEvent<Boolean> loading2;
    private SingleLiveEvent<Boolean> packageStatus = new SingleLiveEvent<>();
    private SingleLiveEvent<IssueItemModel> issue = new SingleLiveEvent<>();
    private SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> purchaseDone = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> purchaseRefresh = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> purchaseFinished = new SingleLiveEvent<>();
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    /**
     * Set only when a purchase response asks for a redirect through the CafeBazaar gateway.
     */
    private SingleLiveEvent<String> cafeBazaarSku = new SingleLiveEvent<>();

    private MutableLiveData<Float> bottomSheetOffset = new MutableLiveData<>();
    private MutableLiveData<Integer> bottomSheetState = new MutableLiveData<>();
    private MutableLiveData<Integer> channelPosition = new MutableLiveData<>();
    private MutableLiveData<Integer> currentTab = new MutableLiveData<>();
    private MutableLiveData<Integer> refreshCount = new MutableLiveData<>();

    /**
     * Saved from the last CafeBazaar redirect response and read by checkCafeBazaarPurchase to
     * build its URL; it stays null until startPurchase receives such a response.
     */
    private String redirectTo;

    /**
     * A plain flag, not LiveData, so changing it notifies no observer.
     */
    private boolean autoPlay = true;

    /**
     * Mirrors the sheet into LiveData: every new state goes to bottomSheetState, and three states
     * also pick the tab (expanded 2, collapsed 1, hidden 0). Any other state, such as dragging,
     * only updates bottomSheetState.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            bottomSheetState.setValue(newState);
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    setCurrentTab(2);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    // A collapsed sheet resets the offset to 0, so observers do not keep the last
                    // slide fraction.
                    setBottomSheetOffset(0);
                    setCurrentTab(1);
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                    // Hiding the sheet ends playback by clearing the current video.
                    currentVideo.setValue(null);
                    setCurrentTab(0);
                    break;
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            setBottomSheetOffset(slideOffset);
        }
    };

    /**
     * Seeds the values that setCurrentTab and incrementRefresh unbox, so both must be non-null
     * before either of those methods runs.
     */
    public MainViewModel() {
        dayMode.setValue(false);
        currentTab.setValue(0);
        bottomSheetState.setValue(0);
        refreshCount.setValue(0);
    }

    public void setBottomSheetOffset(float offset) {
        bottomSheetOffset.setValue(offset);
    }

    /**
     * Exposes currentVideo as read-only LiveData; it starts no load.
     */
    public LiveData<PlayingVideoModel> initLoading() {
        return currentVideo;
    }

    /**
     * Exposes the video set by the show…Preview methods.
     */
    public LiveData<PlayingVideoModel> onRefresh() {
        return pendingVideo;
    }

    public LiveData<Boolean> getLoading2() {
        if (loading2 == null) {
            loading2 = new SingleLiveEvent<>();
            loading2.setValue(false);
        }

        return loading2;
    }

    private void setLoading2(boolean value) {
        // Creates loading2 on first use, so the setValue below never hits null.
        getLoading2();
        loading2.setValue(value);
    }

    public LiveData<Integer> getSelectedPosition() {
        // An unset position reads as -1, and that value is written into the LiveData on first
        // access.
        if (selectedPosition.getValue() == null)
            selectedPosition.setValue(-1);
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition.setValue(position);
    }

    public LiveData<UserModel> getUser() {
        // Reads the user from SessionManager only on the first call; later session changes appear
        // only after refreshUser.
        if (user.getValue() == null) {
            user.setValue(SessionManager.getInstance().getUser());
        }
        return user;
    }

    public void playProgram(ProgramModel programModel) {
        // do nothing if it is already playing
        if (currentVideo.getValue() != null && currentVideo.getValue().getId() == programModel.getId())
            return;

        clearSelectedDay();
        currentVideo.setValue(new PlayingVideoModel(programModel));
    }

    public void playChannel(TVChannelModel channelModel) {
        // Day mode is turned off even when the channel is already playing, because this line comes
        // before the early return.
        dayMode.setValue(false);
        // do nothing if it is already playing
        if (currentVideo.getValue() != null && currentVideo.getValue().getId() == channelModel.getId())
            return;

        clearSelectedDay();
        currentVideo.setValue(new PlayingVideoModel(channelModel));
    }

    public void playConductorChannel(TVChannelModel channelModel, ConductorModel conductorModel) {
        // Returns early when the selected day already has the conductor's id. The check reads
        // selectedDay, not currentVideo, and the selected day is not cleared.
        if (selectedDay.getValue() != null && selectedDay.getValue().getId() == conductorModel.getId())
            return;

        dayMode.setValue(true);
        currentVideo.setValue(new PlayingVideoModel(channelModel, conductorModel));

    }

    public void playVideo(PlayingVideoModel videoModel) {
        clearSelectedDay();
        // Offset observers hear 1 before currentVideo observers hear the new video, since both
        // setValue calls dispatch in this order.
        setBottomSheetOffset(1);
        currentVideo.setValue(videoModel);
    }

    public void stopVideo() {
        currentVideo.setValue(null);
    }

    public void loadProgram(long programId) {
        // loading2 goes true here and back to false in both callbacks.
        setLoading2(true);
        ApiClient.getInstance()
                .getProgram(ApiUrls.getProgramUrl(programId), new ApiCallbacks.ProgramCallback() {
                    @Override
                    public void onResponse(ProgramModel data) {
                        currentVideo.setValue(new PlayingVideoModel(data));
                        setLoading2(false);
                    }

                    @Override
                    public void onFailure(ErrorModel error) {
                        setLoading2(false);
                        // An unauthorized code calls setLoading(true); any other failure is
                        // dropped with no message.
                        if (isUnauthorized(error.getCode()))
                            setLoading(true);
                    }
                });
    }

    /**
     * Reports against the current video's id, so currentVideo must hold a value when this runs.
     * The outcome arrives as a toast message, or as setLoading(true) when the error is
     * unauthorized.
     */
    public void reportIssue(IssueItemModel issue) {
        ApiClient.getInstance()
                .reportIssue(currentVideo.getValue().getId(), issue.getId(), new ApiCallbacks.IssueReportCallback() {
                    @Override
                    public void onResponse(Void data) {
                        MainViewModel.this.showToast(App.getContext().getString(R.string.message_success_report_issue));
                    }

                    @Override
                    public void onFailure(ErrorModel error) {
                        if (isUnauthorized(error.getCode()))
                            setLoading(true);
                        else
                            MainViewModel.this.showToast(App.getContext().getString(R.string.message_error_report_issue));
                    }
                });
    }

    public void updateFcmToken(String fcmToken) {
        // Sends the token with this device's id and registers no callback, so neither success nor
        // failure is reported. A session user must exist, because its id is read.
        ApiClient.getInstance().updateFcmToken(SessionManager.getInstance().getUser().getId(), new UpdateFcmTokenModel(DeviceUtils.getDeviceId(), fcmToken));
    }

    /**
     * Requests a purchase for the signed-in user. Status 1 means a redirect, and only the
     * CafeBazaar gateway is handled: it publishes the SKU and saves redirectTo for
     * checkCafeBazaarPurchase. Status 2 means success. Other statuses and gateways change nothing
     * beyond clearing loading2.
     */
    private void startPurchase(PackageModel packageModel) {
        setLoading2(true);
        ApiClient.getInstance()
                .purchasePackage(ApiUrls.getPurchasePackageUrl(SessionManager.getInstance().getUser().getId()), new PurchasePackageModel(packageModel.getId()), new ApiCallbacks.PurchasePackageCallback() {

                    @Override
                    public void onResponse(PurchasePackageResponseModel data) {
                        setLoading2(false);
                        switch (data.getStatus()) {
                            case 1://redirect
                                switch (data.getGateWay()) {
                                    case "CafeBazaar":
                                        cafeBazaarSku.setValue(data.getCafeBazaarSku());
                                        MainViewModel.this.redirectTo = data.getRedirectTo();
                                        break;
                                }

                                break;
                            case 2://success
                                onPurchaseSuccess();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(ErrorModel error) {
                        setLoading2(false);
                        if (isUnauthorized(error.getCode()))
                            setLoading(true);
                        else
                            errorMessage.setValue(error.getMessage());
                    }
                });
    }

    /**
     * Confirms a CafeBazaar purchase at the URL built from redirectTo, so startPurchase must first
     * have received a CafeBazaar redirect. Any successful response counts as success; its body is
     * not read.
     */
    public void checkCafeBazaarPurchase(String payload) {
        setLoading2(true);
        ApiClient.getInstance()
                .checkCafeBazaarPurchase(ApiUrls.getCheckPurchaseUrl(redirectTo), new CheckCafeBazaarPurchaseModel(payload), new ApiCallbacks.CheckPurchaseCallback() {

                    @Override
                    public void onResponse(PurchasePackageResponseModel data) {
                        setLoading2(false);
                        onPurchaseSuccess();
                    }

                    @Override
                    public void onFailure(ErrorModel error) {
                        setLoading2(false);
                        if (isUnauthorized(error.getCode()))
                            setLoading(true);
                        else
                            errorMessage.setValue(error.getMessage());
                    }
                });
    }

    /**
     * The preview methods only set pendingVideo and leave currentVideo and the selected day
     * unchanged.
     */
    public void showProgramPreview(ProgramModel programModel) {
        pendingVideo.setValue(new PlayingVideoModel(programModel));
    }

    public void showChannelPreview(TVChannelModel channelModel) {
        pendingVideo.setValue(new PlayingVideoModel(channelModel));
    }

    public void showConductorPreview(TVChannelModel channelModel, ConductorModel conductorModel) {
        pendingVideo.setValue(new PlayingVideoModel(channelModel, conductorModel));
    }

    public void refreshUser() {
        user.setValue(SessionManager.getInstance().getUser());
    }

    public void buyPackage(PackageModel packageModel) {
        startPurchase(packageModel);
    }

    public LiveData<Boolean> getPackageStatus() {
        return packageStatus;
    }

    public LiveData<IssueItemModel> getIssue() {
        return issue;
    }

    public void setIssue(IssueItemModel model) {
        issue.setValue(model);
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    private void showToast(String message) {
        toastMessage.setValue(message);
    }

    public void setPackageStatus(boolean state) {
        packageStatus.setValue(state);
    }

    public void selectDay(MonthDayModel day) {
        selectedDay.setValue(day);
        dayMode.setValue(true);
    }

    public void clearSelectedDay() {
        selectedDay.setValue(null);
    }

    public LiveData<MonthDayModel> getSelectedDay() {
        return selectedDay;
    }

    public LiveData<Boolean> getDayMode() {
        return dayMode;
    }

    public LiveData<Float> getBottomSheetOffset() {
        return bottomSheetOffset;
    }

    public LiveData<Integer> getBottomSheetState() {
        return bottomSheetState;
    }

    public void setChannelPosition(int position) {
        channelPosition.setValue(position);
    }

    public LiveData<Integer> getChannelPosition() {
        return channelPosition;
    }

    public void setCurrentTab(int currentTab) {
        // Unboxes the current value, which the constructor sets to 0. An equal tab is skipped, so
        // observers are not notified again for the same tab.
        if (this.currentTab.getValue() == currentTab)
            return;

        this.currentTab.setValue(currentTab);
    }

    public LiveData<Integer> getCurrentTab() {
        return currentTab;
    }

    public void incrementRefresh() {
        // Example: starting from the constructor's 0, three calls leave 3. The unboxing would fail
        // on a null value.
        refreshCount.setValue(refreshCount.getValue() + 1);
    }

    public LiveData<Integer> getRefreshCount() {
        return refreshCount;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public LiveData<Boolean> getPurchaseDone() {
        return purchaseDone;
    }

    public LiveData<Boolean> getPurchaseRefresh() {
        return purchaseRefresh;
    }

    public LiveData<Boolean> getPurchaseFinished() {
        return purchaseFinished;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<String> getCafeBazaarSku() {
        return cafeBazaarSku;
    }

    /**
     * Publishes the three purchase outcomes in this order: done, refresh, finished.
     */
    private void onPurchaseSuccess() {

        purchaseDone.setValue(true);
        purchaseRefresh.setValue(true);
        purchaseFinished.setValue(true);
    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelProgramRequest();
        ApiClient.getInstance().cancelReportIssueRequest();
        ApiClient.getInstance().cancelPurchaseRequest();
    }


}
