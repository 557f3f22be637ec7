/*
 * Runs a floating StandOut window that plays a program's stream and keeps asking the server
 * whether playback may go on. Data sent with request code 2 fills the shared bundle, programID and
 * streamUrl and starts a PlayerPresentImpl on the URL. StreamUrlTask fetches a fresh stream URL,
 * restarts the player and starts a Timer that runs CheckAvailabilityTask once per play-report
 * period. The HTTP status and the "status" field of those replies drive pausing and resuming the
 * player, the status overlay in changeProgramStatus and a rotation of promotion pages shown in a
 * WebView. The user can return to HomeActivity with the current bundle at any point.
 */
package com.drariza.anten.fragment.Floating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.fragment.Floating.player.PlayerPresentImpl;
import com.drariza.anten.fragment.Floating.player.PlayerView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.TrackSelectionHelper;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.ui.Window;

public class WidgetsWindow extends MultiWindow implements PlayerView {

    /**
     * One meter shared by every data source factory and the adaptive track selection built here,
     * so bandwidth seen by one feeds the others.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    private View mAdsContainer;
    private ArrayList<AdsEntity> adsList;
    private WebView mAdsViewer;
    /**
     * Index of the next promotion mAdsRunner will load; it wraps to 0 after the last entry.
     */
    private int adsIndex = 0;
    private Handler mAdsHandler;

    private PlayerPresentImpl playerPresnter;
    private SimpleExoPlayerView player_view;
    private DataSource.Factory mediaDataSourceFactory;
    private Handler mainHandler;

    /**
     * Playback start offset taken from the incoming bundle's "program_position" and passed to
     * play() in preparingPlayerSource.
     */
    private int newPosition = 0;

    private DefaultTrackSelector trackSelector;
    private TrackSelectionHelper trackSelectionHelper;
    private String streamUrl;
    /**
     * Carries the program data back to HomeActivity; getVideoPositins keeps its "program_position"
     * current, and a successful StreamUrlTask replaces it.
     */
    private Bundle bundle;

    private ImageView statusBullet;
    private View statusContainer;
    private TextSwitcher mStatusSwitcher;
    public static final int DATA_CHANGED_TEXT = 0;
    private ArrayList<ProgramStatusEntity> programStatusEntities;
    private LocalConfig localConfig;
    /**
     * Text shown in the session-conflict dialog built in CheckAvailabilityTask.
     */
    private String multiSessionMessage = "-";
    /**
     * Last status applied by changeProgramStatus, used to skip repeated identical updates.
     */
    private String lastStatus;
    /**
     * Set while a CheckAvailabilityTask is in flight so that timer ticks landing in that time
     * start no second check.
     */
    private boolean isRunningCheckAvailability = false;
    private Timer mCheckAvailabilityTimer;
    private String programID;
    private String channelTitle;
    private String channelLogoUrl;
    /**
     * True after a server reply stopped the player; a later 204 from the availability check calls
     * play() again and clears it.
     */
    private boolean appPaused = false;
    private ProgramEntity programEntity;
    private int demoDuration = 0;

    @Override
    public void createAndAttachView(int id, FrameLayout frame) {
        // Inflates with attachToRoot true, so the returned view is the window frame, and all
        // lookups below search the whole inflated layout.
        localConfig = new LocalConfig();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widgets, frame, true);
        mAdsContainer = view.findViewById(R.id.ads_container);
        mAdsViewer = view.findViewById(R.id.ads_viewer);
        player_view = view.findViewById(R.id.player_view);

