/*
 * Runs a splash screen that waits for two things: the app init configuration from the API and a
 * fixed delay. The response fills the global program statuses, app config and logos, and keeps the
 * application model. Each completion sets its own flag and calls checkReady, which sets the ready
 * LiveData to true only once both flags are set, in either order. getReady starts the request and
 * the delay. A failure publishes a message through onRefresh, and tryAgainListener requests again.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ApplicationModel;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.local.PlayingVideoModel;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.data.response.AppLogosModel;
import com.drariza.anten.util.AppConfig;
import com.drariza.anten.util.AppLogosManager;
import com.drariza.anten.util.ProgramStatusManager;
import com.drariza.anten.widget.EmptyView;

public class SplashViewModel extends BaseViewModel {

    private MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Created lazily by getReady, which also starts loading and the delay, so both happen once per
     * view model.
     */
    private MutableLiveData<Boolean> readyState = null;
    private MutableLiveData<AppLogosModel> appLogosLiveData = new MutableLiveData<>();

    private long startTime = -1;
    private long endTime = -1;

    private ApplicationModel application = null;

    private boolean appInitialized = false;
    private boolean delayElapsed = false;
    /**
     * Stays 0 unless setRetryCount is called before the delay starts.
     */
    private int retryCount;
    private PlayingVideoModel playingVideo;

    /**
     * Retrying clears the error message before requesting again, so observers see the error
     * removed while the new request runs.
     */
    public EmptyView.EmptyViewListener tryAgainListener = new EmptyView.EmptyViewListener() {
        @Override
        public void onTryAgain() {
            initLoading();
        }
    };

    public SplashViewModel() {
        appLogosLiveData.setValue(AppLogosManager.getInstance().getAppLogos());
    }

    public void initLoading() {
        errorMessage.setValue(null);
        load(false);
    }

    @Override
    public void load(boolean isCache) {
        ApiClient.getInstance().getAppInitConfiguration(new ApiCallbacks.AppInitCallback() {
            @Override
            public void onResponse(AppInitConfiguration response) {
                // Global stores are updated before readiness is signalled, so the next screen can
                // read them.
                ProgramStatusManager.setProgramStatuses(response.getProgramStatuses());
                AppConfig.getInstance().setConfig(response.getAppConfigModel());
                AppLogosManager.getInstance().setAppLogos(response.getAppLogosModel());
                // Reads the logos back from the manager rather than from the response, so
                // observers get exactly what the manager now holds.
                appLogosLiveData.setValue(AppLogosManager.getInstance().getAppLogos());
                // Status is computed on the model before it becomes visible through
                // getApplication.
                response.getApplicationModel().setStatus();
                application = response.getApplicationModel();
                appInitialized = true;
                checkReady();

            }

            @Override
            public void onFailure(ErrorModel errorModel) {
                // The ready flag is left unchanged, so the splash keeps waiting until a retry
                // succeeds.
                errorMessage.setValue(errorModel.getMessage());
            }
        });
    }

    /**
     * Returns the error message stream, in which a null value means initLoading cleared the error.
     */
    public LiveData<String> onRefresh() {
        return errorMessage;
    }

    public ApplicationModel getApplication() {
        return application;
    }

    public LiveData<Boolean> getReady() {
        // Only the first call triggers the load and the delay; calling getReady twice still sends
        // one request.
        if (this.readyState == null) {
            this.readyState = new MutableLiveData<>();
            this.readyState.setValue(false);
            load(false);
            waitForDelay();
        }
        return this.readyState;
    }

    // Skips the splash delay when the retry count has reached 3
    private void waitForDelay() {
        // Any other value, including 4 or more, waits the full 3000 ms.
        if (retryCount == 3) {
            onDelayFinished();
        } else {
            // A Handler built without a looper posts to the calling thread's looper.
            new Handler().postDelayed(this::onDelayFinished, 3000);
        }
    }

    private void onDelayFinished() {
        // If the delay ends first, checkReady fails here and the later response completes
        // readiness.
        delayElapsed = true;
        checkReady();
    }

    private void checkReady() {
        if (appInitialized && delayElapsed) {
            this.readyState.setValue(true);
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public PlayingVideoModel getPlayingVideo() {
        return playingVideo;
    }

    public MutableLiveData<AppLogosModel> getAppLogosLiveData() {
        return appLogosLiveData;
    }

    public void setPlayingVideo(PlayingVideoModel playingVideo) {
        this.playingVideo = playingVideo;
    }

    @Override
    protected void release() {
        // Cancels a pending init request when the view model is released.
        ApiClient.getInstance().cancelAppInit();
    }
}
