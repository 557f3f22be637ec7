/*
 * Tracks a player screen's state in one LiveData, from which the loading, playing and finished
 * flags are mapped, and turns control clicks and track and speed choices into one-off events for
 * the screen. The screen first sets the content id and calls loadContent, which leaves the state
 * Paused so that resumeContent can request playback from the stored position. dispatchAction
 * records the action type and moves the state between playing, paused and ended. It also starts or
 * stops a report loop on the shared Handler when isReportingEnabled is true. Track choices go
 * through a lazily built DefaultTrackSelector whose renderer indices are looked up once, and
 * errors stop the report loop and put the state into Error.
 */
package player;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.media3.ui.PlayerControlView;

import com.drariza.anten.armoury.uiarmoury.data.ErrorModel;
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel;

import androidx.media3.common.PlaybackParameters;

import com.drariza.anten.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

import player.VideoSpeedModel;

import player.model.Track;
import player.model.TrackExtensions;

import util.PlayerUtils;

import androidx.media3.exoplayer.source.TrackGroupArray;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

/**
 * Base ViewModel for a player screen.
 *
 * Holds the playback state, the selected video track and speed, one-off player events and
 * the periodic playback report, which subclasses enable and implement.
 */
public abstract class PlayerViewModel2 extends ArmouryViewModel {
  /**
   * Starts as Idle; stateChanged, finished, loadingVisibility and playingState are all mapped from
   * it, so each new state recomputes them.
   */
  private final MutableLiveData<PlayerState> state = new MutableLiveData<>(PlayerState.Idle.INSTANCE);
  protected final MutableLiveData getState() {
    return this.state;
  }
  /**
   * The same object as getState, handed out under the LiveData type so callers outside the class
   * get it read-only.
   */
  public final LiveData getState$ui() {
    return this.state;
  }
  private final Lazy progressListener$delegate;
  public final LiveData getControlsShownVisibility$ui() {
    return this.controlsVisibility;
  }
  private final MutableLiveData<Boolean> visible = new MutableLiveData<>(Boolean.TRUE);
  private final SingleLiveEvent playbackProgress = new SingleLiveEvent(4);
  private final LiveData stateChanged;
  private final LiveData finished;
  private final SingleLiveEvent selectedTrack;
  private final SingleLiveEvent selectedAudio;
  private final SingleLiveEvent selectedCaption;
  private final SingleLiveEvent events = new SingleLiveEvent(null);
  public final Long getPosition() {
    return this.position;
  }
  public final void setPosition(Long position) {
    this.position = position;
  }
  /**
   * The screen sets the id of the content it plays, which resumeContent and the open-content
   * control send.
   */
  public final void setContentId(String contentId) {
    this.contentId = contentId;
  }