        statusContainer = view.findViewById(R.id.status_container);
        mStatusSwitcher = view.findViewById(R.id.status_title_switcher);
        statusBullet = view.findViewById(R.id.status_bullet);
        // Status definitions cached once here; changeProgramStatus matches incoming status strings
        // against their ids.
        programStatusEntities = new LocalConfig().getProgramStatus();
        // Set the ViewFactory of the TextSwitcher that will create TextView object when asked
        mStatusSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            // Builds each TextView the switcher rotates through: white, centered, 14sp text with
            // half padding on every side.
            public View makeView() {
                int padding = (int) getResources().getDimensionPixelSize(R.dimen.padding_half);
                // create new textView and set the properties like color, size etc
                MyTextView myText = new MyTextView(getApplicationContext());
                myText.setGravity(Gravity.CENTER);
                myText.setIncludeFontPadding(false);
                myText.setPadding(padding, padding, padding, padding);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                myText.setTextColor(Color.WHITE);
                myText.setGravity(Gravity.CENTER);
                return myText;
            }
        });

        // Declare the in animation and initialize it
        Animation animin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse);

        // set the animation type of textSwitcher
        mStatusSwitcher.setInAnimation(animin);

        mStatusSwitcher.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                mStatusSwitcher.animate();
            }
        });


        // Both handlers are created on the thread running this method, so mAdsRunner and media
        // source events are delivered on that thread's looper.
        adsList = new ArrayList<>();
        mAdsHandler = new Handler();
        mainHandler = new Handler();
        // This default factory counts bandwidth; buildMediaSource uses it for media chunks and
        // playlist loads.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        // The shared maximize button of the window frame and the layout's return button both end
        // the floating session the same way.
        Window.maximize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToApp();
            }
        });

        view.findViewById(R.id.return_to_app).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToApp();
            }
        });
    }

    /**
     * Only request code 2 is handled here, beyond what the superclass does.
     */
    @Override
    public void onReceiveData(int id, final int requestCode, Bundle data,
                              Class<? extends StandOutWindow> fromCls, int fromId) {
        super.onReceiveData(id, requestCode, data, fromCls, fromId);
        if (requestCode == 2) {
            bundle = data;
            // Missing keys fall back to "" or 0, so a bundle without a URL still gets stored but
            // starts no player.
            programID = bundle.getString("programID", "");
            newPosition = bundle.getInt("program_position", 0);
            streamUrl = bundle.getString("program_url", "");
            channelTitle = bundle.getString("channel_title", "");
            channelLogoUrl = bundle.getString("channel_logo_url", "");
            if (!streamUrl.isEmpty()) {
                preparingPlayerSource(streamUrl);
            }
            player_view.requestFocus();
        }
    }

    /**
     * Loads one promotion every 10 seconds. The finally block reposts itself even when the list is
     * empty, so it keeps polling until onDestroy removes it. With three promotions, pages 0, 1 and
     * 2 load at 0, 10 and 20 s; at 30 s the index wraps to 0, a new StreamUrlTask is started and
     * page 0 loads again.
     */
    private Runnable mAdsRunner = new Runnable() {
        @Override
        public void run() {
            try {
                if (adsList.size() <= 0) {
                    return;
                }
                if (adsIndex >= adsList.size()) {
                    adsIndex = 0;
                    new StreamUrlTask().execute();
                }
                AdsEntity entity = adsList.get(adsIndex);
                mAdsContainer.setVisibility(View.VISIBLE);
                mAdsViewer.loadUrl(entity.getUrl());
                adsIndex++;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Sits in finally so that an early return or an exception still keeps the loop
                // alive.
                mAdsHandler.postDelayed(mAdsRunner, 10000);
            }
        }
    };

    /**
     * Each resize event hides and pauses the player; only the ACTION_UP that ends the gesture
     * shows it and resumes it. Any exception, including one from a presenter that does not exist
     * yet, is printed and ignored.
     */
    @Override
    public void onResize(int id, Window window, View view, MotionEvent event) {
        super.onResize(id, window, view, event);
        try {
            player_view.setVisibility(View.GONE);
            playerPresnter.pause();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                player_view.setVisibility(View.VISIBLE);
                playerPresnter.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback and opens HomeActivity with the stored bundle as extras, so the app can carry
     * on from the last reported position. FLAG_ACTIVITY_NEW_TASK is required because the call
     * comes from a service context, not an activity.
     */
    private void returnToApp() {
        try {
            if (playerPresnter != null)
                playerPresnter.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Makes the player visible again when the window is shown, because resizing and status changes
     * may have hidden it.
     */
    @Override
    public boolean onShow(int id, Window window) {
        Log.e("status", "on show Called");
        if (player_view != null)
            player_view.setVisibility(View.VISIBLE);
        return super.onShow(id, window);
    }

    /**
     * Stops playback before the window closes; an exception, for example when no presenter was
     * ever created, is printed and closing goes on.
     */
    @Override
    public boolean onClose(int id, Window window) {
        try {
            playerPresnter.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onClose(id, window);
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    /**
     * Sizes the window from the screen. In landscape the width is a third of the screen width; in
     * portrait it is two thirds. The height is 11/16 of that width: 1920x1080 gives 640x440, and
     * 1080x1920 gives 720x495. Both position arguments are Integer.MIN_VALUE, which leaves
     * placement to StandOutLayoutParams.
     */
    @Override
    public StandOutLayoutParams getParams(int id, Window window) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        return displayWidth > displayHeight ? new StandOutLayoutParams(id,
                displayWidth / 3, (displayWidth / 3) * 11 / 16,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE)
                : new StandOutLayoutParams(id,
                displayWidth * 2 / 3, (displayWidth * 2 / 3) * 11 / 16,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE);
    }

    /**
     * Stops the player, the availability timer and the promotion loop, so no callbacks fire after
     * the service is gone.
     */
    @Override
    public void onDestroy() {
        if (playerPresnter != null) {
            playerPresnter.stop();
        }
        if (mCheckAvailabilityTimer != null) {
            mCheckAvailabilityTimer.cancel();
        }
        if (mAdsHandler != null) {
            mAdsHandler.removeCallbacks(mAdsRunner);
        }
        super.onDestroy();
    }

    @Override
    public int getThemeStyle() {
        return android.R.style.Theme_Black;
    }


    /**
     * These PlayerView callbacks do nothing; of the callbacks here, only getVideoPositins updates
     * any state.
     */
    @Override
    public void playVideo() {

    }

    @Override
    public void getVideoPositins(int currentPosition, int duration) {
        // Writes into whatever bundle is current; returnToApp passes it on, so HomeActivity
        // receives the latest reported position.
        bundle.putInt("program_position", currentPosition);
    }

    @Override
    public void finishVideo() {

    }

    @Override
    public void pauseVideo() {

    }

    @Override
    public void stopVideo() {

    }

    //Preparing player source

    private void preparingPlayerSource(String streamUrl) {
        // Builds a fresh adaptive track selector and helper for each source. The previous
        // presenter is stopped before the new one replaces it, so two players never run at once.
        // Playback then starts at newPosition.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);
        // The comparison is between two different literals, so the extension renderer mode is
        // always 0.
        int extensionRendererMode = "".equals("withExtensions") ? 1 : 0;
        RenderersFactory renderersFactory =
                new DefaultRenderersFactory(getApplicationContext(), null, extensionRendererMode);

        Uri mediaUri = Uri.parse(streamUrl);
        MediaSource mediaSource = buildMediaSource(mediaUri, "");
        if (playerPresnter != null) {
            playerPresnter.stop();
        }
        playerPresnter = new PlayerPresentImpl(this, getApplicationContext(), player_view, streamUrl);
        playerPresnter.play(newPosition);

        playerPresnter.getCurentPosition();
    }

    /**
     * Picks the media source class from the content type. With an empty override, the type comes
     * from the URI, so ".m3u8" selects HLS and ".mpd" selects DASH. Any other recognised type
     * falls to the extractor source, and an unknown type throws IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type;
        if (TextUtils.isEmpty(overrideExtension)) {
            type = Util.inferContentType(uri);
        } else {
            type = Util.inferContentType("." + overrideExtension);
        }
        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load their manifests through a factory without the
                // bandwidth meter, while chunks go through mediaDataSourceFactory with the meter.
                return new DashMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
            case C.TYPE_SS:
                return new SsMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        mainHandler, null);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Wraps an HTTP factory that uses the platform "http.agent" property as its user agent. The
     * same flag decides whether both layers report to BANDWIDTH_METER.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return new DefaultDataSourceFactory(getApplicationContext(), useBandwidthMeter ? BANDWIDTH_METER : null,
                new DefaultHttpDataSourceFactory(System.getProperty("http.agent"),
                        useBandwidthMeter ? BANDWIDTH_METER : null));
    }

    //Getting the stream url access
    private class StreamUrlTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {
        /**
         * Holds "" and is never assigned in this class.
         */
        private String existSessionID = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancels the running availability timer first, so at most one timer is left once a
            // 200 reply schedules a new one.
            if (mCheckAvailabilityTimer != null)
                mCheckAvailabilityTimer.cancel();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {
            WebAPIUtil.RestResult result = null;
            try {
                String url = String.format("/programs/%s/urlaccess", programID);
                // An optional first argument is sent as killSessionId; the session-conflict dialog
                // passes the other session's id this way.
                if (params != null && params.length > 0) {
                    url = String.format("/programs/%s/urlaccess?killSessionId=%s", programID, params[0]);
                }
                result = WebAPIUtil.requestGet(url);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        /**
         * Acts on the HTTP status of the URL request. All failures, including an exception from a
         * null result or bad JSON, are printed and swallowed, which leaves the player and timer as
         * they were.
         */
        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {
                // A status code of 0 sends the user back to the app.
                if (restResult.getStatusCode() == 0) {
                    returnToApp();
                } else if (restResult.getStatusCode() == 200) {
                    // 200 OK: the JSON "url" becomes the new stream, and the player restarts on
                    // it.
                    JSONObject jsonObject = new JSONObject(restResult.getResultContent());
                    streamUrl = jsonObject.getString("url");
                    preparingPlayerSource(streamUrl);
                    // A new bundle replaces the old one without "program_position", until the
                    // player next reports its position.
                    bundle = new Bundle();
                    bundle.putString("program_url", jsonObject.getString("url"));
                    bundle.putString("programID", programID);
                    bundle.putString("channel_title", channelTitle);
                    bundle.putString("channel_logo_url", channelLogoUrl);

                    // Timer delay 0 runs the first availability check at once, then once every
                    // getPlayReportDuration milliseconds. A tick is skipped while an earlier check
                    // is still running.
                    mCheckAvailabilityTimer = new Timer();
                    mCheckAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isRunningCheckAvailability) {
                                new CheckAvailabilityTask().execute();
                            }
                        }
                    }, 0, localConfig.getConfig().getPlayReportDuration());
                } else if (restResult.getStatusCode() == 423) {
                    // 423 Locked: playback stops for every status value; the branches below add
                    // behaviour only for status 6.
                    playerPresnter.stop();
                    appPaused = true;
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    String status = jsonResult.getString("status");

                    if (status.contentEquals("3") || status.contentEquals("4") || status.contentEquals("5")) {
                        playerPresnter.stop();
                        appPaused = true;
                    } else if (status.contentEquals("6")) {
                        // Status 6: the "promotions" array replaces adsList. Removing pending
                        // callbacks before posting keeps a single promotion loop, and the URL is
                        // requested again at once.
                        JSONArray jsonArray = jsonResult.getJSONArray("promotions");
                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<AdsEntity>>() {
                        }.getType());
                        adsList.clear();
                        adsList.addAll(adsEntities);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);
                        new StreamUrlTask().execute();
                    }
                } else if (restResult.getStatusCode() == 403) {
                    // 403 and 401 both stop playback; only 401 also cancels the availability
                    // timer.
                    playerPresnter.stop();
                    appPaused = true;
                } else if (restResult.getStatusCode() == 401) {
                    playerPresnter.stop();
                    appPaused = true;
                    mCheckAvailabilityTimer.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reports playback to the server on each timer tick and reacts to the reply.
     * isRunningCheckAvailability is set in onPreExecute and cleared in the finally of
     * onPostExecute, so the guard covers the whole round trip.
     */
    private class CheckAvailabilityTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isRunningCheckAvailability = true;
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {

            WebAPIUtil.RestResult result = null;
            try {
                String url = String.format("/programs/%s/reportplayback", programID);
                result = WebAPIUtil.requestPost(url);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            JSONObject jsonResult = null;
            try {
                String status = "";

                // 204 No Content carries no body, so an empty JSON object is used, the overlay is
                // hidden and a paused player is resumed.
                if (restResult.getStatusCode() == 204) {
                    jsonResult = new JSONObject();
                    status = "2";

                    changeProgramStatus("");
                    if (appPaused) {
                        playerPresnter.play();
                        appPaused = false;
                    }
                } else {
                    jsonResult = new JSONObject(restResult.getResultContent());

                    // When the body has no "status", "3" is assumed and shown through
                    // changeProgramStatus.
                    if (jsonResult.has("status"))
                        status = jsonResult.getString("status");
                    else
                        status = "3";

                    changeProgramStatus(status);
                }

                // 401 always stops playback. Only a body with a "code" leads to a further step;
                // without one, the window stays stopped.
                if (restResult.getStatusCode() == 401) {
                    playerPresnter.stop();
                    appPaused = true;
                    if (jsonResult.has("code")) {

                        String code = jsonResult.getString("code");
                        switch (code) {
                            case "4019":
                                // Reads the id of the first listed session; an empty array throws,
                                // and the handler below catches it.
                                JSONArray jsonArray = jsonResult.getJSONArray("sessions");
                                final String existSessionID = jsonArray.getJSONObject(0).getString("id");
                                // Built on the application context because this class has no
                                // activity; this is why the window type is set below.
                                Dialog dialogWrong = new Dialog(getApplicationContext(), R.style.CustomDialogTheme);
                                dialogWrong.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                                dialogWrong.setCancelable(false);
                                Dialog dialog = dialogWrong;
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                ((TextView) dialog.findViewById(R.id.message)).setText(multiSessionMessage);
                                ((TextView) dialog.findViewById(R.id.cancel)).setText(R.string.close_access);
                                // The button labelled close_access requests the URL again, passing
                                // the other session's id as killSessionId.
                                dialog.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
                                    public void onClick(View v) {
                                       new StreamUrlTask().execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });
                                ((TextView) dialog.findViewById(R.id.accept)).setText(R.string.cancel);
                                // The button labelled cancel gives up and returns to the app.
                                dialog.findViewById(R.id.accept).setOnClickListener(new OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        returnToApp();
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    // With no activity token the dialog can only show as an overlay,
                                    // like the floating window itself.
                                    dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
                                }
                                dialog.show();
                                break;

                            default:
                                // Any other code signs the user out and returns to the app.
                                playerPresnter.stop();
                                appPaused = true;
                                localConfig.signOut();
                                returnToApp();
                                break;
                        }
                    }
                } else if (restResult.getStatusCode() == 403) {
                    // dif is the time in milliseconds from the stored server time to the program's
                    // start, using streamStartAt when set and startAt otherwise. Server time
                    // 10:00:00 and start 10:05:00 give 300000. If the start is not later, or
                    // parsing fails or programEntity is null, dif stays 0.
                    long dif = 0;
                    try {
                        String pattern = "yyyy-MM-dd HH:mm:ss";
                        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                        String time = localConfig.getServerTime();
                        Date date1 = sdf.parse(time);
                        long dateFirst = date1.getTime();
                        String timeSecond = programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt();
                        Date date2 = sdf.parse(timeSecond);
                        long dateSecond = date2.getTime();
                        if (dateSecond > dateFirst) {
                            dif = dateSecond - dateFirst;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Statuses 1, 3, 4 and 5 only stop playback.
                    if (status.contentEquals("3") || status.contentEquals("4") || status.contentEquals("5")
                            || status.contentEquals("1")) {
                        playerPresnter.stop();
                        appPaused = true;
                    } else if (status.contentEquals("6")) {
                        playerPresnter.stop();
                        appPaused = true;
                        // Status 6 stops playback and restarts the promotion loop with the new
                        // list. The stream is requested again only when dif > 0, once that delay
                        // has passed; with dif 0, the next timer tick or the promotion wrap-around
                        // calls again.
                        JSONArray jsonArray = jsonResult.getJSONArray("promotions");
                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<AdsEntity>>() {
                        }.getType());
                        adsList.clear();
                        adsList.addAll(adsEntities);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);
                        if (dif > 0) {
                            // The Handler is created in onPostExecute, so it posts to the main
                            // looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, dif);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Clears the in-flight flag even when handling threw, so later timer ticks can
                // start checks again.
                isRunningCheckAvailability = false;
            }
        }
    }

    //Get Program details
    private class ProgramDetailTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        /**
         * Loads the program record that the 403 branch of the availability check reads its start
         * times from.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                String url = String.format("/programs/%s", programID);
                result = WebAPIUtil.requestGet(url);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {
                // 401 signs the user out and returns to the app. Any other reply shows its
                // "message" as a toast, or, when there is no message, is parsed into
                // programEntity.
                if (restResult.getStatusCode() == 401) {
                    localConfig.signOut();
                    returnToApp();
                } else {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    if (jsonResult.has("message")) {
                        String message = jsonResult.getString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } else {
                        programEntity = Global.gson.fromJson(jsonResult.toString(), ProgramEntity.class);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whatever the outcome, so a window without a stream URL still requests one
                // after this lookup.
                if (streamUrl.isEmpty())
                    new StreamUrlTask().execute();
            }
        }
    }

    public void changeProgramStatus(String status) {
        // An empty status hides the overlay, shows the player and resets lastStatus, so the next
        // non-empty status is always applied. A status equal to the last one returns at once.
        if (status.isEmpty()) {
            lastStatus = status;
            statusContainer.setVisibility(View.GONE);
            player_view.setVisibility(View.VISIBLE);
            return;
        } else if (status.equals(lastStatus)) {
            return;
        }

        // lastStatus is updated before the lookup, so an id with no matching entity is not looked
        // up again while it repeats. In that case the overlay stays hidden and the player's
        // visibility is left unchanged.
        lastStatus = status;
        statusContainer.setVisibility(View.GONE);

        for (ProgramStatusEntity entity : programStatusEntities) {
            if (String.valueOf(entity.getId()).equals(status)) {
                // Color.parseColor throws on a malformed bullet color; the availability task that
                // calls this catches it.
                int color = Color.parseColor(entity.getBulletColor());
                mStatusSwitcher.setText(entity.getText());
                statusBullet.setColorFilter(color);
                statusContainer.setVisibility(View.VISIBLE);
                // The player is hidden behind a matched status until an empty status, onShow or a
                // finished resize shows it again.
                player_view.setVisibility(View.GONE);
                break;
            }
        }

    }

}
