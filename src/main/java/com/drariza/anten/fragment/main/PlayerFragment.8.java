package com.drariza.anten.fragment.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {

    private TextView TextView;
    private ArrayList<AdsEntity> adsList;
    private View mAdsContainer;
    private Handler mAdsHandler;
    private CoordinatorLayout mCoordinatorLayout;
    public SimpleExoPlayer mExoPlayer;
    private View mMediaController;
    private PlayerPresenter mPresenter;
    private View mTimerContainer;
    private ImageView mVideoThumb;
    private ImageView play;
    private TextView startTime;
    private String programID;
    private String multiSessionMessage = "-";
    private Timer mCheckAvailabilityTimer;
    private boolean isRunningCheckAvailability = false;
    private boolean isShowingDialog = false;
    private ProgramEntity programEntity;
    private LocalConfig localConfig = new LocalConfig();
    private boolean isCacheup = false;
    private SimpleExoPlayerView mSurfaceView = null;

    /**
     * Checks whether the program may play by posting a playback report, then updates the player,
     * dialogs and ads from the response status.
     */
    private class CheckAvailabilityTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here means doInBackground and onPostExecute never run, so
            // isRunningCheckAvailability stays false and executionTime stays unset.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry starts a fresh task, because an AsyncTask instance can
                                // only be executed once.
                                new PlayerFragment.CheckAvailabilityTask().execute();
                            }
                        });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }

            // Set only after the connectivity check passes; the finally block in onPostExecute
            // clears it again.
            isRunningCheckAvailability = true;
            executionTime = new ExecutionTime();
        }


        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());
                // The program id is inserted into the path as is, e.g. "42" gives
                // "/programs/42/reportplayback".
                String apiURL = String.format("/programs/%s/reportplayback", programID);
                result = WebAPIUtil.requestPost(apiURL);
            } catch (Exception ex) {
                // On failure the result stays null; onPostExecute then throws on getStatusCode,
                // and its catch and finally absorb that.
                ex.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);
            // Reset before any parsing, so a failed or partial response still leaves isCacheup
            // false.
            isCacheup = false;
            try {
                checkTimeShift();

                JSONObject jsonResult;
                String statusId;
                // A 204 carries no body, so an empty JSON object stands in for the parsed body and
                // the status is taken as "2".
                if (result.getStatusCode() == 204) {
                    jsonResult = new JSONObject();
                    statusId = "2";
                    mPresenter.changeProgramStatus(statusId);
                } else {
                    mMediaController.setVisibility(View.GONE);
                    // Any non-204 answer hides the media controller and must carry a JSON body; a
                    // non-JSON body throws and skips all handling below.
                    jsonResult = new JSONObject(result.getResultContent());
                    if (jsonResult.has("status")) {
                        statusId = jsonResult.getString("status");
                        mPresenter.changeProgramStatus(statusId);
                    } else {
                        // Without a "status" field the status is taken as "3", which the 403
                        // branch reports as expired.
                        statusId = "3";
                    }
                }


                // On 401 playback is paused first, whatever the code; with no "code" field nothing
                // else happens.
                if (result.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    if (jsonResult.has("code")) {
                        String code = jsonResult.getString("code");
                        switch (code) {
                            // Code "4019" reads the first entry of "sessions"; an empty array
                            // throws and no dialog is shown.
                            case "4019":
                                // another session is active; offer to close it
                                final String existSessionID = jsonResult.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
                                tvMessage.setText(multiSessionMessage);
                                TextView tvCancel = (TextView) dialog.findViewById(R.id.cancel);
                                tvCancel.setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Passing the session id makes StreamUrlTask request
                                                // access with that session terminated.
                                                new PlayerFragment.StreamUrlTask().execute(existSessionID);
                                                dialog.dismiss();
                                            }
                                        });
                                TextView tvAccept = (TextView) dialog.findViewById(R.id.accept);
                                tvAccept.setText(R.string.cancel);
                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Cancelling leaves the player and, on HomeActivity, moves
                                        // to page 0.
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).goToPage(0);
                                        }
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                // isShowingDialog keeps a second check from stacking a dialog on
                                // one already open; each dialog's dismiss listener clears it.
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }

                                break;
                            default:
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);

                                // Any other 401 code signs the user out before asking them to sign
                                // in again.
                                localConfig.signOut();
                                final Dialog dialog2 = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.item_dialog);

                                TextView tvMessage2 = (TextView) dialog2.findViewById(R.id.message);
                                tvMessage2.setText(R.string.msg_try_sign_in);

                                dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Relaunches the app's launch activity with CLEAR_TOP so
                                        // the sign-in flow starts over.
                                        Intent mStartActivity = getActivity().getBaseContext().getPackageManager()
                                                .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mStartActivity);
                                    }
                                });
                                if (dialog2.getWindow() != null) {
                                    dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog2.show();
                                    isShowingDialog = true;
                                }
                                break;
                        }
                    }
                } else if (result.getStatusCode() == 403) {
                    // Stays 0 when the server time or start time fails to parse, or when the start
                    // is already past.
                    long remainTimeToShow = 0;
                    try {
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String currentServerTime = localConfig.getServerTime();
                        long currentTime = mSimpleDateFormat.parse(currentServerTime).getTime();
                        // The stream start time takes precedence over the program start time. Both
                        // use "yyyy-MM-dd HH:mm:ss", e.g. a start of 20:30:00 against a server
                        // time of 20:00:00 gives 1800000 ms.
                        long startTime = mSimpleDateFormat.parse((programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt())).getTime();
                        if (startTime > currentTime) {
                            remainTimeToShow = (startTime - currentTime);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Only statuses 1, 3, 4 and 5 get a dialog; the default case in the switch
                    // below cannot be reached from here.
                    if (statusId.contentEquals("3") || statusId.contentEquals("4") || statusId.contentEquals("5") || statusId.contentEquals("1")) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);

                        String message = null;
                        switch (statusId) {
                            case "3": // expire
                                message = getString(R.string.msg_expire_validate);
                                break;
                            case "1":
                                // Status "1" leaves the message null, so the player is stopped but
                                // no dialog is shown.
                                break;
                            case "5":
                                message = getString(R.string.msg_program_cancel);
                                break;
                            case "4":
                                message = getString(R.string.msg_program_finished);
                                break;
                            default:
                                message = getString(R.string.msg_try_again);
                                break;
                        }

                        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
                        tvMessage.setText(message);

                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The UI is only switched back to the thumbnail, and the dialog only
                        // shown, when playback was requested.
                        if (mExoPlayer.getPlayWhenReady()) {
                            mExoPlayer.setPlayWhenReady(false);

                            mSurfaceView.setVisibility(View.GONE);
                            mVideoThumb.setVisibility(View.VISIBLE);

                            play.setVisibility(View.VISIBLE);

                            if (message != null) {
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

                    }

                    // Ads show only for status "6"; any other status hides the ad container and
                    // stops the ad runner.
                    if (!statusId.contentEquals("6")) {
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    } else {
                        mExoPlayer.setPlayWhenReady(false);
                        // Status "6" needs a "promotions" array; if it is missing, the exception
                        // skips the ads and the delayed start.
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");
                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonPromotions.toString(), new TypeToken<ArrayList<AdsEntity>>() {
                        }.getType());
                        // New promotions are appended to adsList, which is not cleared here, so
                        // repeated checks add more entries.
                        adsList.addAll(adsEntities);
                        mAdsHandler.post(mAdsRunner);
                        if (remainTimeToShow > 0) {
                            // When the start time is still ahead, the stream is requested once
                            // that delay has passed, using a handler on the calling thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);
                        }
                    }
                } else if (result.getStatusCode() == 204) {
                    // This only keeps playWhenReady as it was; a paused player stays paused while
                    // the surface becomes visible.
                    if (mExoPlayer.getPlayWhenReady()) {
                        mExoPlayer.setPlayWhenReady(true);
                    }
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Runs even after a parse failure, so a later check can start again.
                isRunningCheckAvailability = false;
                executionTime.showTimeInLog("CheckAvailabilityTask");
            }

        }

    }

    /**
     * Requests the stream access URL for programID, optionally ending one existing session.
     */
    private class StreamUrlTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        /**
         * Defaults to empty; in the code shown the session id comes from the execute parameter,
         * not from this field.
         */
        private String existSessionID = "";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry runs without a session id, so no session is terminated on
                                // retry.
                                new StreamUrlTask().execute();
                            }
                        });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            mTimerContainer.setVisibility(View.GONE);
            // Stops the periodic availability checks before the stream is requested.
            mCheckAvailabilityTimer.cancel();
            play.setVisibility(View.GONE);
            executionTime = new ExecutionTime();


        }


        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {
            WebAPIUtil.RestResult result = null;
            try {
                String apiURL = String.format("/programs/%s/urlaccess", programID);
                // an optional first parameter names a session to terminate
                if (params != null && params.length > 0) {
                    // The session id is appended without URL encoding.
                    apiURL = String.format("/programs/%s/urlaccess?killSessionId=%s", programID, params[0]);
                }

                result = WebAPIUtil.requestGet(apiURL);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }

    }
}
