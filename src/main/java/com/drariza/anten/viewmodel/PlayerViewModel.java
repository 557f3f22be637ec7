/*
 * Drives a video player screen: given a PlayingVideoModel, it fetches a stream URL for a program,
 * TV channel or conductor item through ApiClient and publishes the stream, title and image URLs as
 * LiveData. One integer player state, written only through setPlayerState, feeds the derived view
 * type, loading3 flag, media file URL and controls-enabled flag. When a program response carries a
 * VAST URL, the ad is fetched and parsed, and a one-second Handler loop counts toward its skip
 * offset and duration before moving the state on. Further Handler loops send periodic play reports
 * and call a queue of URLs at even intervals. API errors become player states plus single events.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;
import android.text.TextUtils;

import com.drariza.android.libs.countdown.widget.CountDownView;
import com.drariza.anten.App;
import com.drariza.anten.R;
import com.drariza.anten.SingleLiveEvent;
import com.drariza.anten.d.a.VastParser;
import com.drariza.anten.d.b.ApiCallbacks;
import com.drariza.anten.d.b.ApiClient;
import com.drariza.anten.data.ConductorUrlAccess;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.ProgramErrorModel;
import com.drariza.anten.data.ProgramUrlAccess;
import com.drariza.anten.data.TvChannelUrlAccess;
import com.drariza.anten.data.VastModel;
import com.drariza.anten.data.local.PlayingVideoModel;
import com.drariza.anten.f.ApiUrls;
import com.drariza.anten.f.AppConfig;
import com.drariza.anten.f.Constants;
import com.drariza.anten.f.Logger;
import com.drariza.anten.widget.EmptyView;
import com.drariza.anten.widget.ResizeModeDialog;
import com.google.android.exoplayer2.g.c_2;
import com.google.android.exoplayer2.g.f;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class PlayerViewModel extends BaseViewModel
{

	/**
	 * Layout selector derived from the player state by updateViewTypeFor: 2 for states 20 to 23, 1
	 * for 28 and 29, 0 otherwise; created lazily with 0.
	 */
	private MutableLiveData<Integer> viewType;
	/**
	 * Holds the latest play-report runnable so reportPlay can re-post the same instance and
	 * stopPlayReport can remove it.
	 */
	private Runnable playReportRunnable;
	private f.a_2 bandwidthMeter;
	/**
	 * Sent with every URL request; set or cleared by extractSessionId, and only when an error has
	 * code 4019.
	 */
	private String sessionId = null;
	private int quality;
	private boolean playReportActive = false;
	private Handler playReportHandler = new Handler();
	private MutableLiveData<Integer> resizeMode;
	private PlayingVideoModel currentVideo;
	/**
	 * Each runnable is stored when first posted so the tick methods can re-post it and the stop
	 * methods can remove it.
	 */
	private Runnable skipRunnable, programRunnable;
	private Handler skipHandler = new Handler(), programHandler = new Handler();
	/**
	 * Next position in the program queue; playNextInQueue advances it and within this class only
	 * setVast resets it to 0.
	 */
	private int programIndex = 0;
	private Handler timerHandler = new Handler();
	/**
	 * -1 means not yet read; getRepeatMode replaces it with 1 on first access.
	 */
	private int repeatMode = -1;
	private c_2 mediaSourceFactory;
	private boolean interstitialShown = false;
	/**
	 * Seconds counted by tickSkipCountdown; reset by setVast and stopSkipCountdown, restored from
	 * the VAST model by resumeSkipCountdown.
	 */
	private int elapsedSeconds = 0;
	/**
	 * Every change goes through setPlayerState, which then updates the derived LiveData.
	 */
	private MutableLiveData<Integer> playerState;
	/**
	 * Incremented by isRetryAllowed up to maxRetries and cleared by resetRetry.
	 */
	private int retryCount = 0;
	private final int maxRetries = 5;
	private MutableLiveData<Boolean> seekEnabled;
	private ErrorModel error = null;

	/*
	Ui states
	 */
	//buttons
	private MutableLiveData<Boolean> buttonsVisible;

	//seconds left until the ad can be skipped
	private MutableLiveData<Integer> skipCountdown;

	/**
	 * Recomputed by updateSeekState on every state change.
	 */
	private MutableLiveData<Boolean> controlsEnabled;

	//Video content
	private MutableLiveData<String> streamUrl;
	/**
	 * Image or media URL for the current state, written only in playable states by
	 * updateMediaFileUrl.
	 */
	private MutableLiveData<String> mediaFileUrl;

	private MutableLiveData<String> title;
	private MutableLiveData<String> subtitle;
	/**
	 * Republishes currentVideo when the empty view is retried in state 43.
	 */
	private SingleLiveEvent<PlayingVideoModel> playingVideo;
	private SingleLiveEvent<VastModel> vast;
	/**
	 * Mirrors isPlayableState after each state change.
	 */
	private MutableLiveData<Boolean> loading3;
	private SingleLiveEvent<ErrorModel> errorModel;
	private SingleLiveEvent<ErrorModel> tvError;
	private SingleLiveEvent<ProgramErrorModel> programError;

	/**
	 * viewType, resizeMode and buttonsVisible are not created here but on first access by their
	 * getters or setters.
	 */
	public PlayerViewModel()
	{
		streamUrl = new MutableLiveData<>();
		mediaFileUrl = new MutableLiveData<>();
		playerState = new MutableLiveData<>();
		seekEnabled = new MutableLiveData<>();
		title = new MutableLiveData<>();
		subtitle = new MutableLiveData<>();
		loading3 = new MutableLiveData<>();
		skipCountdown = new MutableLiveData<>();
		controlsEnabled = new MutableLiveData<>();
		programError = new SingleLiveEvent<>();
		tvError = new SingleLiveEvent<>();
		errorModel = new SingleLiveEvent<>();
		vast = new SingleLiveEvent<>();
		playingVideo = new SingleLiveEvent<>();
	}

	/**
	 * Exposes the title written by updateTitles from the selected program or channel.
	 */
	public LiveData<String> initLoading()
	{
		return title;
	}

	/**
	 * Exposes the subtitle: empty for programs, the channel logo for channel and conductor items.
	 */
	public LiveData<String> onRefresh()
	{
		return subtitle;
	}

	public LiveData<ProgramErrorModel> getProgramError()
	{
		return programError;
	}

	public LiveData<ErrorModel> getErrorModel()
	{
		return errorModel;
	}

	/**
	 * Requires setPlayingVideo to have stored a non-null video. State 0 is set before the request,
	 * so the derived values refresh first; types other than 1, 2 and 3 get only that state change.
	 */
	public void playCurrentVideo()
	{
		setPlayerState(0);
		switch (currentVideo.getType())
		{
			case 1:
				playProgram();
				break;
			case 2:
				playTvChannel();
				break;
			case 3:
				playConductor();
				break;
		}
	}

	/**
	 * With maxRetries 5, the first five calls after resetRetry return true and the sixth returns
	 * false until the next reset.
	 */
	public boolean isRetryAllowed()
	{
		if (retryCount < maxRetries)
		{
			retryCount++;
			return true;
		}
		else
		{
			return false;
		}
	}

	public void resetRetry()
	{
		retryCount = 0;
	}

	public LiveData<String> getStreamUrl()
	{
		return streamUrl;
	}

	public LiveData<String> getMediaFileUrl2()
	{
		return mediaFileUrl;
	}

	public LiveData<PlayingVideoModel> getPlayingVideoLive()
	{
		return playingVideo;
	}

	/*
	Player Play Report
	 */
	public void startPlayReport()
	{
		playReportActive = true;
		// The first report is sent one full period after start, not at once: with a play report
		// duration of 30 the runnable first fires after 30000 ms and reportPlay repeats it every
		// 30000 ms.
		playReportHandler.postDelayed(playReportRunnable = () -> reportPlay(), AppConfig.getInstance().getConfig().getPlayReportDuration() * 1000);
	}

	/**
	 * Re-posts the same runnable right after starting the asynchronous report, so the loop keeps
	 * running whatever the report's outcome, until stopPlayReport removes it.
	 */
	private void reportPlay()
	{
		sendPlayReport();
		playReportHandler.postDelayed(playReportRunnable, AppConfig.getInstance().getConfig().getPlayReportDuration() * 1000);
	}

	/**
	 * Removes only the runnable stored by the latest startPlayReport call.
	 */
	public void stopPlayReport()
	{
		playReportActive = false;
		if (playReportHandler != null && playReportRunnable != null)
		{
			playReportHandler.removeCallbacks(playReportRunnable);
		}
	}

	public int getQuality()
	{
		return quality;
	}

	public void setQuality(int quality)
	{
		this.quality = quality;
	}

	public ErrorModel getError()
	{
		return error;
	}

	public void setError(ErrorModel error)
	{
		this.error = error;
	}

	public boolean isPlayReportActive()
	{
		return playReportActive;
	}

	public boolean isInterstitialShown()
	{
		return interstitialShown;
	}

	public void setInterstitialShown(boolean interstitialShown)
	{
		this.interstitialShown = interstitialShown;
	}

	/**
	 * True only in states 28, 29, 30 and 31; false before any state is set.
	 */
	public boolean isLiveState()
	{
		return playerState.getValue() != null
				&& (playerState.getValue() == 30 || playerState.getValue() == 31 || playerState.getValue() == 28 || playerState.getValue() == 29);
	}

	public LiveData<Boolean> getControlsEnabled()
	{
		return controlsEnabled;
	}

	/*
	Skip Countdown
	 */
	public LiveData<Integer> getViewTypeLive()
	{
		// Returns the seconds written by tickSkipCountdown, which go negative once the skip offset
		// has passed.
		return skipCountdown;
	}

	public void startSkipCountdown()
	{
		// A zero delay runs the first tick on a later pass of the Handler's message queue, not
		// inside this call.
		skipHandler.postDelayed(skipRunnable = () -> tickSkipCountdown(), 0);
	}

	// Runs once a second while the ad plays
	private void tickSkipCountdown()
	{
		// Requires vast to hold a parsed model. Example with skip offset 5 and duration 15 from
		// elapsed 0: ticks 0 to 5 publish 5 down to 0; from elapsed 6 on, each tick sets state 31
		// if the state was 30 and 29 otherwise, publishing -1, -2 and so on; at elapsed 16 the
		// loop stops, elapsedSeconds resets to 0 and the state becomes 10.
		if (elapsedSeconds > vast.getValue().getVideoSkipOffset())
		{
			setPlayerState(getPlayerState().getValue() == 30 ? 31 : 29);
		}

		skipCountdown.setValue((int) (vast.getValue().getVideoSkipOffset() - elapsedSeconds));

		if (elapsedSeconds > vast.getValue().getVideoDuration())
		{
			stopSkipCountdown();
			setPlayerState(10);
		}
		else
		{
			elapsedSeconds++;
			skipHandler.postDelayed(skipRunnable, 1000L);
		}
	}

	/**
	 * Unlike cancelSkipCountdown, also resets elapsedSeconds, so a later start counts from 0.
	 */
	public void stopSkipCountdown()
	{
		elapsedSeconds = 0;
		cancelSkipCountdown();
	}

	/**
	 * Leaves elapsedSeconds as is, so savePlayedDuration can store it and resumeSkipCountdown
	 * continue from there.
	 */
	public void cancelSkipCountdown()
	{
		if (skipHandler != null && skipRunnable != null)
		{
			skipHandler.removeCallbacks(skipRunnable);
		}
	}

	public void resumeSkipCountdown()
	{
		// Continues from the seconds stored by savePlayedDuration.
		elapsedSeconds = vast.getValue().getPassedDuration();
		startSkipCountdown();
	}

	public void playProgramQueue(ArrayList<String> queueList, long playDurationMiliIn)
	{
		if (queueList == null || queueList.size() == 0)
		{
			return;
		}
		final int programListLength = queueList.size();
		// The total time is divided by the queue size, so each gap between calls is an equal
		// share of the whole duration.
		final float playDurationMili = (float) playDurationMiliIn / programListLength;
		// Example: 4 URLs and 10000 ms give 2500 ms gaps, so the URLs are called at 0, 2500, 5000
		// and 7500 ms and nothing is called at 10000 ms.
		programHandler.postDelayed(programRunnable = () -> playNextInQueue(queueList, programListLength, playDurationMili), 0);
	}

	/**
	 * Calls the URL at programIndex and re-posts itself until the last index; the index is not
	 * reset here, so a new queue continues from where the previous one stopped unless setVast ran
	 * in between.
	 */
	private void playNextInQueue(ArrayList<String> queueList, int programListLength, float playDurationMili)
	{
		ApiClient.getInstance().callUrl(queueList.get(programIndex));
		if (programIndex < programListLength - 1)
		{
			programIndex++;
			programHandler.postDelayed(programRunnable, (long) playDurationMili);
		}
	}

	/**
	 * Cancels the pending call without resetting programIndex.
	 */
	public void stopProgramQueue()
	{
		if (programHandler != null && programRunnable != null)
		{
			programHandler.removeCallbacks(programRunnable);
		}
	}

	/**
	 * Nothing in this class assigns repeatMode another value, so this returns 1 from the first
	 * call on.
	 */
	public int getRepeatMode()
	{
		if (repeatMode == -1)
		{
			repeatMode = 1;
		}
		return repeatMode;
	}

	/**
	 * Built once, lazily, from getPlayerDataSource's cached value and reused by every later call.
	 */
	public c_2 getMediaSourceFactory()
	{
		if (mediaSourceFactory == null)
		{
			mediaSourceFactory = new c_2(getPlayerDataSource());
		}

		return mediaSourceFactory;
	}

	public Handler getTimerHandler()
	{
		return timerHandler;
	}

	public EmptyView.EmptyViewListener emptyViewListener = () -> applyPlayerState();

	/**
	 * States 40, 42, 44, 45 and 46 refetch the stream through playCurrentVideo; state 43
	 * republishes currentVideo without a request; any other or missing state does nothing.
	 */
	private void applyPlayerState()
	{
		if (playerState.getValue() == null)
		{
			return;
		}

		switch (playerState.getValue())
		{
			case 40:
			case 42:
			case 44:
			case 45:
			case 46:
				playCurrentVideo();
				break;
			case 43:
				playingVideo.setValue(currentVideo);
				break;
		}
	}

	/**
	 * Created lazily with 4; afterwards only setPosition changes it.
	 */
	public LiveData<Integer> getResizeMode()
	{
		if (resizeMode == null)
		{
			resizeMode = new MutableLiveData<>();
			resizeMode.setValue(4);
		}
		return resizeMode;
	}

	public ResizeModeDialog.IntListener intListener = position -> setPosition(position);

	/**
	 * Ignores the choice while the view type is unset, and position 0 while the view type is 0;
	 * any other position is stored as given. resizeMode must already exist, which getResizeMode
	 * ensures.
	 */
	private void setPosition(int position)
	{
		if (getViewType().getValue() == null || (getViewType().getValue() == 0
				&& position == 0))
		{
			return;
		}
		resizeMode.setValue(position);
	}

	public LiveData<Integer> getPlayerState()
	{
		return playerState;
	}

	/**
	 * Repeating the current state is a no-op, so nothing derived is recomputed. The view type is
	 * set before the state is published, and the three derived updates run after it because each
	 * reads playerState.getValue().
	 */
	public void setPlayerState(int playerState)
	{
		if (this.playerState.getValue() != null && this.playerState.getValue() == playerState)
		{
			return;
		}
		updateViewTypeFor(playerState);
		this.playerState.setValue(playerState);
		updateGlobalState();
		updateMediaFileUrl();
		updateSeekState();
	}

	/**
	 * Created with true on first access unless setButtonsVisible has already created it.
	 */
	public LiveData<Boolean> getButtonsVisible()
	{
		if (buttonsVisible == null)
		{
			buttonsVisible = new MutableLiveData<>();
			buttonsVisible.setValue(true);
		}

		return buttonsVisible;
	}

	/**
	 * Only 1 means visible; any other value hides the buttons, and a null argument fails on
	 * unboxing.
	 */
	public void setButtonsVisible(Integer show)
	{
		if (buttonsVisible == null)
		{
			buttonsVisible = new MutableLiveData<>();
		}

		buttonsVisible.setValue(show == 1);
	}

	public LiveData<Boolean> getSeekEnabled()
	{
		return seekEnabled;
	}

	public void setSeekEnabled(Boolean seekEnabled)
	{
		this.seekEnabled.setValue(seekEnabled);
	}

	public LiveData<Integer> getViewType()
	{
		if (viewType == null)
		{
			initViewType();
		}
		return viewType;
	}

	/**
	 * Stores the counted seconds in the current VAST model for resumeSkipCountdown; requires vast
	 * to hold a model.
	 */
	public void savePlayedDuration()
	{
		vast.getValue().setPassedDuration(elapsedSeconds);
	}

	public SingleLiveEvent<VastModel> getVast()
	{
		return vast;
	}

	public LiveData<Boolean> getLoading3()
	{
		return loading3;
	}

	public PlayingVideoModel getPlayingVideo()
	{
		return currentVideo;
	}

	/**
	 * interstitialShown is cleared for every new video, null included. An empty stream URL
	 * triggers a fetch through playCurrentVideo unless the video is locked, which publishes a 402
	 * error event instead; a stored URL is published directly. Titles are set last.
	 */
	public void setPlayingVideo(PlayingVideoModel video)
	{
		this.currentVideo = video;
		interstitialShown = false;
		if (video == null)
		{
			return;
		}
		if (TextUtils.isEmpty(video.getStreamUrl()))
		{
			if (video.isLocked())
			{
				errorModel.setValue(new ErrorModel(402, App.getInstance().getString(R.string.message_error_payment_required)));
			}
			else
			{
				playCurrentVideo();
			}
		}
		else
		{
			setStreamUrl(video.getStreamUrl());
		}
		updateTitles();
	}

	/**
	 * Type 1 uses the selected program and clears the subtitle; types 2 and 3 both use the
	 * selected TV channel, with its logo as subtitle; other types leave both unchanged.
	 */
	private void updateTitles()
	{
		switch (currentVideo.getType())
		{
			case 1:
				title.setValue(currentVideo.getSelectedProgram().getTitle());
				subtitle.setValue("");
				break;
			case 2:
			case 3:
				title.setValue(currentVideo.getSelectedTvChannel().getTitle());
				subtitle.setValue(currentVideo.getSelectedTvChannel().getLogo());
				break;
		}
	}

	/**
	 * Non-playable states leave the last URL in place. States 30 and 31 use the VAST media file,
	 * other playable states the program cover for type 1 or the channel thumbnail otherwise.
	 */
	private void updateMediaFileUrl()
	{
		if (playerState.getValue() == null)
		{
			return;
		}

		if (isPlayableState())
		{
			String mediaFileUrlString;
			switch (playerState.getValue())
			{
				case 30:
				case 31:
					mediaFileUrlString = vast.getValue().getMediaFileUrl();
					break;
				default:
					mediaFileUrlString = currentVideo.getType() == 1 ? currentVideo.getSelectedProgram().getCoverUrl() : currentVideo.getSelectedTvChannel().getThumbnail();
					break;
			}
			mediaFileUrl.setValue(mediaFileUrlString);
		}
	}

	private void playProgram()
	{
		ApiClient.getInstance().cancelProgramUrl();
		ApiClient.getInstance().getProgramUrl(currentVideo.getId(), sessionId, new ApiCallbacks.ProgramUrlCallback()
		{
			@Override
			public void onSuccess(ProgramUrlAccess result)
			{
				// A non-empty VAST URL sets state 1 and starts the ad fetch; the stream URL is
				// published in both cases.
				if (!TextUtils.isEmpty(result.getVastUrl()))
				{
					setPlayerState(1);
					playVast(result.getVastUrl());
					Logger.debug("PlayerViewModel", "Vast URL : " + result.getVastUrl());
				}
				setStreamUrl(result.getUrl());

			}

			@Override
			public void onProgramError(ProgramErrorModel result)
			{
				handleProgramError(result);
			}

			@Override
			public void onError(ErrorModel error)
			{
				handleError(error);
			}
		});
	}

	/**
	 * Success needs no action. Program errors are always handled, other errors only when
	 * ApiUrls.shouldHandleError accepts them, unlike the play requests, which handle every error.
	 */
	private void sendProgramReport()
	{
		ApiClient.getInstance().reportProgram(currentVideo.getId(), new ApiCallbacks.ProgramReportCallback()
		{
			@Override
			public void onSuccess(Void data)
			{

			}

			@Override
			public void onProgramError(ProgramErrorModel result)
			{
				handleProgramError(result);
			}

			@Override
			public void onError(ErrorModel error)
			{
				if (ApiUrls.shouldHandleError(error))
				{
					handleError(error);
				}
			}
		});
	}

	/**
	 * Same flow as playProgram, without the VAST step.
	 */
	private void playTvChannel()
	{
		ApiClient.getInstance().cancelTvChannelUrl();
		ApiClient.getInstance().getTvChannelUrl(currentVideo.getId(), sessionId, new ApiCallbacks.TvChannelUrlCallback()
		{
			@Override
			public void onSuccess(TvChannelUrlAccess result)
			{
				setStreamUrl(result.getUrl());

			}

			@Override
			public void onProgramError(ProgramErrorModel result)
			{
				handleProgramError(result);
			}

			@Override
			public void onError(ErrorModel error)
			{
				handleError(error);
			}
		});
	}

	/**
	 * Same error filtering as sendProgramReport.
	 */
	private void sendTvChannelReport()
	{
		ApiClient.getInstance().reportTvChannel(currentVideo.getId(), new ApiCallbacks.TvChannelReportCallback()
		{
			@Override
			public void onSuccess(Void data)
			{
			}

			@Override
			public void onProgramError(ProgramErrorModel result)
			{
				handleProgramError(result);
			}

			@Override
			public void onError(ErrorModel error)
			{
				if (ApiUrls.shouldHandleError(error))
				{
					handleError(error);
				}
			}
		});
	}

	/**
	 * Sends both the selected channel's id and the video's own id.
	 */
	private void playConductor()
	{
		ApiClient.getInstance().cancelConductorUrl();
		ApiClient.getInstance().getConductorUrl(currentVideo.getSelectedTvChannel().getId(), currentVideo.getId(), sessionId, new ApiCallbacks.ConductorUrlCallback()
		{
			@Override
			public void onSuccess(ConductorUrlAccess result)
			{
				setStreamUrl(result.getUrl());
			}

			@Override
			public void onProgramError(ProgramErrorModel result)
			{
				handleProgramError(result);
			}

			@Override
			public void onError(ErrorModel error)
			{
				handleError(error);
			}
		});
	}

	/**
	 * Uses the same two ids as playConductor and the same filtering as sendProgramReport.
	 */
	private void sendConductorReport()
	{
		ApiClient.getInstance().reportConductor(currentVideo.getSelectedTvChannel().getId(), currentVideo.getId(), new ApiCallbacks.ConductorReportCallback()
		{
			@Override
			public void onSuccess(Void data)
			{
			}

			@Override
			public void onProgramError(ProgramErrorModel result)
			{
				handleProgramError(result);
			}

			@Override
			public void onError(ErrorModel error)
			{
				if (ApiUrls.shouldHandleError(error))
				{
					handleError(error);
				}
			}
		});
	}

	/**
	 * Types other than 1, 2 and 3 send nothing.
	 */
	private void sendPlayReport()
	{
		switch (currentVideo.getType())
		{
			case 1:
				sendProgramReport();
				break;
			case 2:
				sendTvChannelReport();
				break;
			case 3:
				sendConductorReport();
				break;
		}
	}

	/**
	 * Writes the URL into currentVideo too, so a later setPlayingVideo with the same model
	 * publishes it directly instead of fetching.
	 */
	private void setStreamUrl(String streamUrlString)
	{
		this.currentVideo.setStreamUrl(streamUrlString);
		streamUrl.setValue(streamUrlString);
	}

	/**
	 * Status 1 maps to state 41 and any other status to 49; the state is set before the event is
	 * published.
	 */
	private void handleProgramError(ProgramErrorModel result)
	{
		if (result.getStatus() == 1)
		{
			setPlayerState(41);
		}
		else
		{
			setPlayerState(49);
		}
		programError.setValue(result);
	}

	/**
	 * An unauthorized code only switches loading on, with no state or event. Otherwise, for
	 * example, code 4019 with sessions [A, B] sets state 40 and sessionId to A's id, which the
	 * next playCurrentVideo, run by the empty-view retry in state 40, sends; code 404 gets the
	 * video-not-found message and state 49.
	 */
	private void handleError(ErrorModel result)
	{
		if (isUnauthorized(result.getCode()))
		{
			setLoading(true);
		}
		else
		{
			int playerErrorStatus;
			switch (result.getCode())
			{
				case 4019:
					playerErrorStatus = 40;
					break;
				default:
					playerErrorStatus = 49;
					break;
			}
			setPlayerState(playerErrorStatus);
			extractSessionId(result);
			if (result.getCode() == 404)
			{
				result.setMessage(App.getInstance().getString(R.string.message_error_video_not_found));
			}
			errorModel.setValue(result);
		}
	}

	/**
	 * A body that parses to null and a failed request both set state 10, the state
	 * tickSkipCountdown ends with; a parsed model goes to setVast.
	 */
	private void playVast(String url)
	{
		ApiClient.getInstance().cancelVast();
		ApiClient.getInstance().getVast(url, new ApiCallbacks.VastCallback()
		{
			@Override
			public void onSuccess(ResponseBody data)
			{
				VastModel success = new VastParser().parse(data);
				if (success == null)
				{
					setPlayerState(10);
				}
				else
				{
					Logger.info("PlayerViewModel", "Vast Model : " + success);
					setVast(success);
				}
			}

			@Override
			public void onError(ErrorModel result)
			{
				setPlayerState(10);
			}
		});
	}

	/**
	 * Created once with Constants.USER_AGENT and reused.
	 */
	private f.a_2 getPlayerDataSource()
	{
		if (bandwidthMeter == null)
		{
			bandwidthMeter = new com.google.android.exoplayer2.g.a_2.a_3(Constants.USER_AGENT);
		}

		return bandwidthMeter;
	}

	/**
	 * Only code 4019 touches sessionId; a null or empty session list sets it to null, clearing any
	 * earlier id.
	 */
	private void extractSessionId(ErrorModel result)
	{
		if (result.getCode() == 4019)
		{
			this.sessionId = result.getSessions() != null && result.getSessions().size() > 0 ?
					result.getSessions().get(0).getId() : null;
		}
	}

	private void initViewType()
	{
		viewType = new MutableLiveData<>();
		viewType.setValue(0);
	}

	private void updateGlobalState()
	{
		loading3.setValue(isPlayableState());
	}

	/**
	 * Resets programIndex and elapsedSeconds, so the countdown and the queue start from 0 for this
	 * model.
	 */
	private void setVast(VastModel success)
	{
		vast.setValue(success);

		programIndex = 0;
		elapsedSeconds = 0;
	}

	// Maps a player state to the layout shown for it
	private void updateViewTypeFor(int playerState)
	{
		if (viewType == null)
		{
			initViewType();
		}
		switch (playerState)
		{
			case 20:
			case 21:
			case 22:
			case 23:
				viewType.setValue(2);
				break;
			case 28:
			case 29:
				viewType.setValue(1);
				break;
			default:
				viewType.setValue(0);
		}
	}

	/**
	 * Decides whether updateMediaFileUrl publishes and whether loading3 is true; includes 40 to
	 * 46, 49 and 50, but not 20 to 23, 28 or 29.
	 */
	private boolean isPlayableState()
	{
		return playerState.getValue() != null && (playerState.getValue() == 0
				|| playerState.getValue() == 1
				|| playerState.getValue() == 11
				|| playerState.getValue() == 12
				|| playerState.getValue() == 30
				|| playerState.getValue() == 31
				|| playerState.getValue() == 40
				|| playerState.getValue() == 43
				|| playerState.getValue() == 41
				|| playerState.getValue() == 44
				|| playerState.getValue() == 42
				|| playerState.getValue() == 45
				|| playerState.getValue() == 46
				|| playerState.getValue() == 49
				|| playerState.getValue() == 50);
	}

	/**
	 * Controls are off in states 40, 42, 43, 45, 46 and 49 and when no state is set; every other
	 * state enables them.
	 */
	private void updateSeekState()
	{
		this.controlsEnabled.setValue(playerState.getValue() != null && playerState.getValue() != 40
				&& playerState.getValue() != 42
				&& playerState.getValue() != 43
				&& playerState.getValue() != 45
				&& playerState.getValue() != 46
				&& playerState.getValue() != 49);
	}

	/**
	 * Cancels the three URL requests and the VAST request; the report, skip and queue loops end
	 * only through their own stop methods.
	 */
	@Override
	protected void release()
	{
		ApiClient.getInstance().cancelProgramUrl();
		ApiClient.getInstance().cancelTvChannelUrl();
		ApiClient.getInstance().cancelConductorUrl();
		ApiClient.getInstance().cancelVast();
	}

	/**
	 * Restarts playback through playCurrentVideo, which first sets state 0.
	 */
	public CountDownView.CountDownListener countDownListener = () -> playCurrentVideo();
}
