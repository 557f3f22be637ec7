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
import com.drariza.anten.entity.TVCategoryEntity;
import com.drariza.anten.entity.TVChannelEntity;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Player screen that lists TV channels, reports playback for the selected channel and reacts to
 * the server's status with dialogs, ads or playback.
 */
public class PlayerFragment extends MyFragment implements PlayerView,TVConductorAdapter.TVConductorAdapterHeaderCallback {

    public SimpleExoPlayer mExoPlayer;
    private ProgramEntity programEntity;
    private String programID;
    private String streamUrl;
    private String multiSessionMessage="-";
    private Handler mAdsHandler;
    private View mProgressContainer;
    private View mMediaController;
    private CoordinatorLayout mCoordinatorLayout;
    private PlayerPresenter mPresenter;
    private TVConductorAdapter mTVConductorAdapter;
    private CheckAvailabilityTVChannelTask checkAvailabilityTVChannelTask;
    private TextView TextView;
    private TextView startTime;
    /**
     * Shared by every dialog below, so at most one of them is shown at a time. Each dialog's
     * dismiss listener clears it again.
     */
    private boolean isShowingDialog=false;
    private boolean isCacheup=false;
    private boolean isRunningCachUpCheckAvailability=false;
    private SimpleExoPlayerView mSurfaceView=null;

    private ImageView mVideoThumb,play;

    private ArrayList<AdsEntity> adsList;
    private View mAdsContainer;

    /**
     * Starts in the middle of the int range, so the adapter can step a position up or down far in
     * either direction before wrapping. The first channel's id is used for programID regardless of
     * this value.
     */
    private int channelPosition=Integer.MAX_VALUE/2;
    private LocalConfig localConfig=new LocalConfig();

