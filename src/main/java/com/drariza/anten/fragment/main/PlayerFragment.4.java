package com.drariza.anten.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.entity.TVConductorEntity;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.TimeUtil;
import com.drariza.anten.util.VastXmlManager;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import org.xml.sax.SAXException;

public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {
    public SimpleExoPlayer mExoPlayer;
    private Context mContext;
    private View titleContainer, buttonContainer, mTVConductorContainer, relatedContainer, mProgress, mMCFloatPlayer, statusBulletContainer;
    private TextView description;
    private TextSwitcher mStatusSwitcher;
    private ImageView statusBullet;
    private View remainDayContainer;
    private TextView remainDayText, remainHourText, remainMinuteText, remainSecondText;
    private ProgressBar remainDayProgress, remainHourProgress, remainMinuteProgress, remainSecondProgress;
    private SeekBar mSeekBar;
    private TVConductorAdapter mTVConductorAdapter;
    private ProgramEntity programEntity;
    private ArrayList<SummaryProgramEntity> relatedProgramList;
    private boolean isLive = false, isCacheup = false;
    private long videoDuration = 0;
    private String streamUrl;
    private boolean isTV = false;
    private long cachUpDuration = 0;
    private TextView mcDurationTime, mcPastTime, mMCQuality;
    private ArrayList<TVConductorEntity> mTVConductorList;
    private int selectPositionTvConductor = 1;
    /**
     * The starting channel position sits in the middle of the int range.
     */
    private int channelPosition = Integer.MAX_VALUE / 2;
    private String programID;
    private int offsetConductor = 0;
    private String date = "";
    private boolean loadingConductor = false;
    private boolean manualStop = false;
    private View seekbarDisable;
    boolean isRealPause = false;

    /**
     * Works out whether the stream is long enough to seek and sizes the seek bar to match.
     */
    private void checkTimeShift() {
        boolean isTimeShiftable;

        try {
            if (programEntity != null && programEntity.getStartAt() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                // Only the time part after the space is parsed, so both dates fall on the same day
                // and the comparison ignores the calendar date.
                Date timeStart = simpleDateFormat.parse(programEntity.getStartAt().split(" ")[1]);
                Date timeNow = simpleDateFormat.parse(new LocalConfig().getServerTime().split(" ")[1]);

                videoDuration = mExoPlayer.getDuration();

                // Limit the seekable range to the time elapsed since the program started
                long diff = timeNow.getTime() - timeStart.getTime();

                // The duration is shortened only when the program has already started and the
                // elapsed time is below the player's duration. Otherwise the player's duration is
                // kept.
                if (diff > 0 && diff < videoDuration) {
                    videoDuration = diff;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Streams of one minute or less get no seek bar; for example, 60000 ms is the smallest
        // duration that qualifies.
        isTimeShiftable = videoDuration >= 1000 * 60;

        if (isTimeShiftable) {
            // The seek bar works in milliseconds, cast to int.
            mSeekBar.setMax((int) videoDuration);
            mSeekBar.postDelayed(runSeekBar, 1000);
        }

        // In catch-up mode, setMediaController decides the visibility of these views instead.
        if (!isCacheup) {
            mSeekBar.setVisibility(isTimeShiftable ? View.VISIBLE : View.GONE);
            mcDurationTime.setVisibility(isTimeShiftable ? View.VISIBLE : View.GONE);
        }
    }

    private String getTimeInFormat(Calendar calendar) {
        String year, month, day;

        year = calendar.get(Calendar.YEAR) + "";
        // Calendar months count from zero, so one is added. Values are not zero-padded; for
        // example, month index 2 and day 7 give "-3-7".
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";

        return year + "-" + month + "-" + day;
    }

    private String getWeekNameFromCalendar(Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 0:
                return "\u0634\u0646\u0628\u0647";
            case Calendar.SUNDAY:
                return "\u06cc\u06a9\u0634\u0646\u0628\u0647";
            case Calendar.MONDAY:
                return "\u062f\u0648\u0634\u0646\u0628\u0647";
            case Calendar.TUESDAY:
                return "\u0633\u0647 \u0634\u0646\u0628\u0647";
            case Calendar.WEDNESDAY:
                return "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
            case Calendar.THURSDAY:
                return "\u067e\u0646\u062c\u0634\u0646\u0628\u0647";
            case Calendar.FRIDAY:
                return "\u062c\u0645\u0639\u0647";
            case Calendar.SATURDAY:
                return "\u0634\u0646\u0628\u0647";
            default:
                return "";
        }
    }

    CountDownTimer durationCountDown;
    CountDownTimer skipOfssetCountDown;
    View vastClicker, skipLayout;
    private TextView skipTitle;
    private ImageView vastImage;
    VastXmlManager vastXmlManager;

    /**
     * Hides the ad seek bar cover and starts the actual stream URL.
     */
    void showRealStream() {
        seekbarDisable.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        preparingPlayerSource(streamUrl);
        mMCFloatPlayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void tvConductorChannels(int channel, String programId) {

        Log.e("PlayerFragment", "tvConductorChannels channel : " + channel);
        Log.e("PlayerFragment", "tvConductorChannels programId : " + programId);

        // Switching channel resets paging and the list before reloading, so results from the old
        // channel are not mixed in.
        channelPosition = channel;
        offsetConductor = 0;
        loadingConductor  = false;
        mTVConductorList.clear();
        programID = programId;
        new TVChannelUrlTask().execute();
        new TVConductorTask("").execute();
    }

    @Override
    public void tvConductorDays(String date) {
        // A new day restarts the program list from offset 0.
        offsetConductor = 0;
        loadingConductor = false;
        mTVConductorList.clear();
        this.date = date;
        new TVConductorTask(date).execute();
    }

    @Override
    public void tvConductorItems(int pos) {
        // Only items that have episodes react. The selected one becomes the single current
        // program.
        if (pos >= 0 && mTVConductorList.get(pos).isHasEpisode()) {
            new ConductorEpisodeTask(mTVConductorList.get(pos).getId()).execute();
            selectPositionTvConductor = pos;
            for (int p = 0; p < mTVConductorList.size(); p++) {
                mTVConductorList.get(p).setCurrentProgram(false);
            }
            mTVConductorList.get(pos).setCurrentProgram(true);
            mTVConductorAdapter.notifyDataSetChanged();
        }
    }

    public void stopPlayer() {
        if (mExoPlayer != null) {
            // The seek bar updater is removed before the player is released, so it never polls a
            // released player.
            mSeekBar.removeCallbacks(runSeekBar);
            mExoPlayer.setPlayWhenReady(false);
            mExoPlayer.stop();
            mExoPlayer.release();
        }
    }

    @Override
    public void showStatusContainer(boolean isShown) {
        mStatusSwitcher.setVisibility(isShown ? View.VISIBLE : View.GONE);
        statusBulletContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
        statusBullet.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatus(String statusContent, int statusColor) {
        mStatusSwitcher.setText(statusContent);
        statusBullet.setColorFilter(statusColor);
    }

    @Override
    public void setMediaController(int streamType) {
        switch (streamType) {
            case 2:
                // Stream type 2 counts as live when there is no program or its status is "2".
                // Catch-up shows its stored duration, and plain live hides the time views.
                if (programEntity == null || programEntity.getStatus().equals("2")) {
                    isLive = true;
                    if (!isCacheup) {
                        mcDurationTime.setText(TimeUtil.parseDuration(0L));
                        Log.e("PlayerFragment", "Exoplayer mcDurationTime.setVisibility(View.GONE 2542 ");
                        mcDurationTime.setVisibility(View.GONE);
                        mcPastTime.setVisibility(View.GONE);
                    } else {
                        Log.e("PlayerFragment", "ExoPlayer , streamType else mcDurationTime.setText : " + TimeUtil.parseDuration(cachUpDuration));
                        mcDurationTime.setText(TimeUtil.parseDuration(cachUpDuration));
                        mcDurationTime.setVisibility(View.VISIBLE);
                        mcPastTime.setVisibility(View.VISIBLE);
                        mcPastTime.setText("");
                    }
                } else {
                    mcDurationTime.setVisibility(View.VISIBLE);
                    mcPastTime.setVisibility(View.VISIBLE);
                }
                mSeekBar.setVisibility(View.VISIBLE);
                mMCQuality.setVisibility(View.VISIBLE);
                break;
            // Stream type 3 is treated as non-live with a seek bar but no quality selector.
            case 3:
                isLive = false;
                mcDurationTime.setVisibility(View.VISIBLE);
                mcPastTime.setVisibility(View.VISIBLE);
                mSeekBar.setVisibility(View.VISIBLE);
                mMCQuality.setVisibility(View.GONE);
                break;
            default:
                isLive = false;
                Log.e("PlayerFragment", "Exoplayer mcDurationTime.setVisibility(View.GONE 2938 ");
                mcDurationTime.setVisibility(View.GONE);
                mcPastTime.setVisibility(View.GONE);
                mSeekBar.setVisibility(View.GONE);
                mMCQuality.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showRemainTime(final int day, final int hour, final int minute, final int second) {

        // This callback may arrive off the UI thread, so view updates are posted to it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remainDayText.setText(String.valueOf(day));
                remainHourText.setText(String.valueOf(hour));
                remainMinuteText.setText(String.valueOf(minute));
                remainSecondText.setText(String.valueOf(second));

                remainDayProgress.setProgress(day);
                remainHourProgress.setProgress(hour);
                remainMinuteProgress.setProgress(minute);
                remainSecondProgress.setProgress(second);

                // The day counter is only shown while at least one day remains.
                remainDayContainer.setVisibility(day > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // When the countdown reaches zero or below, the content is reloaded.
        if ((day + hour + minute + second) <= 0) {
            reload();
        }
    }

    public void preparingUI() {
        titleContainer.setVisibility(isTV ? View.GONE : View.VISIBLE);
        buttonContainer.setVisibility(isTV ? View.GONE : View.VISIBLE);
        description.setVisibility(isTV ? View.GONE : View.VISIBLE);

        mTVConductorContainer.setVisibility(isTV ? View.VISIBLE : View.GONE);
        // The related section needs relatedProgramList to be set, and shows only for non-TV
        // content that has items.
        relatedContainer.setVisibility(!isTV && relatedProgramList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends one tracking POST. The response is ignored.
     */
    class TrackerReq extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... strings) {
            String wsp = null;
            try {
                // Calling this with no arguments throws before the length check. That exception is
                // caught and null is returned.
                if (strings[0] != null && strings.length > 0) {
                    Log.e("doInBackground: ", strings[0]);
                    wsp = WebAPIUtil.requestPost(strings[0]).getResultContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return wsp;
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Fetches the ad XML with a GET. onPostExecute then decides between the ad and the real
     * stream.
     */
    class VastReq extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String wsp = null;
            try {
                if (strings[0] != null && strings.length > 0) {
                    Log.e("doInBackground: ", strings[0]);
                    wsp = WebAPIUtil.requestGet(strings[0]).getResultContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return wsp;
        }

        @Override
        protected void onPostExecute(String s) {

            vastTracker.clear();
            Log.d("PlayerFragment", "onPostExecute: " + s);
            vastXmlManager = new VastXmlManager();
            try {
                vastXmlManager.parseVastXml(s);
                // A reply with no media file, including a failed or empty request, goes straight
                // to the real stream.
                if (vastXmlManager.getMediaFileUrl() == null) {
                    showRealStream();
                } else {
                    vastTracker.addAll(vastXmlManager.getVideoTracker());
                    // Spreads the ad's duration evenly over the gaps between tracker URLs; for
                    // example, a 30 s ad with 4 trackers fires one every 10 s.
                    vastTimeInterval = (float) vastXmlManager.getVideoDuration() / (vastTracker.size() - 1);
                    isVastInProgress = true;
                    // Video ads play through the same player that later plays the real stream.
                    // Image ads are timed by CountDownTimers instead.
                    if (vastXmlManager.getVastType().equalsIgnoreCase("video")) {
                        preparingPlayerSource(vastXmlManager.getMediaFileUrl());
                        vastHandler.post(vastRun);
                        vastImage.setVisibility(View.GONE);
                        trackerHandler.post(vastTrackerRun);
                        seekbarDisable.setVisibility(View.GONE);
                    } else if (vastXmlManager.getVastType().equalsIgnoreCase("image")) {
                        seekbarDisable.setVisibility(View.VISIBLE);
                        vastImage.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(vastXmlManager.getMediaFileUrl())
                                .into(vastImage);
                        skipLayout.setVisibility(View.VISIBLE);
                        skipTitle.setText(vastXmlManager.getVideoSkipOffset() + " \u062b\u0627\u0646\u06cc\u0647 ");
                        skipLayout.setEnabled(false);
                        final int skipOffset = (int) vastXmlManager.getVideoSkipOffset();
                        final int duration = (int) vastXmlManager.getVideoDuration();

                        // The extra second lets the first tick show the full offset before
                        // counting down; for example, an offset of 5 runs 6000 ms and enables
                        // skipping in onFinish.
                        skipOfssetCountDown = new CountDownTimer((skipOffset + 1) * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                skipTitle.setText(String.valueOf(millisUntilFinished / 1000)
                                        + " \u062b\u0627\u0646\u06cc\u0647 ");
                            }

                            @Override
                            public void onFinish() {
                                skipLayout.setEnabled(true);
                                skipTitle.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                            }
                        }.start();

                        // Fires the first tracker as soon as the image is shown. The last tracker
                        // is left for onFinish, so this only runs while at least one later tracker
                        // remains.
                        if (index < vastXmlManager.getVideoTracker().size() - 1) {
                            new TrackerReq().execute(vastXmlManager.getVideoTracker().get(index));
                            index++;
                        }
                        // Fires the tracker requests spread evenly over the image ad's duration
                        durationCountDown =
                                new CountDownTimer(duration * 1000, 1000) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                        // The number of whole seconds elapsed since the image ad
                                        // started.
                                        int sec = (int) (duration - (millisUntilFinished / 1000));
                                        // A tracker is due once the elapsed time passes the last
                                        // firing point plus one interval. Stopping before the last
                                        // index keeps the final tracker for onFinish.
                                        if (sec >= (vastTimeInterval + previouseTime) && index < (vastXmlManager.getVideoTracker().size() - 1)) {
                                            new TrackerReq().execute(vastXmlManager.getVideoTracker().get(index));
                                            previouseTime = (index * vastTimeInterval);
                                            index++;
                                        }

                                    }

                                    @Override
                                    public void onFinish() {
                                        vastImage.setVisibility(View.GONE);
                                        vastClicker.setVisibility(View.GONE);
                                        skipLayout.setVisibility(View.GONE);

                                        // If playback was paused by the user, the real stream is
                                        // not started here.
                                        if (!isRealPause) {
                                            showRealStream();
                                        }

                                        // Sends the final tracker when the ad ends. This bound is
                                        // one wider than the one in onTick.
                                        if (index < vastXmlManager.getVideoTracker().size()) {
                                            new TrackerReq().execute(vastXmlManager.getVideoTracker().get(index));
                                            previouseTime = (index * vastTimeInterval);
                                            index++;
                                        }

                                    }
                                }.start();


                    } else {
                        showRealStream();
                    }
                    skipLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Skipping releases the ad player before showRealStream prepares the
                            // real source.
                            isVastInProgress = false;
                            skipLayout.setVisibility(View.GONE);
                            vastImage.setVisibility(View.GONE);
                            vastClicker.setVisibility(View.GONE);
                            mExoPlayer.setPlayWhenReady(false);
                            mExoPlayer.stop();
                            mExoPlayer.release();
                            releaseVast();
                            showRealStream();
                        }
                    });
                    vastClicker.setVisibility(View.VISIBLE);
                    vastClicker.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records that playback stops because the user left for the ad's
                            // click-through page.
                            manualStop=true;
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vastXmlManager.getClickThroughUrl()));
                            startActivity(browserIntent);
                        }
                    });

                }

            } catch (ParserConfigurationException e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            } catch (IOException e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            } catch (SAXException e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            }


        }
    }

    /**
     * Ad tracking state shared by the timers above. index and previouseTime keep their values
     * between ads.
     */
    ArrayList<String> vastTracker = new ArrayList<>();
    float vastTimeInterval = 0;
    boolean isVastInProgress = false;
    int index = 0;
    float previouseTime = 0;
    Handler vastHandler = new Handler();
    Handler trackerHandler = new Handler();

}
