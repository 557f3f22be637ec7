package com.drariza.anten.fragment.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.TVConductorEntity;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.TimeUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {

    /**
     * Position in milliseconds to seek to after a catch-up stream starts. Because it is static, it
     * is shared by all PlayerFragment instances.
     */
    private static int newPosition = 0;
    private TextView TextView;
    private View mProgressContainer;
    private ImageView mVideoThumb;
    private String programID;
    private String streamUrl;
    private PlayerPresenter mPresenter;
    private ImageView play;
    private TextView startTime;

    private boolean isCacheup = false;
    private ProgramEntity programEntity;
    private String multiSessionMessage = "-";
    private String channelLogoUrl;
    private CoordinatorLayout mCoordinatorLayout;
    private boolean isRunningCachUpCheckAvailability = false;
    private boolean isTV = false;
    private boolean isShowingDialog = false;
    private View mMediaController;
    private long cachUpDuration = 0;
    private CheckAvailabilityEpisodeTask checkAvailabilityEpisodeTask;
    private LocalConfig localConfig = new LocalConfig();
    /**
     * Index into mTVConductorList of the entry marked as the current program after a catch-up
     * stream starts.
     */
    private int selectPositionTvConductor = 1;

    /**
     * Loads the catch-up episode URL for one conductor entry, plays it, and starts the periodic
     * playback report for the same conductor.
     */
    private class ConductorEpisodeTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        private int conductorId;

        public ConductorEpisodeTask(int conductorId) {
            this.conductorId = conductorId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here means doInBackground and onPostExecute never run. The retry action
            // starts TVChannelUrlTask, not this task.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new TVChannelUrlTask().execute();
                            }
                        });

                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();

            } else {
                play.setVisibility(View.GONE);
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;

            try {
                String apiUrl = String.format("/channels/%s/conductor/%s/Episode", programID, conductorId);
                result = WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // A status code of 0 is treated as a failed request and offers a retry. A null
                // result from a thrown request makes getStatusCode throw, which is logged by the
                // catch.
                if (restResult.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                            .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TVChannelUrlTask().execute();
                                }
                            });

                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    play.setVisibility(View.VISIBLE);
                } else if (restResult.getStatusCode() == 200) {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    streamUrl = jsonResult.getString("url");
                    String duration = jsonResult.getString("duration");
                    // The parsed duration is stored in cachUpDuration for catch-up playback.
                    cachUpDuration = TimeUtil.convertStringDuration(duration);
                    isCacheup = true;
                    // The previous stream is stopped before the new source is prepared, so two
                    // streams never share the player.
                    if (mExoPlayer != null) {
                        mExoPlayer.stop();
                    }

                    preparingPlayerSource(streamUrl);


                    Log.e("PlayerFragment", "ConductorEpisodeTask , streamUrl to play is : " + streamUrl);
                    // The bundle is rebuilt so it describes the stream now playing.
                    bundle = new Bundle();
                    bundle.putString("program_url", streamUrl);
                    bundle.putString("programID", programID);
                    bundle.putBoolean("is_tv", isTV);
                    bundle.putString("channel_logo_url", channelLogoUrl);


                    // Both availability timers are cancelled first, so only one report loop runs
                    // at a time. A cancelled Timer cannot be rescheduled, so a new one is created.
                    if (mCheckCachUpAvailabilityTimer != null)
                        mCheckCachUpAvailabilityTimer.cancel();

                    if (mCheckTvChannelAvailabilityTimer != null)
                        mCheckTvChannelAvailabilityTimer.cancel();

                    mCheckCachUpAvailabilityTimer = new Timer();
                    // The first report runs after one getPlayReportDuration interval and repeats
                    // at that interval, in milliseconds. The timer thread checks the running flag
                    // before starting a report.
                    mCheckCachUpAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Log.e("PlayerFragment", "mCheckCachUpAvailabilityTimer !isRunningCachUpCheckAvailability : " + !isRunningCachUpCheckAvailability);

                            if (!isRunningCachUpCheckAvailability) {
                                checkAvailabilityEpisodeTask = new CheckAvailabilityEpisodeTask(conductorId);
                                checkAvailabilityEpisodeTask.execute();
                            }

                        }
                    }, localConfig.getConfig().getPlayReportDuration(), localConfig.getConfig().getPlayReportDuration());


                    play.setVisibility(View.GONE);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);

                    // Exactly one conductor entry is marked current. selectPositionTvConductor
                    // must be a valid index into mTVConductorList, otherwise the catch logs the
                    // error and the progress view stays visible.
                    for (int i = 0; i < mTVConductorList.size(); i++) {
                        mTVConductorList.get(i).setCurrentProgram(false);
                    }

                    mTVConductorList.get(selectPositionTvConductor).setCurrentProgram(true);


                    // newPosition is static, so a saved position survives fragment instances. A
                    // seek happens only for positions above 0.
                    if (newPosition > 0)
                        mExoPlayer.seekTo(newPosition);
                }
                Log.e("Refresh", "3182 mProgressContainer.setVisibility(View.GONE);");

                mProgressContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This runs even after an exception. executionTime is always set here, because
                // onPostExecute never runs when onPreExecute cancelled the task.
                executionTime.showTimeInLog("TVChannelUrlTask");

            }
        }
    }

    private Timer mCheckCachUpAvailabilityTimer, mCheckTvChannelAvailabilityTimer;

    private ArrayList<TVConductorEntity> mTVConductorList;

    private View mAdsContainer;
    private ArrayList<AdsEntity> adsList;
    private Handler mAdsHandler;

    public SimpleExoPlayer mExoPlayer;

    private SimpleExoPlayerView mSurfaceView = null;

    private Bundle bundle;


    /**
     * Reports playback of one conductor episode to the server and reacts to the answer: keep
     * playing, show promotions, show a message, or stop and ask for sign-in. One instance is
     * created per timer tick or retry tap, because an AsyncTask can run only once.
     */
    private class CheckAvailabilityEpisodeTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        private int conductorId;

        public CheckAvailabilityEpisodeTask(int conductorId) {
            this.conductorId = conductorId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkAvailabilityEpisodeTask = new CheckAvailabilityEpisodeTask(conductorId);
                                checkAvailabilityEpisodeTask.execute();
                            }
                        });

                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                // This flag keeps the timer from starting a second report while one is pending. It
                // is set only when the task will really run, so an offline tick leaves it false
                // and the next tick tries again.
                isRunningCachUpCheckAvailability = true;
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());
                String apiUrl = String.format("/channels/%s/conductor/%s/reportPlayback", programID, conductorId);
                result = WebAPIUtil.requestPost(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            // Any report answer ends catch-up mode, whatever its status code.
            isCacheup = false;
            JSONObject jsonResult;
            String statusIDs = null;

            try {

                checkTimeShift();

                // A 204 has no body, so an empty JSONObject stands in. Status "2" is passed to the
                // presenter, and the 204 branch further down resumes the view.
                if (restResult.getStatusCode() == 204) {
                    jsonResult = new JSONObject();
                    statusIDs = "2";
                    mPresenter.changeProgramStatus(statusIDs);
                } else {
                    mMediaController.setVisibility(View.GONE);

                    jsonResult = new JSONObject(restResult.getResultContent());

                    // A body without "status" falls back to "3". In the 403 branch below, that
                    // shows the expire message.
                    if (jsonResult.has("status")) {
                        statusIDs = jsonResult.getString("status");
                        mPresenter.changeProgramStatus(statusIDs);
                    } else {
                        statusIDs = "3";
                    }


                }
                // statusIDs is only used by the 403 branch. A 401 is handled by its "code" field
                // alone, and a 401 without "code" only pauses playback.
                if (restResult.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    if (jsonResult.has("code")) {
                        String code = jsonResult.getString("code");

                        switch (code) {

                            case "4019": {          // Multi session user controlled
                                // Only the first listed session is offered for closing. A missing
                                // or empty "sessions" array throws, and the catch below logs it
                                // without showing a dialog.
                                final String existSessionID = jsonResult.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);

                                TextView tv = (TextView) dialog.findViewById(R.id.message);
                                tv.setText(multiSessionMessage);

                                ((TextView) dialog.findViewById(R.id.cancel)).setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passing the existing session id lets StreamUrlTask
                                        // request the stream again after that session is closed.
                                        new StreamUrlTask().execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });

                                ((TextView) dialog.findViewById(R.id.accept)).setText(R.string.cancel);

                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).goToPage(0);
                                        }
                                    }
                                });

                                if (dialog.getWindow() != null) {
                                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                                    wmlp.windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                // isShowingDialog is shared by every dialog here. Each report tick
                                // while a dialog is open builds a new dialog but never shows it,
                                // and the flag is cleared only by the shown dialog's dismiss
                                // listener.
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            }

                            default: {
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                // Sign-out happens before the dialog appears. The close button
                                // then restarts the app's launch activity with CLEAR_TOP instead
                                // of dismissing the dialog, because the dialog is not cancelable.
                                localConfig.signOut();
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog);

                                TextView tv = (TextView) dialog.findViewById(R.id.message);
                                tv.setText(R.string.msg_try_sign_in);
                                dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mainIntent = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                                    wmlp.windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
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

                        }
                    }
                } else if (restResult.getStatusCode() == 403) {


                    // This is the wait until the program's start, measured against server time
                    // rather than device time. For example, server time "2020-01-01 10:00:00" and
                    // start "2020-01-01 10:05:00" give 300000 ms. A start in the past or an
                    // unparsable date leaves it at 0.
                    long remainTimeToShow = 0;
                    try {
                        SimpleDateFormat ssf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String s = localConfig.getServerTime();
                        Date currentDate = ssf.parse(s);
                        long current = currentDate.getTime();
                        // streamStartAt takes priority over startAt when it is set.
                        String date = (programEntity.getStreamStartAt() == null) ? programEntity.getStartAt() : programEntity.getStreamStartAt();
                        Date startDate = ssf.parse(date);
                        long start = startDate.getTime();

                        if (start > current) {
                            remainTimeToShow = start - current;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Status "1" passes this check but gets a null message. Playback is still
                    // paused and the thumbnail shown, but no dialog opens.
                    if (statusIDs.contentEquals("3") || statusIDs.contentEquals("4") || statusIDs.contentEquals("5") || statusIDs.contentEquals("1")) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);

                        String msg;
                        switch (statusIDs) {
                            case "4":
                                msg = getString(R.string.msg_program_finished);
                                break;
                            case "5":
                                msg = getString(R.string.msg_program_cancel);
                                break;
                            case "3":
                                msg = getString(R.string.msg_expire_validate);
                                break;
                            case "1":
                                msg = null;
                                break;
                            default:
                                msg = getString(R.string.msg_try_again);
                                break;
                        }
                        TextView tv = (TextView) dialog.findViewById(R.id.message);
                        tv.setText(msg);
                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();

                            }
                        });
                        // The dialog and view switch happen only if playback was active. Later
                        // ticks after the pause change nothing on screen.
                        if (mExoPlayer.getPlayWhenReady()) {
                            mExoPlayer.setPlayWhenReady(false);
                            mSurfaceView.setVisibility(View.GONE);
                            mVideoThumb.setVisibility(View.VISIBLE);
                            play.setVisibility(View.VISIBLE);

                            if (msg != null) {
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                            }
                        }

                    } else if (statusIDs.contentEquals("6")) {
                        // show promotions until the stream starts
                        mExoPlayer.setPlayWhenReady(false);
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");
                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonPromotions.toString(),
                                new TypeToken<ArrayList<AdsEntity>>() {
                                }.getType());
                        // Promotions are appended to adsList, not replacing its contents, so every
                        // "6" answer adds the received entries again.
                        adsList.addAll(adsEntities);
                        mAdsHandler.post(mAdsRunner);
                        // The stream is requested once the computed start time is reached. With a
                        // wait of 0, no automatic request is scheduled.
                        if (remainTimeToShow > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);
                        }
                    }


                    // Any 403 status other than "6" hides the promotions and stops the ads loop.
                    if (!statusIDs.contentEquals("6")) {
                        // stop ads
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }
                } else if (restResult.getStatusCode() == 204) {
                    // This keeps the current play/pause choice. It only re-asserts true when
                    // playback was already set to play.
                    if (mExoPlayer.getPlayWhenReady()) {
                        mExoPlayer.setPlayWhenReady(true);
                    }
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The flag is cleared in finally, so a malformed response or an exception still
                // lets the next timer tick report.
                isRunningCachUpCheckAvailability = false;
                executionTime.showTimeInLog("CheckAvailabilityEpisodeTask");
            }
        }
    }
}
