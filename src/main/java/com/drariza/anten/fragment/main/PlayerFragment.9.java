package com.drariza.anten.fragment.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.fragment.Floating.WidgetsWindow;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import wei.mark.standout.StandOutWindow;

/**
 * Player screen that requests a stream URL for one program and reacts to each server status code:
 * it plays the stream, shows a countdown or promotions, asks for a package, or warns about
 * sessions and sign-in.
 */
public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {

    /**
     * Static, so a seek position set here carries over to every instance of this fragment; it is
     * used only when greater than zero.
     */
    private static int newPosition = 0;
    private TextView TextView;
    private ImageView mVideoThumb;
    public SimpleExoPlayer mExoPlayer;
    private ProgramEntity programEntity;
    private ImageView play;
    private String programID;
    private CoordinatorLayout mCoordinatorLayout;
    private TextView startTime;
    private View mProgressContainer, mTimerContainer;
    private SwipeRefreshLayout mSwipeRefresh;
    private Timer mCheckAvailabilityTimer;
    private String streamUrl;
    private Bundle bundle;
    public TimerTask timerTaskRemain;
    /**
     * Cleared at the start of each StreamUrlTask result, whatever the status code.
     */
    private boolean isCacheup = false;
    /**
     * Text of the multi-session dialog. If nothing replaces it, that dialog shows only "-".
     */
    private String multiSessionMessage = "-";
    private TextView mcPastTime;
    private View mAdsContainer;
    private View mMCFloatPlayer;
    private boolean isRunningCheckAvailability = false;
    private boolean visitDemo = false;
    private int demoDuration = 0;
    private ArrayList<AdsEntity> preloadList = new ArrayList<>();
    private ArrayList<AdsEntity> adsList;
    private Handler mAdsHandler;
    public PackageFragment packageFragment;

    /**
     * Guard shared by all blocking dialogs, so at most one is shown at a time. Each dialog's
     * dismiss listener resets it.
     */
    private boolean isShowingDialog = false;

    private SimpleExoPlayerView mSurfaceView = null;
    private View mMediaController;

    private PlayerPresenter mPresenter;
    /**
     * When set, the next 200 response skips the VAST step and plays the stream directly. It is
     * cleared again on that path.
     */
    boolean skipVast = false;
    int vastTime = 0;
    private LocalConfig localConfig = new LocalConfig();

    /**
     * Handles the stream URL response on the UI thread. Any exception from JSON parsing or view
     * access is printed and swallowed. In that case the progress and refresh views below are not
     * updated, but the execution time is still logged.
     */
    private class StreamUrlTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        /**
         * Session id chosen in the multi-session dialog. It is passed as the argument when this
         * task is run again.
         */
        private String existSessionID = "";

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {

            isCacheup = false;
            super.onPostExecute(result);
            try {
                // A status code of 0 is treated as a failed request. The snackbar stays until its
                // action starts a new task.
                if (result.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED).setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            (new StreamUrlTask()).execute();
                        }
                    });
                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();

                    play.setVisibility(View.VISIBLE);

                } else if (result.getStatusCode() == 200) {

                    // A playable response ends any promotion rotation left over from an earlier
                    // 423 status 6.
                    mAdsContainer.setVisibility(View.GONE);
                    mAdsHandler.removeCallbacks(mAdsRunner);

                    JSONObject jsonResult = new JSONObject(result.getResultContent());
                    streamUrl = jsonResult.getString("url");

                    // If a VAST URL is present, the ad request runs first and the stream is not
                    // prepared here. The float-player control stays hidden until playback starts
                    // without VAST.
                    if (jsonResult.has("vastUrl") && !skipVast) {
                        // Vast
                        String vastUrl = jsonResult.getString("vastUrl");
                        mMCFloatPlayer.setVisibility(View.GONE);
                        vastTime = 0;
                        mcPastTime.setText("");
                        new VastReq().execute(vastUrl);

                    } else {
                        skipVast = false;
                        com.drariza.anten.util.Log.d("Stream URL", streamUrl);
                        preparingPlayerSource(streamUrl);
                        mMCFloatPlayer.setVisibility(View.VISIBLE);
                    }

                    // The bundle is filled on both paths, including the VAST path, so it always
                    // holds the URL taken from this response.
                    bundle = new Bundle();
                    bundle.putString("program_url", streamUrl);
                    bundle.putString("programID", programID);

                    // Availability checks repeat every play-report period, with the first one
                    // after one full period. A check is skipped while the previous one is still
                    // running. Each 200 response creates a new Timer and overwrites this field, so
                    // an earlier timer can no longer be cancelled through it.
                    mCheckAvailabilityTimer = new Timer();
                    mCheckAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isRunningCheckAvailability) {
                                new CheckAvailabilityTask().execute();
                            }
                        }
                    }, localConfig.getConfig().getPlayReportDuration(),
                            localConfig.getConfig().getPlayReportDuration());

                    play.setVisibility(View.GONE);

                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);

                    // Restores the shared static position, for example 90000 ms resumes at 1:30.
                    // Because seekTo runs before playback starts on the VAST path, it is applied
                    // to whatever source the player holds at that moment.
                    if (newPosition > 0) {
                        mExoPlayer.seekTo(newPosition);
                    }

                    // Controls appear only when no preload ads are queued. Either way they are
                    // hidden after 5 s.
                    if (preloadList.size() <= 0)
                        mMediaController.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMediaController.setVisibility(View.GONE);
                        }
                    }, 5000);

                } else if (result.getStatusCode() == 423) {
                    mExoPlayer.setPlayWhenReady(false);

                    JSONObject jsonResult = new JSONObject(result.getResultContent());

                    String statusID = jsonResult.getString("status");

                    mPresenter.changeProgramStatus(statusID);

                    // Stays 0 when the start time has passed or cannot be parsed. Zero means no
                    // countdown and no delayed retry.
                    long remainTimeToShow = 0;
                    try {

                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String serverTime = localConfig.getServerTime();
                        long timeToday = dateFormat.parse(serverTime).getTime();

                        // The stream start time wins over the program start time. Both use the
                        // server's "yyyy-MM-dd HH:mm:ss" format, compared against server time
                        // rather than device time. For example, server time 20:00:00 and a start
                        // of 20:05:00 give remainTimeToShow = 300000 ms.
                        long startTimeToShow = dateFormat.parse(programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt()).getTime();

                        if (startTimeToShow > timeToday) {
                            remainTimeToShow = startTimeToShow - timeToday;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Status "1": the program has not started yet. A countdown ticks every second,
                    // and the stream is requested again once the remaining time has passed.
                    if (statusID.contentEquals("1")) {
                        if (remainTimeToShow > 0) {
                            // The cast to int overflows after about 24.8 days of remaining
                            // milliseconds.
                            mPresenter.calculateRemainTime((int) remainTimeToShow);

                            timerTaskRemain = new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        mPresenter.showNextRemainTime();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A failing tick stops the countdown task. The Timer
                                        // thread that ran it is not cancelled.
                                        timerTaskRemain.cancel();
                                    }
                                }
                            };
                            new Timer().scheduleAtFixedRate(timerTaskRemain, 0, 1000);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);

                            // show countdowntimer

                            try {
                                // A TimerTask is used here only as a Runnable. The fade-in starts
                                // 500 ms after the countdown, once the timer text is set.
                                new Handler().postDelayed(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            Animation animFade = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                                            mTimerContainer.startAnimation(animFade);
                                            mTimerContainer.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            play.setVisibility(View.VISIBLE);
                        }
                    } else if (statusID.contentEquals("3") || statusID.contentEquals("4") || statusID.contentEquals("5")) {
                        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);
                        // The last else is never reached because statusID is already one of "3",
                        // "4" or "5".
                        if (statusID.contentEquals("3"))
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_expire_validate);
                        else if (statusID.contentEquals("4"))
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_program_finished);
                        else if (statusID.contentEquals("5"))
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_program_cancel);
                        else
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_try_again);

                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        mExoPlayer.stop();
                        mExoPlayer.release();
                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);

                        play.setVisibility(View.VISIBLE);
                        dialog.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isShowingDialog = false;
                            }
                        });

                        // The dialog is built and the player released even if another dialog is
                        // already shown; only the show call is skipped.
                        if (!isShowingDialog) {
                            dialog.show();
                            isShowingDialog = true;
                        }

                    } else if (statusID.contentEquals("6")) {
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");

                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonPromotions.toString(), new TypeToken<ArrayList<AdsEntity>>() {
                        }.getType());
                        adsList.addAll(adsEntities);
                        mAdsHandler.post(mAdsRunner);
                        if (remainTimeToShow > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);
                        }
                    }

                    // Every status other than "6" stops the promotion rotation.
                    if (!statusID.contentEquals("6")) {
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }

                } else if (result.getStatusCode() == 402) {
                    mExoPlayer.setPlayWhenReady(false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDialog", true);
                    bundle.putString("programID", programID);

                    JSONObject jsonResult = new JSONObject(result.getResultContent());

                    if (jsonResult.has("demoDuration")) {
                        if (jsonResult.getInt("demoDuration") > 0) {
                            demoDuration = jsonResult.getInt("demoDuration");
                            bundle.putBoolean("hasDemo", !visitDemo);

                            mExoPlayer.setPlayWhenReady(false);
                            streamUrl = jsonResult.getString("url");
                            preparingPlayerSource(streamUrl);
                        }
                    }

                    packageFragment = new PackageFragment();
                    packageFragment.setArguments(bundle);
                    packageFragment.setShowsDialog(true);
                    packageFragment.setCancelable(false);
                    // Request code 1 routes the package dialog's result back to this fragment.
                    packageFragment.setTargetFragment(PlayerFragment.this, 1);
                    packageFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    packageFragment.show(getActivity().getSupportFragmentManager(), "package_dialog");

                    packageFragment.setOnDialogClickedListener(new PackageFragment.OnDialogClickedListener() {
                        @Override
                        public void onDialogClicked() {
                            // Clicking the dialog leaves the player through the activity's back
                            // action.
                            getActivity().onBackPressed();
                        }
                    });
                    play.setVisibility(View.VISIBLE);
                } else if (result.getStatusCode() == 403) {

                    mExoPlayer.setPlayWhenReady(false);

                    final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.item_dialog);
                    JSONObject jsonObject = new JSONObject(result.getResultContent());
                    ((TextView) dialog.findViewById(R.id.message)).setText(jsonObject.getString("message"));
                    dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    play.setVisibility(View.VISIBLE);
                    dialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isShowingDialog = false;
                        }
                    });

                    if (!isShowingDialog) {
                        dialog.show();
                        isShowingDialog = true;
                    }
                } else if (result.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    play.setVisibility(View.VISIBLE);
                    mCheckAvailabilityTimer.cancel();
                    JSONObject jsonObject = new JSONObject(result.getResultContent());
                    if (jsonObject.has("code")) {
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "4019": {
                                // Code 4019 means another session is active. The first listed
                                // session id is sent back on retry, so the server can end that
                                // session.
                                existSessionID = jsonObject.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                ((TextView) dialog.findViewById(R.id.message)).setText(multiSessionMessage);

                                ((TextView) dialog.findViewById(R.id.cancel)).setText(R.string.close_access);
                                // The cancel-labelled button closes floating windows and requests
                                // the stream again, ending the existing session. The
                                // accept-labelled button closes them and navigates to page 0.
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
                                        (new StreamUrlTask()).execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });

                                ((TextView) dialog.findViewById(R.id.accept)).setText(R.string.cancel);
                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
                                        dialog.dismiss();
                                        ((HomeActivity) getActivity()).goToPage(0);
                                    }
                                });

                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            }

                            case "401": {
                                // Server code "401" signs the user out before the dialog. Closing
                                // the dialog relaunches the app from its launch intent with
                                // CLEAR_TOP.
                                localConfig.signOut();
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog);
                                ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_try_sign_in);
                                dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Restart the app from its launcher activity
                                        Intent mainIntent = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            }

                            default:
                                // Otherwise, a non-empty server message is shown as a toast and
                                // the player returns to its thumbnail state.
                                if (result.getResultContent().contains("message")) {
                                    String message = new JSONObject(result.getResultContent()).getString("message");
                                    if (message != null && !message.isEmpty()) {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                play.setVisibility(View.VISIBLE);

                        }

                    }
                }

                // Reached only when no exception was thrown; the finally block always logs the
                // elapsed time.
                mProgressContainer.setVisibility(View.GONE);
                Log.e("Refresh", "2101 mSwipeRefresh.setVisibility(View.VISIBLE);");
                mSwipeRefresh.setVisibility(View.VISIBLE);

            } catch (Exception ignore) {
                ignore.printStackTrace();
            } finally {
                executionTime.showTimeInLog("StreamUrlTask");
            }
        }
    }


}
