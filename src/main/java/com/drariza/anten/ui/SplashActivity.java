/*
 * Decides where the app goes after launch. readIntentExtras records the launch source in fields: a
 * deep-link URI carrying an order or program id, or a bundle carrying a playing video or a program
 * id. initState copies those fields into SplashViewModel, so they must be read first, and then
 * observes it. Once the application is loaded, a cached model with non-zero status shows an update
 * dialog. Otherwise navigateNext opens MainActivity for the program, order, video or home screen.
 */
package com.drariza.anten.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.drariza.anten.R;
import com.drariza.anten.data.ApplicationModel;
import com.drariza.anten.data.local.PlayingVideoModel;

import utils.AppVersionUtil;
import utils.DialogManager;
import utils.LocalStorage;
import utils.ReferrerUtil;
import utils.UserManager;

import viewmodel.SplashViewModel;

import java.util.List;

import databinding.ActivitySplashBinding;

import main.MainActivity;

import base.BaseActivity;

import app.App;

/*
 Launcher activity and the entry point for the different ways of launching
 the application.
 */
public class SplashActivity extends BaseActivity {

    /**
     * -1 and null mean no target; launchType stays 1 unless readIntentExtras finds a source.
     */
    private long programId = -1;
    private long orderId = -1;
    private PlayingVideoModel playingVideo = null;
    private int launchType = 1;
    private ActivitySplashBinding binding;
    private SplashViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void bindViews() {
        binding = (ActivitySplashBinding) viewBinding;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        if (getIntent().getData() != null) {

            Uri data = getIntent().getData();

            // A URI containing order takes the text after the last slash as the order id, so
            // .../order/42 gives launchType 3 and orderId 42. launchType is set before parsing, so
            // a non-numeric tail keeps 3 with orderId -1.
            if (data.toString().contains("order")) {

                int index = data.toString().lastIndexOf('/');
                if (index > 0) {
                    try {
                        launchType = 3;
                        orderId = Long.parseLong(data.toString().substring(index + 1));
                    } catch (NumberFormatException ignored) {
                    }
                }

            } else {
                // Other URIs need at least two path segments and use the second one, so /p/15
                // gives program id 15.
                List<String> segments = data.getPathSegments();
                if (segments != null && segments.size() >= 2) {
                    try {
                        launchType = 2;
                        programId = Long.parseLong(segments.get(1));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

        } else if (savedInstanceState != null && savedInstanceState.containsKey("something_ar_seplvi")) {
            // The bundle is either saved state or, through onNewIntent, the new intent's extras. A
            // playing video from WidgetsWindow is checked before a program id from
            // MessagingService.
            launchType = 4;
            playingVideo = savedInstanceState.getParcelable("something_ar_seplvi");

        } else if (savedInstanceState != null && savedInstanceState.containsKey("something_ar_prid")) {
            launchType = 2;
            programId = savedInstanceState.getLong("something_ar_prid");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // read the extras of the new launching intent
        readIntentExtras(intent.getExtras());
    }

    /* ***************************************
     *         | application status |
     *************************************** */

    private Uri targetUri;

    /**
     * For dialog ids 10 and 11, accepting opens targetUri and ends the process. Declining ends the
     * process for 10 but continues to navigateNext for 11; other ids do nothing.
     */
    private DialogManager.DialogListener updateListener = new DialogManager.SimpleDialogListener() {
        @Override
        public void onPositiveClick(int downloadId) {
            if (downloadId == 10 || downloadId == 11) {
                Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        @Override
        public void onNegativeClick(int downloadId) {
            switch (downloadId) {
                case 10:
                    android.os.Process.killProcess(android.os.Process.myPid());
                    break;
                case 11:
                    navigateNext();
                    break;
            }
        }
    };

    /**
     * Only a true loaded flag proceeds; false leaves the splash waiting.
     */
    private void onApplicationReady(Boolean aBoolean) {
        if (aBoolean) {
            handleCachedApplication();
        }
    }

    /**
     * Without a cached application model there is nothing to check, so the app continues straight
     * to navigateNext.
     */
    private void handleCachedApplication() {
        if (viewModel.getApplicationModel() != null) {
            handleApplicationModel(viewModel.getApplicationModel());
        } else {
            navigateNext();
        }
    }

    private void handleApplicationModel(ApplicationModel applicationModel) {
        if (applicationModel.getStatus() == 0)
            navigateNext();
        else {
            String url = applicationModel.getUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            targetUri = Uri.parse(url);
            DialogManager.getInstance().showUpdateDialog(this, applicationModel, updateListener);
        }
    }

    /**
     * An empty message selects state 0; any other message is shown with state 3.
     */
    private void applyErrorState(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            binding.splashStateView.setState(0);
        } else {
            binding.splashStateView.setFailedMessage(errorMessage);
            binding.splashStateView.setState(3);
        }
    }

    private void observeViewModel() {
        viewModel.getApplicationLoaded().g(this, this::onApplicationReady);
        viewModel.getErrorMessage().g(this, this::applyErrorState);
    }

    @Override
    protected void initState() {
        // On a version change, the logged-in flag is restored from a stored token before the local
        // storage is cleared, and the new version is saved afterwards.
        if (AppVersionUtil.isNewVersion()) {
            if (!LocalStorage.isInitialized()) {
                LocalStorage.initialize();
            }

            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                UserManager.getInstance().setLoggedIn(true);
            }

            LocalStorage.clear();
            AppVersionUtil.saveVersion();
        }

        // A pending referrer is recorded and logged as Direct, then marked sent.
        if (ReferrerUtil.isPending()) {
            ReferrerUtil.setReferrer("Direct");
            ReferrerUtil.logReferrer(App.getContext(), "Direct");
            ReferrerUtil.markReferrerSent();
        }

        // The view model receives the launch fields before the observers attach, and navigateNext
        // later reads them from there.
        viewModel.setPlayingVideo(playingVideo);
        viewModel.setProgramId(programId);
        viewModel.setOrderId(orderId);
        viewModel.setLaunchType(launchType);

        observeViewModel();
        AppVersionUtil.countLaunch();
    }

    private void navigateNext() {
        // A program id wins over an order id, then the playing video, then the home intent; with
        // program 15 and order 42, the program intent opens.
        startActivity(viewModel.getProgramId() != -1 ?
                MainActivity.newProgramIntent(getApplicationContext(), viewModel.getProgramId()) :
                viewModel.getOrderId() != -1 ?
                        MainActivity.newOrderIntent(getApplicationContext(), viewModel.getOrderId()) :
                        viewModel.getPlayingVideo() != null ?
                                MainActivity.newPlayingVideoIntent(getApplicationContext(), viewModel.getPlayingVideo()) :
                                MainActivity.newIntent(getApplicationContext())
        );

        // Finishing keeps the splash out of the back stack.
        finish();
    }
}