  private String contentId;
  /**
   * Start position stored by loadContent or setPosition and passed as-is to the Resume state; null
   * is allowed and is passed along unchanged.
   */
  private Long position;
  /**
   * When false, dispatchAction never starts the report loop and onCleared skips stopReporting. The
   * report hooks below throw NotImplementedError unless overridden, so a subclass returning true
   * must override getReportIntervalMs and onReportTick.
   */
  protected abstract boolean isReportingEnabled();
  private final SingleLiveEvent selectedSpeed;
  protected long getReportIntervalMs() {
    String content = "You should override this function if you are going to have the report playback feature";
    throw new NotImplementedError("An operation is not implemented: " + content);
  }
  public final SingleLiveEvent getSelectedSpeed() {
    return this.selectedSpeed;
  }
  protected void onReportTick() {
    String content = "You should override this function if you are going to have the report playback feature";
    throw new NotImplementedError("An operation is not implemented: " + content);
  }
  private final MutableLiveData controlsShown;
  /**
   * A non-null value makes onErrorReceived send errors with this request code through
   * shouldReportError; null sends every error straight to showError.
   */
  protected abstract Integer getReportRequestCode();
  /**
   * Built in the constructor without a Looper argument, so it is bound to the constructing
   * thread's Looper, and the report task runs on that thread.
   */
  private final Handler handler;
  private final Lazy reportTask$delegate;
  /**
   * Set by startReporting and cleared by stopReporting, so that repeated start calls leave only
   * one pending post.
   */
  private boolean hasScheduledReport;
  protected boolean shouldReportError(ErrorModel errorModel) {
    Intrinsics.checkNotNullParameter(errorModel, "errorModel");
    String content = "You should override this function if you are going to have the report playback feature";
    throw new NotImplementedError("An operation is not implemented: " + content);
  }
  private final Lazy trackSelector$delegate;
  private final Lazy videoRendererIndex$delegate;
  private final Lazy textRendererIndex$delegate;
  private final Lazy audioRendererIndex$delegate;
  private final LiveData controlsVisibility;
  private final LiveData loadingVisibility;
  private final MutableLiveData<Integer> actionType;
  private final LiveData playingState;
  private final LiveData actionVisible;
  public final LiveData getLoadingVisibility$ui() {
    return this.loadingVisibility;
  }
  /**
   * Held by a Lazy so that postDelayed and removeCallbacks always use the same Runnable instance,
   * because removeCallbacks only removes posts of that exact instance.
   */
  private static final Runnable reportTask_delegate$lambda$0(PlayerViewModel2 videoBasePlayerViewModel1) {
    return () -> reportTask_delegate$lambda$0$lambda$1(videoBasePlayerViewModel1);
  }
  // Sends one report and schedules the next one.
  private static final void reportTask_delegate$lambda$0$lambda$1(PlayerViewModel2 videoBasePlayerViewModel1) {
    videoBasePlayerViewModel1.onReportTick();
    // The task re-posts itself, so with a 30000 ms interval a tick runs 30 s after startReporting
    // and then roughly every 30 s until stopReporting removes the pending post.
    videoBasePlayerViewModel1.handler.postDelayed(videoBasePlayerViewModel1.getReportTask$ui(), videoBasePlayerViewModel1.getReportIntervalMs());
  }
  private final Runnable getReportTask$ui() {
    return (Runnable) this.reportTask$delegate.getValue();
  }
  protected final SingleLiveEvent getSelectedTrack$ui() {
    return this.selectedTrack;
  }
  public PlayerViewModel2(Application application) {
    super(application);
    // Speed, track and audio start at the PlayerUtils defaults, and the caption starts empty.
    this.selectedSpeed = new SingleLiveEvent(PlayerUtils.INSTANCE.getDefaultSpeed());
    this.selectedTrack = new SingleLiveEvent(PlayerUtils.INSTANCE.getDefaultTrack());
    this.selectedAudio = new SingleLiveEvent(PlayerUtils.INSTANCE.getDefaultAudio());
    this.selectedCaption = new SingleLiveEvent(null);
    this.stateChanged = Transformations.map(this.state, it -> stateChanged_delegate$lambda$2$lambda$1(this, (PlayerState) it));
    this.finished = Transformations.map(this.getState$ui(), it -> finished_delegate$lambda$4(this, (PlayerState) it));
    // None of the lazy values below are computed until first use; the selector is built on the
    // first getTrackSelector call.
    this.progressListener$delegate = kotlin.LazyKt.lazy(() -> progressListener_delegate$lambda$3(this));
    this.controlsShown = new MutableLiveData();
    this.handler = new Handler();
    this.reportTask$delegate = kotlin.LazyKt.lazy(() -> reportTask_delegate$lambda$0(this));
    this.trackSelector$delegate = kotlin.LazyKt.lazy(() -> trackSelector_delegate$lambda$5(application, this));
    this.videoRendererIndex$delegate = kotlin.LazyKt.lazy(() -> videoRendererIndex_delegate$lambda$7(this));
    this.textRendererIndex$delegate = kotlin.LazyKt.lazy(() -> textRendererIndex_delegate$lambda$9(this));
    this.audioRendererIndex$delegate = kotlin.LazyKt.lazy(() -> audioRendererIndex_delegate$lambda$11(this));
    this.controlsVisibility = Transformations.map(this.controlsShown, it -> controlsVisibility_delegate$lambda$12$lambda$11((Boolean) it));
    this.loadingVisibility = Transformations.map(this.getState$ui(), it -> loadingVisibility_delegate$lambda$14$lambda$13((PlayerState) it));
    this.actionType = new MutableLiveData<>(1);
    this.playingState = Transformations.map(this.getState$ui(), it -> playingState_delegate$lambda$16$lambda$15((PlayerState) it));
    this.actionVisible = Transformations.map(this.actionType, it -> actionVisible_delegate$lambda$17((Integer) it));
  }
  protected final SingleLiveEvent getEventsMutable$ui() {
    return this.events;
  }
  private static final DefaultTrackSelector trackSelector_delegate$lambda$5(Application application, PlayerViewModel2 videoBasePlayerViewModel1) {
    return new DefaultTrackSelector(application, videoBasePlayerViewModel1.createDataSourceFactory());
  }
  public final DefaultTrackSelector getTrackSelector() {
    return (DefaultTrackSelector) this.trackSelector$delegate.getValue();
  }
  /**
   * Read only once, when the selector is first built, so an override must not depend on state that
   * is set later.
   */
  protected ExoTrackSelection.Factory createDataSourceFactory() {
    return new AdaptiveTrackSelection.Factory();
  }
  protected final int getVideoRendererIndex$ui() {
    return (Integer) this.videoRendererIndex$delegate.getValue();
  }
  /**
   * Looks up the renderer for track type 2 in the selector's current mapping and returns -1 when
   * nothing is mapped or no renderer matches. The Lazy keeps the first result for the view model's
   * life, so the first read should happen after tracks are mapped.
   */
  private static final int videoRendererIndex_delegate$lambda$7(PlayerViewModel2 videoBasePlayerViewModel1) {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = videoBasePlayerViewModel1.getTrackSelector().getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      Integer index = PlayerUtils.INSTANCE.getRendererIndex(mappedTrackInfo, 2);
      if (index != null) {
        return index.intValue();
      }
    }
    return -1;
  }
  /**
   * Same lookup as the video index but for track type 1, with the same -1 fallback and the same
   * caching on first use.
   */
  private static final int audioRendererIndex_delegate$lambda$11(PlayerViewModel2 videoBasePlayerViewModel1) {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = videoBasePlayerViewModel1.getTrackSelector().getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      Integer index = PlayerUtils.INSTANCE.getRendererIndex(mappedTrackInfo, 1);
      if (index != null) {
        return index.intValue();
      }
    }
    return -1;
  }
  public final LiveData getEvents() {
    return this.events;
  }
  private static final int loadingVisibility_delegate$lambda$14$lambda$13(PlayerState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Gives 0 only for Ended and 8 for every other state.
    return Intrinsics.areEqual(it, PlayerState.Ended.INSTANCE) ? 0 : 8;
  }
  private static final int controlsVisibility_delegate$lambda$12$lambda$11(Boolean shown) {
    // Gives 4 only for an explicit false; true and null give 0.
    return Intrinsics.areEqual(shown, Boolean.FALSE) ? 4 : 0;
  }
  @Override
  protected void onErrorReceived(ErrorModel errorModel) {
    Intrinsics.checkNotNullParameter(errorModel, "errorModel");
    int errorCode = errorModel.getRequestCode();
    Integer reportRequestCode = getReportRequestCode();
    // Errors from the report request go through shouldReportError; other request codes show the
    // error directly. Both report branches show the error, but shouldReportError is still called
    // and throws unless overridden.
    if (reportRequestCode != null && errorCode == reportRequestCode.intValue()) {
      if (shouldReportError(errorModel)) {
        showError(errorModel);
      } else {
        showError(errorModel);
      }
    } else {
      showError(errorModel);
    }
  }
  public final void onControlClicked(Integer id) {
    // Compares the id against three fixed view ids. The first calls onRetryRequested, the second
    // emits Close, and the third emits OpenContent only when contentId is set; null or any other
    // id does nothing.
    if (id == null || id.intValue() != 2131362271) {
      if (id == null || id.intValue() != 2131362281) {
        if (id != null && id.intValue() == 2131362268) {
          String string = this.contentId;
          if (string != null) {
            this.events.setValue(new PlayerEvent.OpenContent(string, null, 2, null));
          }
        }
      } else {
        this.events.setValue(PlayerEvent.Close.INSTANCE);
      }
    } else {
      onRetryRequested();
    }
  }
  public final LiveData getFinishedState() {
    return this.finished;
  }
  public final void loadContent(Long l) {
    // Puts the state in Paused, which resumeContent requires, and stores the start position.
    this.state.setValue(PlayerState.Paused.INSTANCE);
    this.position = l;
  }
  public final void dispatchAction(boolean playing, int actionType) {
    // Stored before any branch, so actionVisible updates for every value. For example, (true, 3)
    // gives Started.Playing and posts the report loop if enabled; (false, 3) gives Paused and
    // stops it; 4 gives Ended and stops it; 1 only stops it; other values change nothing else.
    this.actionType.setValue(actionType);
    if (actionType != 1) {
      if (actionType != 3) {
        if (actionType == 4) {
          this.state.setValue(PlayerState.Ended.INSTANCE);
          stopReporting();
        }
      } else {
        this.state.setValue(playing ? PlayerState.Started.Playing.INSTANCE : PlayerState.Paused.INSTANCE);
        if (isReportingEnabled()) {
          if (playing) {
            startReporting();
          } else {
            stopReporting();
          }
        }
      }
    } else {
      stopReporting();
    }
  }
  /**
   * Reached from the first control id in onControlClicked, and throws unless a subclass overrides
   * it.
   */
  protected void onRetryRequested() {
    String content = "Should be implemented";
    throw new NotImplementedError("An operation is not implemented: " + content);
  }
  public final void resumeContent() {
    // Acts only from Paused with a content id set. The new Resume state is not Paused, so further
    // calls do nothing until the state returns to Paused.
    if (Intrinsics.areEqual(this.state.getValue(), PlayerState.Paused.INSTANCE)) {
      String contentId = this.contentId;
      if (contentId != null) {
        this.state.setValue(new PlayerState.PlayRequested.Resume(contentId, this.position));
      }
    }
  }
  public final void startReporting() {
    // Returns early if a report is already pending, so the interval is not restarted by a second
    // call.
    if (this.hasScheduledReport) {
      return;
    }
    this.hasScheduledReport = true;
    this.handler.postDelayed(this.getReportTask$ui(), this.getReportIntervalMs());
  }
  /**
   * Clears the flag and removes any pending post of the report task; it also runs when nothing is
   * scheduled.
   */
  private final void stopReporting() {
    this.hasScheduledReport = false;
    this.handler.removeCallbacks(this.getReportTask$ui());
  }
  @Override
  protected void onCleared() {
    if (isReportingEnabled()) {
      stopReporting();
    }
    super.onCleared();
  }
  /**
   * Emits ShowTracks with the currently mapped video tracks, or an empty list when PlayerUtils
   * returns null, and marks the stored selection or the default track.
   */
  protected final void updateTrackList() {
    SingleLiveEvent liveData = this.events;
    Object object = this.selectedTrack.getValue();
    if (object == null)
      object = PlayerUtils.INSTANCE.getDefaultTrack();
    List tracks = PlayerUtils.INSTANCE.getVideoTracks(this.getTrackSelector().getCurrentMappedTrackInfo());
    List trackList = tracks;
    if (trackList == null) {
      trackList = new ArrayList();
    }
    liveData.setValue(new PlayerEvent.ShowTracks(trackList, (Track.Video) object));
  }
  protected final void selectTrack(Track.Video selectedTrack) {
    Intrinsics.checkNotNullParameter(selectedTrack, "selectedTrack");
    // Choosing the track that is already selected does nothing, so the selector parameters are not
    // rebuilt.
    if (!Intrinsics.areEqual(this.selectedTrack.getValue(), selectedTrack)) {
      this.selectedTrack.setValue(selectedTrack);
      DefaultTrackSelector selector = this.getTrackSelector();
      DefaultTrackSelector.Parameters.Builder parametersBuilder = selector.getParameters().buildUpon();
      Intrinsics.checkNotNullExpressionValue(parametersBuilder, "buildUpon(...)");
      // Re-enables the video renderer first, so that a selection also undoes an earlier disable.
      parametersBuilder.setRendererDisabled(this.getVideoRendererIndex$ui(), false);
      if (TrackExtensions.isAuto(selectedTrack)) {
        // An automatic track removes all overrides for the video renderer and leaves the choice to
        // the adaptive selection factory.
        parametersBuilder.clearSelectionOverrides(this.getVideoRendererIndex$ui());
      } else {
        DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(selectedTrack.getGroupIndex(), selectedTrack.getTrackIndex());
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();
        // Without a mapping or track groups, the override is skipped, but selectedTrack is already
        // updated and the unchanged builder is still applied below.
        if (mappedTrackInfo != null) {
          TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(this.getVideoRendererIndex$ui());
          if (trackGroups != null) {
            parametersBuilder.setSelectionOverride(this.getVideoRendererIndex$ui(), trackGroups, override);
          }
        }
      }
      // Setting the new parameters makes the selector run its track selection again.
      selector.setParameters(parametersBuilder.build());
    }
  }
  protected final void showError(ErrorModel errorModel) {
    Intrinsics.checkNotNullParameter(errorModel, "errorModel");
    // The loop is stopped before the Error state is set, so no tick follows the error, and
    // finished becomes true.
    stopReporting();
    this.state.setValue(new PlayerState.Error.WithMessage(errorModel.getMessageModel()));
  }
  protected final void showSpeedOptions() {
    SingleLiveEvent liveData = this.events;
    Object object = this.selectedSpeed.getValue();
    // Falls back to the default speed when nothing has been selected yet.
    if (object == null)
      object = PlayerUtils.INSTANCE.getDefaultSpeed();
    liveData.setValue(new PlayerEvent.ShowSpeeds((VideoSpeedModel) object));
  }
  protected final void selectSpeed(VideoSpeedModel selectedSpeed) {
    Intrinsics.checkNotNullParameter(selectedSpeed, "selectedSpeed");
    // Choosing the current speed again emits no event.
    if (!Intrinsics.areEqual(this.selectedSpeed.getValue(), selectedSpeed)) {
      SingleLiveEvent mutableSelectedSpeed = this.selectedSpeed;
      mutableSelectedSpeed.setValue(selectedSpeed);
      SingleLiveEvent eventsMutable = this.events;
      // Only the speed changes; the pitch stays at its default, so 1.5 gives speed 1.5 and pitch 1.
      PlaybackParameters playbackParameters = new PlaybackParameters(selectedSpeed.getSpeed());
      eventsMutable.setValue(new PlayerEvent.ChangePlaybackParameters(playbackParameters));
    }
  }
  private static final int textRendererIndex_delegate$lambda$9(PlayerViewModel2 videoBasePlayerViewModel1) {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = videoBasePlayerViewModel1.getTrackSelector().getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      Integer index = PlayerUtils.INSTANCE.getRendererIndex(mappedTrackInfo, 3);
      if (index != null) {
        return index.intValue();
      }
    }
    return -1;
  }
  private static final PlayerControlView.VisibilityListener progressListener_delegate$lambda$3(PlayerViewModel2 videoBasePlayerViewModel1) {
    return value -> progressListener_delegate$lambda$3$lambda$2(videoBasePlayerViewModel1, value);
  }
  private static final void progressListener_delegate$lambda$3$lambda$2(PlayerViewModel2 videoBasePlayerViewModel1, int value) {
    videoBasePlayerViewModel1.playbackProgress.setValue(Integer.valueOf(value));
  }
  private static final boolean stateChanged_delegate$lambda$2$lambda$1(PlayerViewModel2 videoBasePlayerViewModel1, PlayerState it) {
    videoBasePlayerViewModel1.state.getValue();
    return false;
  }
  private static final boolean finished_delegate$lambda$4(PlayerViewModel2 videoBasePlayerViewModel1, PlayerState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    videoBasePlayerViewModel1.getState$ui().getValue();
    // True for any Error subtype, read from the current state value.
    return videoBasePlayerViewModel1.getState$ui().getValue() instanceof PlayerState.Error;
  }
  private static final boolean playingState_delegate$lambda$16$lambda$15(PlayerState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // True for every PlayRequested subtype, such as the Resume state set by resumeContent.
    return it instanceof PlayerState.PlayRequested;
  }
  private static final boolean actionVisible_delegate$lambda$17(Integer num) {
    // False only for 2 and 3; any other value, and null, makes the action visible.
    return !(num != null && num.intValue() == 2) && !(num != null && num.intValue() == 3);
  }
}