    /**
     * Loads the channel categories and fills the adapter with the first channel of each category.
     */
    private class TVListTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            mProgressContainer.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                String Url = "/channelCategories";
                Log.e("doInBackground: ", Url);
                result = WebAPIUtil.requestGet(Url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            ArrayList<TVChannelEntity> tempList=new ArrayList<>();
            tempList.clear();
            try {
                    // A status of 0 or 401 leaves the list untouched. 401 is handled by the
                    // availability check instead.
                    if ((restResult != null && restResult.getStatusCode() == 0) || (restResult != null && restResult.getStatusCode() == 401)) {
                    }
                    else if (restResult != null && restResult.getResultContent().contains("message")){
                        JSONObject jsonResponse = new JSONObject(restResult.getResultContent());
                        String message = jsonResponse.getString("message");
                    }
                    else {
                        if (restResult != null){
                            JSONArray jsonResult = new JSONArray(restResult.getResultContent());
                            if (jsonResult.length() > 0) {
                                // Exactly one channel is taken per category, so the list size
                                // equals the category count.
                                for (int i = 0; i < jsonResult.length(); i++) {
                                    TVCategoryEntity tvItems=Global.gson.fromJson(jsonResult.getJSONObject(i).toString(), TVCategoryEntity.class);
                                    // A category whose channel list is empty throws here. The
                                    // outer catch then drops the whole list, so one bad category
                                    // leaves the adapter unchanged.
                                    if (tvItems.getChannels().size()<=1){
                                        TVChannelEntity singleCategoryChannel=tvItems.getChannels().get(0);
                                        TVCategoryEntity singleTVCategory=new TVCategoryEntity();
                                        singleTVCategory.setId(singleCategoryChannel.getId());
                                        singleTVCategory.setTitle(singleCategoryChannel.getTitle());
                                        singleTVCategory.setLogo(singleCategoryChannel.getLogo());
                                        singleTVCategory.setChannels(new ArrayList<TVChannelEntity>());
                                    }
                                    tempList.add(tvItems.getChannels().get(0));
                                }
                                Log.e("PlayerFragment", "streamUrl : "+streamUrl);
                                Log.e("PlayerFragment", "list : "+tempList.size());
                                // Only when no stream is chosen yet does this pick the first
                                // channel and start loading its URL and conductor. Later refreshes
                                // keep the current stream.
                                if ((streamUrl==null || streamUrl.equalsIgnoreCase("")) && tempList!=null && tempList.size()>0){
                                    Log.e("PlayerFragment", "channelPosiion 4066 : "+channelPosition);
                                    programID=String.valueOf(tempList.get(0).getId());
                                    Log.e("PlayerFragment", "channelPosiion%list.size() 4073 : "+channelPosition%tempList.size());
                                    mTVConductorAdapter.setSelectionChannel(channelPosition);
                                    new TVChannelUrlTask().execute();
                                    new TVConductorTask("").execute();
                                }
                                mTVConductorAdapter.updateTVChannelList(tempList);
                            }
                            else {
                                tempList.clear();
                            }
                        }
                    }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports playback of programID to the server. The reply decides whether the stream plays,
     * shows a message, shows ads, or signs the user out.
     */
    private class CheckAvailabilityTVChannelTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, the task is cancelled before doInBackground, so onPostExecute never
            // runs and executionTime stays null. Retry from the snackbar starts a fresh task,
            // because an AsyncTask can run only once.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkAvailabilityTVChannelTask = new CheckAvailabilityTVChannelTask();
                                checkAvailabilityTVChannelTask.execute();
                            }
                        });
                View view = snackbar.getView();
                TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                // Set here and cleared in onPostExecute's finally block, so it is true only while
                // a check started online is still in flight.
                isRunningCachUpCheckAvailability = true;
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());

                String Url = String.format("/channels/%s/reportPlayback", programID);
                result = WebAPIUtil.requestPost(Url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            isCacheup = false;
            try {
                // Defaults to "3" when the reply carries no status. A 403 without a status
                // therefore shows the expiry message.
                String programStatus = "3";
                checkTimeShift();
                JSONObject jsonResponse = new JSONObject();
                // 204 means the program may play. This branch and the non-204 branch below are
                // exclusive, so changeProgramStatus runs at most once per reply.
                if (restResult.getStatusCode() == 204){
                    programStatus="2";
                    mPresenter.changeProgramStatus(programStatus);
                }
                if (restResult.getStatusCode() != 204){
                    mMediaController.setVisibility(View.GONE);
                    // Every non-204 reply is parsed as a JSON object. An empty or non-JSON body
                    // throws, the catch swallows it, and no dialog is shown.
                    jsonResponse = new JSONObject(restResult.getResultContent());
                    if (jsonResponse.has("status")){
                        programStatus = jsonResponse.getString("status");
                        mPresenter.changeProgramStatus(programStatus);
                    }
                }
                // 401 stops playback in both cases. Code "4019" offers to close an existing
                // session, and any other code signs the user out.
                if (restResult.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    if (jsonResponse.has("code")) {
                        String code = jsonResponse.getString("code");
                        switch (code) {
                            case "4019":
                                // Only the first listed session is passed on, so StreamUrlTask
                                // closes that one session.
                                final String existSessionID = jsonResponse.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(),R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                TextView TextView = (TextView) dialog.findViewById(R.id.message);
                                TextView.setText(multiSessionMessage);
                                TextView TextView1 = (TextView) dialog.findViewById(R.id.cancel);
                                TextView1.setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The "cancel" button runs the close-session action, and
                                        // "accept" below leaves the page. The labels are swapped
                                        // on purpose to match these actions.
                                        new StreamUrlTask ().execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });
                                TextView TextView2 = (TextView) dialog.findViewById(R.id.accept);
                                TextView2.setText(R.string.cancel);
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
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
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
                            default:
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                // Sign-out happens before the dialog appears. Its close button
                                // restarts the app's launch activity with CLEAR_TOP, and it has no
                                // other way out.
                                localConfig.signOut();
                                final Dialog dialog2 = new Dialog(getActivity(),R.style.CustomDialogTheme);
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.item_dialog);
                                TextView TextView3 = (TextView) dialog2.findViewById(R.id.message);
                                TextView3.setText(R.string.msg_try_sign_in);
                                dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mainIntent = getActivity().getBaseContext().getPackageManager()
                                                .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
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
                }
                else if (restResult.getStatusCode() == 403) {
                    // Milliseconds until the stream starts, measured against the stored server
                    // time rather than the device clock. For example, server 10:00:00 and start
                    // 10:05:00 give 300000. It stays 0 when the start is past or either date fails
                    // to parse.
                    long remainTimeToShowAds=0;
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
                        String configServerTime= localConfig.getServerTime();
                        long serverTimestamp = dateFormat.parse(configServerTime).getTime();
                        // streamStartAt is preferred, and startAt is the fallback when it is null.
                        // A null programEntity lands in the catch and leaves the delay at 0.
                        long streamStartAtTimestamp = dateFormat.parse((programEntity.getStreamStartAt() != null) ? programEntity.getStreamStartAt() : programEntity.getStartAt()).getTime();
                        if (streamStartAtTimestamp>serverTimestamp){
                            remainTimeToShowAds= streamStartAtTimestamp-serverTimestamp;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The message dialog appears only if the player was set to play. Status "1"
                    // gives a null message, so no dialog appears for it.
                    if (programStatus.contentEquals("3")||programStatus.contentEquals("4")||programStatus.contentEquals("5")||programStatus.contentEquals("1")) {
                        final Dialog dialog2 = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setCancelable(false);
                        dialog2.setContentView(R.layout.item_dialog);
                        String message = null;
                        switch (programStatus) {
                            case "1":
                                break;

                            case "3":
                                message = getString(R.string.msg_expire_validate);
                                break;

                            case "4":
                                message = getString(R.string.msg_program_finished);
                                break;

                            case "5":
                                message = getString(R.string.msg_program_cancel);
                                break;
                            default:
                                message = getString(R.string.msg_try_again);
                        }
                        TextView TextView = (TextView) dialog2.findViewById(R.id.message);
                        TextView.setText(message);
                        final String finalMessage = message;
                        dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        // The dialog is shown only when playback is actually interrupted. If the
                        // user had already paused, only the status changes.
                        if (mExoPlayer.getPlayWhenReady()) {
                            mExoPlayer.setPlayWhenReady(false);
                            mSurfaceView.setVisibility(View.GONE);
                            mVideoThumb.setVisibility(View.VISIBLE);
                            play.setVisibility(View.VISIBLE);
                            if (finalMessage != null) {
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
                            }
                        }
                    }
                    // Status "6" means ads run until the stream starts. Ads are appended to
                    // adsList, never cleared, so repeated checks add duplicates.
                    if (programStatus.contentEquals("6")) {
                        mExoPlayer.setPlayWhenReady(false);
                        final JSONArray jsonAds= jsonResponse.getJSONArray("promotions");
                        List<AdsEntity> ads = Global.gson.fromJson(jsonAds.toString(), new TypeToken<ArrayList<AdsEntity>>() {}.getType());
                        adsList.addAll((ArrayList<AdsEntity>) ads);
                        mAdsHandler.post(mAdsRunner);
                        // The stream URL is fetched again once the start time arrives. With a
                        // delay of 0, nothing schedules it.
                        if (remainTimeToShowAds>0){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask ().execute();
                                }
                            }, remainTimeToShowAds);
                        }
                    }

                    // Any status other than "6" hides the ads and stops the rotation.
                    if (!programStatus.contentEquals("6")){
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }
                }
                else if (restResult.getStatusCode() == 204){
                    // Playback resumes only if it was already set to play. A paused user stays
                    // paused, but the video surface is shown again.
                    if (mExoPlayer.getPlayWhenReady()) {
                        mExoPlayer.setPlayWhenReady(true);
                    }
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Runs even after a parse failure, so a failed reply never leaves the running flag
                // stuck at true.
                isRunningCachUpCheckAvailability = false;
                executionTime.showTimeInLog("checkAvailabilityTVChannelTask");
            }
        }
    }


}
