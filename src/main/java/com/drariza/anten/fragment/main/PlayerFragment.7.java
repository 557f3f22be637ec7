package com.drariza.anten.fragment.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.TVConductorEntity;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {
    private RecyclerView mTVConductor;
    private TVConductorAdapter mTVConductorAdapter;
    private ArrayList<TVConductorEntity> mTVConductorList;
    private CoordinatorLayout mCoordinatorLayout;
    private SwipeRefreshLayout mSwipeRefresh;
    private CheckAvailabilityTVChannelTask checkAvailabilityTVChannelTask;
    private Timer mCheckTvChannelAvailabilityTimer;
    boolean isNeedScrolled = true;
    private boolean isShowingDialog = false;
    private int addConductorListPosition;
    private int offsetConductor = 0;

    private String date = "";
    private String channelLogoUrl;

    /**
     * Static, so the value outlives this fragment instance and is shared by all instances.
     */
    private static int newPosition = 0; // stream position to resume playback from

    public SimpleExoPlayer mExoPlayer;
    private SimpleExoPlayerView mSurfaceView = null;
    private View mProgressContainer;
    private ImageView mVideoThumb;
    private ImageView play;

    private String programID;
    private String streamUrl;
    private boolean loadingConductor = false;
    private Bundle bundle;

    private TextView TextView;

    private boolean isCacheup = false;

    private boolean isTV = false;

    private LocalConfig localConfig = new LocalConfig();

    /**
     * Loads one page of up to 20 conductor rows for programID on the given date, starting at
     * offsetConductor. It appends them to mTVConductorList.
     */
    private class TVConductorTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private String date;
        private ExecutionTime executionTime;

        public TVConductorTask(String date) {
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(PlayerFragment.this.getActivity())) {
                // The task is cancelled before doInBackground, so onPostExecute never runs for it.
                // Only the snackbar below gives feedback.
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The retry builds a new task, since an AsyncTask instance can run
                                // only once. The new task checks connectivity again before it
                                // runs.
                                new TVConductorTask(date).execute();
                            }
                        });
                android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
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

                // offsetConductor is read here on the background thread. It is written in
                // onPostExecute on the main thread after each page.
                String url = String.format("/channels/%s/conductor?offset=%s&count=20&date=%s", programID, offsetConductor, date);

                // A programID of "0" skips the request and returns null. onPostExecute then does
                // nothing beyond its finally block.
                if ("0".equalsIgnoreCase(programID)) {
                    Log.e("Robin", "return null because programID is 0");
                } else {
                    result = WebAPIUtil.requestGet(url);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult resultRest) {
            super.onPostExecute(resultRest);
            // Runs on every completion, including failures and empty results.
            isCacheup = false;

            try {
                // Status 0 is handled as a failed request. An indefinite snackbar offers a retry
                // with the same date, and the play button comes back.
                if (resultRest != null && resultRest.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TVConductorTask(date).execute();
                                }
                            });
                    android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    play.setVisibility(View.VISIBLE);
                    return;
                }

                if (resultRest != null && resultRest.getStatusCode() == 200) {
                    JSONArray jsonArray = new JSONArray(resultRest.getResultContent());
                    List<TVConductorEntity> liTemp = Global.gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<TVConductorEntity>>() {
                    }.getType());
                    mTVConductorList.addAll(liTemp);
                    for (int i = 0; i < mTVConductorList.size(); i++)
                        Log.e("PlayerFragment", i + " : " + mTVConductorList.get(i).getStartAt());
                    // loadingConductor is cleared only when a non-empty page arrives. An empty
                    // page leaves it set.
                    if (liTemp != null && liTemp.size() > 0) {
                        loadingConductor = false;
                    }
                    Log.e("Robin", "liTemp : " + liTemp.size());
                    Log.e("Robin", "mTVConductorList : " + mTVConductorList.size());
                    // The whole accumulated list is passed to the adapter each time, not just the
                    // page just fetched.
                    mTVConductorAdapter.addList(mTVConductorList);
                    // The next page is requested from the total size of the accumulated list. With
                    // two pages of 20 rows this gives offset 40.
                    offsetConductor = mTVConductorList.size();
                    if (mTVConductorList.size() > 0) {
                        mTVConductor.setVisibility(View.VISIBLE);
                        mTVConductor.post(new Runnable() {
                            @Override
                            public void run() {
                                addConductorListPosition = 1;
                                isNeedScrolled = true;
                            }
                        });
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mProgressContainer.setVisibility(View.GONE);
                            } catch (Exception ex) {
                            }
                        }
                    }, 500);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                Log.e("Refresh", "3007 mSwipeRefresh.setVisibility(View.VISIBLE)");
                mSwipeRefresh.setVisibility(View.VISIBLE);
                // This finally block also runs after the early return on status 0, so the refresh
                // layout is shown and the timing is logged on every path.
                executionTime.showTimeInLog("TVConductorTask");
            }
        }
    }

    /**
     * Fetches the stream URL for programID and starts playback. A 403 response shows the server's
     * message in a dialog.
     */
    private class TVChannelUrlTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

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
                                new TVChannelUrlTask().execute();
                            }
                        });
                android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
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

                String url = String.format("/channels/%s/url", programID);

                if ("0".equalsIgnoreCase(programID)) {
                    Log.e("Robin", "return null because programID is 0");
                } else {
                    result = WebAPIUtil.requestGet(url);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult resultRest) {
            super.onPostExecute(resultRest);
            isCacheup = false;
            Log.e("Refresh", "2455 mSwipeRefresh.setRefreshing(false);");
            // Refreshing stops before the result is inspected, so the spinner clears on every
            // outcome.
            mSwipeRefresh.setRefreshing(false);

            try {
                if (resultRest != null && resultRest.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TVChannelUrlTask().execute();
                                }
                            });
                    android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    play.setVisibility(View.VISIBLE);
                    return;
                }


                if (resultRest != null && resultRest.getStatusCode() == 200) {
                    JSONObject jsonResult = new JSONObject(resultRest.getResultContent());
                    streamUrl = jsonResult.getString("url");
                    // The previous player is stopped and released before preparingPlayerSource is
                    // called. Otherwise two players would hold decoders at once.
                    if (null != mExoPlayer) {
                        mExoPlayer.setPlayWhenReady(false);
                        mExoPlayer.stop();
                        mExoPlayer.release();
                    }
                    preparingPlayerSource(streamUrl);
                    Log.e("PlayerFragment", "preparingPlayerSource , streamUrl to play is : " + streamUrl);
                    // Stream url, id, TV flag and logo are saved so they can be handed on later.
                    bundle = new Bundle();
                    bundle.putString("program_url", streamUrl);
                    bundle.putString("programID", programID);
                    bundle.putBoolean("is_tv", isTV);
                    bundle.putString("channel_logo_url", channelLogoUrl);
                    play.setVisibility(View.GONE);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    /**
                     * periodically check whether the tv channel is still available,
                     * using the play report duration from the local config
                     * */
                    if (mCheckTvChannelAvailabilityTimer != null) {
                        mCheckTvChannelAvailabilityTimer.cancel();
                    }
                    mCheckTvChannelAvailabilityTimer = new Timer();
                    // Both the first delay and the period are the configured play-report duration.
                    // The TimerTask runs on the Timer's own thread, not the main thread.
                    mCheckTvChannelAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Log.e("PlayerFragment", "checkAvailabilityTVChannelTask");
                            checkAvailabilityTVChannelTask = new CheckAvailabilityTVChannelTask();
                            checkAvailabilityTVChannelTask.execute();
                        }
                    }, localConfig.getConfig().getPlayReportDuration(), localConfig.getConfig().getPlayReportDuration());
                    /**
                     * resume from the saved stream position
                     * */
                    if (newPosition > 0) {
                        mExoPlayer.seekTo(newPosition);
                    }
                } else if(resultRest.getStatusCode() == 403){
                    // mExoPlayer is only assigned after a 200 response, so the first fetch must
                    // succeed before this call is safe.
                    mExoPlayer.setPlayWhenReady(false);
                    final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.item_dialog);

                    JSONObject jsonResult = new JSONObject(resultRest.getResultContent());
                    TextView textView = (TextView) dialog.findViewById(R.id.message);
                    textView.setText(jsonResult.getString("message"));
                    dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    play.setVisibility(View.VISIBLE);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isShowingDialog = false;
                        }
                    });

                    // isShowingDialog keeps repeated 403 responses from stacking dialogs. The
                    // dismiss listener clears the flag.
                    if (!isShowingDialog) {
                        dialog.show();
                        isShowingDialog = true;
                    }
                }else{
                    Log.e("Exit", "2500");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // executionTime is created only in onPreExecute's online branch, so it is set
                // whenever this method runs after a normal execute.
                executionTime.showTimeInLog("TVChannelUrlTask");
            }

        }
    }


}
