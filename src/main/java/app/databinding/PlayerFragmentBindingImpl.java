/*
 * Binds the player screen layout to three view models and a fragment. Each setter stores its
 * object, sets one dirty bit and requests a rebind; executeBindings then reads the LiveData those
 * objects expose and pushes the values into the views. Every LiveData it reads is registered under
 * a fixed slot, and a change in slot n sets bit n of mDirtyFlags through onFieldChange, so only
 * the views that depend on it are recomputed. Eight click listeners, built in the constructor and
 * attached on a full rebind, all forward to the fragment's onViewClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.drariza.anten.BR;
import com.drariza.anten.R;
import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.data.response.Response;
import com.drariza.anten.ui.player.PlayerFragment;
import com.drariza.anten.ui.player.PlayerViewModel;
import com.drariza.anten.utils.ba.PlayerBindingAdapterKt;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;
import com.drariza.anten.widget.PlayerMessageView;
import player.PlayerState;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.CoroutineScope;
import screen.ScreenViewModel;
import visibility.VisibilityAdapter;

public class PlayerFragmentBindingImpl extends PlayerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions, and they take slots 13 to 16 of the array from
        // mapBindings. Slots 0 to 12 are tagged views, with the root layout at 0.
        sViewsWithIds.put(R.id.close_button, 13);
        sViewsWithIds.put(R.id.player_aspect_ratio_frame, 14);
        sViewsWithIds.put(R.id.texture_view, 15);
        sViewsWithIds.put(R.id.loading_spinner, 16);
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces this with bit 17
     * alone before any pass runs. The flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener wraps this binding with its own source id so onClick can tell the sources
     * apart. executeBindings attaches ids 1 to 8 to the card, player view, title, subtitle, close,
     * share, back and fullscreen button, in that order.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public PlayerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: 13 tagged views plus the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PlayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the base class is the number of observed LiveData slots, matching ids 0
        // through 12 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (FrameLayout) bindings[16]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AspectRatioFrameLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (TextureView) bindings[15]
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (PlayerView) bindings[2]
            , (PlayerMessageView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each tag null for
        // other code.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.fullscreenButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.progressBar.setTag(null);
        this.errorText.setTag(null);
        this.cardView.setTag(null);
        this.playerView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, so the first executeBindings has
        // something to attach.
        mCallback4 = new ClickHandler(this, 4);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback8 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 alone marks a full rebind. Every condition guarding a view update in
                // executeBindings includes it, so all values are recomputed and the listeners are
                // attached again.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged. A non-null
        // object of the wrong type throws ClassCastException, and an unknown id stores nothing and
        // returns false.
        if (20 == variableId) {
            setPlayerState((ScreenViewModel) variable);
        }
        else if (6 == variableId) {
            setPlayerFragment((PlayerFragment) variable);
        }
        else if (18 == variableId) {
            setSharedPlayerViewModel((SharedPlayerViewModel) variable);
        }
        else if (24 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerFragment(@Nullable PlayerFragment PlayerFragment) {
        // The fragment is read only when a click arrives, so a new one takes effect on the next
        // click without any view being updated.
        this.playerFragment = PlayerFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSharedPlayerViewModel(@Nullable SharedPlayerViewModel SharedPlayerViewModel) {
        // Bit 15 enables every block that reads the shared view model's LiveData (masks 0x2940b,
        // 0x29403 and 0x29009). This moves the slot 0, 1, 3, 10 and 12 observers onto the new
        // object's LiveData.
        this.sharedPlayerViewModel = SharedPlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPlayerState(@Nullable ScreenViewModel PlayerState) {
        // Bit 13 recomputes the message, caption, collapsed state and transition progress. Through
        // the progress it also recomputes back and share button visibility, the fullscreen icon
        // and the info alpha.
        this.playerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPlayerViewModel(@Nullable PlayerViewModel PlayerViewModel) {
        // Bit 16 recomputes the player state, fullscreen icon, info alpha, loading spinner and
        // close button visibility.
        this.playerViewModel = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets dirty
        // bit n for slot n. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveDataZero((LiveData<PlayerState>) object, fieldId);
            case 1 :
                return onChangePlayerStateObservable((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveDataTwo((LiveData<PlayerState>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveDataSeven((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveDataFour((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLiveDataFive((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLiveDataSix((LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLiveDataSevenFlag((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLiveDataEight((LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLiveDataNine((LiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewModelLiveDataTen((LiveData<Response.UrlAccessResponse>) object, fieldId);
            case 11 :
                return onChangeViewModelLiveDataEleven((LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelLiveDataTwelve((LiveData<ProgramResponseModel.Detail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataZero(LiveData<PlayerState> ViewModelLiveDataZero, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the slot dirty; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateObservable(LiveData<java.lang.Boolean> PlayerStateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataTwo(LiveData<PlayerState> ViewModelLiveDataTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataSeven(LiveData<java.lang.Boolean> ViewModelLiveDataSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataFour(LiveData<java.lang.Boolean> ViewModelLiveDataFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataFive(LiveData<java.lang.String> ViewModelLiveDataFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataSix(LiveData<java.lang.String> ViewModelLiveDataSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataSevenFlag(LiveData<java.lang.Boolean> ViewModelLiveDataSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataEight(LiveData<java.lang.Boolean> ViewModelLiveDataEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9, the transition progress, reaches the most views: back and share visibility, the
     * fullscreen icon and the info alpha.
     */
    private boolean onChangeViewModelLiveDataNine(LiveData<java.lang.Float> ViewModelLiveDataNine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataTen(LiveData<Response.UrlAccessResponse> ViewModelLiveDataTen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataEleven(LiveData<java.lang.Integer> ViewModelLiveDataEleven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 refreshes both the title and the subtitle, since both of their masks contain it.
     */
    private boolean onChangeViewModelLiveDataTwelve(LiveData<ProgramResponseModel.Detail> ViewModelLiveDataTwelve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                PlayerFragment PlayerFragment = playerFragment;
                if (PlayerFragment != null) {
                    PlayerFragment.onViewClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set new bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One pass works from these local copies even if a setter replaces a field meanwhile.
        ScreenViewModel playerState = this.playerState;
        SharedPlayerViewModel sharedPlayerViewModel = this.sharedPlayerViewModel;
        PlayerViewModel playerViewModel = this.playerViewModel;
        float infoAlpha = 0f;
        java.lang.String playerStateMessageValue = null;
        java.lang.String playerStateCaptionValue = null;
        LiveData<java.lang.Boolean> playerStateCollapsed = null;
        java.lang.Boolean playerStateCollapsedValue = null;
        java.lang.Float playerStateProgressValue = null;
        float playerStateProgressUnboxed = 0f;
        boolean progressComplete = false;
        int backButtonVisibility = 0;

        // The outer mask is the union of the inner playerState masks, so all four reads are
        // skipped when none apply. Bit 16 is included because the fullscreen icon and the info
        // alpha need the progress value even when only the player view model changed.
        if ((dirtyFlags & 0x32364L) != 0) {
            if ((dirtyFlags & 0x22020L) != 0) {
                // A null playerState gives null LiveData. Registering null removes any earlier
                // observer in slot 5, and the message stays null.
                LiveData<java.lang.String> playerStateMessage = (playerState != null) ? playerState.getMessage() : null;
                updateLiveDataRegistration(5, playerStateMessage);
                if (playerStateMessage != null) {
                    playerStateMessageValue = playerStateMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x22040L) != 0) {
                LiveData<java.lang.String> playerStateCaption = (playerState != null) ? playerState.getCaption() : null;
                updateLiveDataRegistration(6, playerStateCaption);
                if (playerStateCaption != null) {
                    playerStateCaptionValue = playerStateCaption.getValue();
                }
            }
            if ((dirtyFlags & 0x22100L) != 0) {
                playerStateCollapsed = (playerState != null) ? playerState.getCollapsed() : null;
                updateLiveDataRegistration(8, playerStateCollapsed);
                if (playerStateCollapsed != null) {
                    playerStateCollapsedValue = playerStateCollapsed.getValue();
                }
            }
            if ((dirtyFlags & 0x32304L) != 0) {
                // The progress is also read when the player view model or its state changes,
                // because setFreeIconVisibility takes the raw Float.
                LiveData<java.lang.Float> playerStateProgress = (playerState != null) ? playerState.getTransitionProgress() : null;
                updateLiveDataRegistration(9, playerStateProgress);
                if (playerStateProgress != null) {
                    playerStateProgressValue = playerStateProgress.getValue();
                }
                if ((dirtyFlags & 0x32300L) != 0) {
                    // safeUnbox turns a missing value into 0f. With no progress set, the back
                    // button is therefore visible and the info alpha is computed for 0.
                    playerStateProgressUnboxed = safeUnbox(playerStateProgressValue);
                    if ((dirtyFlags & 0x22300L) != 0) {
                        // This is an exact float comparison, so only exactly 1.0 counts as
                        // complete; 0.999, for example, leaves the share button hidden.
                        progressComplete = playerStateProgressUnboxed == 1.0f;
                        if (progressComplete) {
                            // Local bit 19 makes the later block read the collapsed state. Bits
                            // added here live only for this pass, since mDirtyFlags was already
                            // cleared.
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x22200L) != 0) {
                        boolean progressAtStart = playerStateProgressUnboxed == 0.0f;
                        dirtyFlags |= progressAtStart ? 0x2000000L : 0x1000000L;
                        // Example: progress 0.0 shows the back button, while 0.3 or 1.0 hides it
                        // with INVISIBLE, so it keeps its layout space.
                        backButtonVisibility = progressAtStart ? View.VISIBLE : View.INVISIBLE;
                    }
                }
            }
        }

        PlayerState sharedPlaybackStateValue = null;
        ProgramResponseModel.Detail programDetailValue = null;
        CoroutineScope playbackScope = null;
        java.lang.Boolean liveStreamValue = null;
        Response.UrlAccessResponse urlAccessResponseValue = null;
        java.lang.Boolean infoVisibleValue = null;
        // Playback state and program detail are read together because both the title and subtitle
        // adapters take them.
        if ((dirtyFlags & 0x2940bL) != 0) {
            LiveData<PlayerState> sharedPlaybackState = null;
            LiveData<ProgramResponseModel.Detail> programDetail = null;
            if (sharedPlayerViewModel != null) {
                sharedPlaybackState = sharedPlayerViewModel.getPlaybackStateLive();
                programDetail = sharedPlayerViewModel.getProgramDetailLive();
            }
            // Registration runs even when sharedPlayerViewModel is null, which detaches the
            // observers of any previous view model.
            updateLiveDataRegistration(0, sharedPlaybackState);
            updateLiveDataRegistration(12, programDetail);
            if (sharedPlaybackState != null) {
                sharedPlaybackStateValue = sharedPlaybackState.getValue();
            }
            if (programDetail != null) {
                programDetailValue = programDetail.getValue();
            }
            if ((dirtyFlags & 0x29403L) != 0) {
                LiveData<java.lang.Boolean> liveStream = null;
                LiveData<Response.UrlAccessResponse> urlAccessResponse = null;
                if (sharedPlayerViewModel != null) {
                    liveStream = sharedPlayerViewModel.getLiveStreamFlag();
                    // playbackScope is a plain value and is not observed, so it is refreshed only
                    // when this block runs for another reason.
                    playbackScope = sharedPlayerViewModel.getPlaybackScope();
                    urlAccessResponse = sharedPlayerViewModel.getUrlAccessResponseLive();
                }
                updateLiveDataRegistration(1, liveStream);
                updateLiveDataRegistration(10, urlAccessResponse);
                // The Boolean stays nullable here and goes to showTrafficMessage unchanged.
                liveStreamValue = liveStream != null ? liveStream.getValue() : null;
                if (urlAccessResponse != null) {
                    urlAccessResponseValue = urlAccessResponse.getValue();
                }
            }
            if ((dirtyFlags & 0x29009L) != 0) {
                LiveData<java.lang.Boolean> infoVisible = (sharedPlayerViewModel != null) ? sharedPlayerViewModel.getInfoVisibleLive() : null;
                updateLiveDataRegistration(3, infoVisible);
                if (infoVisible != null) {
                    infoVisibleValue = infoVisible.getValue();
                }
            }
        }

        PlayerState playerViewModelStateValue = null;
        Drawable fullscreenDrawable = null;
        boolean loadingValue = false;
        int closeVisibility = 0;
        if ((dirtyFlags & 0x32a94L) != 0) {
            if ((dirtyFlags & 0x32204L) != 0) {
                LiveData<PlayerState> playerViewModelState = (playerViewModel != null) ? playerViewModel.getPlayerStateLive() : null;
                updateLiveDataRegistration(2, playerViewModelState);
                if (playerViewModelState != null) {
                    playerViewModelStateValue = playerViewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<java.lang.Boolean> fullscreenState = (playerViewModel != null) ? playerViewModel.getFullscreenLive() : null;
                updateLiveDataRegistration(4, fullscreenState);
                // A null LiveData or a null value counts as not fullscreen.
                boolean fullscreen = safeUnbox(fullscreenState != null ? fullscreenState.getValue() : null);
                dirtyFlags |= fullscreen ? 0x200000L : 0x100000L;
                // One of two drawable resources is chosen by fullscreen state and resolved with
                // the button's own context.
                fullscreenDrawable = AppCompatResources.getDrawable(this.fullscreenButton.getContext(), fullscreen ? 2131231225 : 2131231233);
            }
            if ((dirtyFlags & 0x32200L) != 0 && playerViewModel != null) {
                // The view model derives the alpha from the progress unboxed above. With no
                // playerViewModel, infoAlpha stays 0f and the info layout becomes fully
                // transparent.
                infoAlpha = playerViewModel.getInfoAlpha(playerStateProgressUnboxed);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<java.lang.Boolean> loading = (playerViewModel != null) ? playerViewModel.getLoadingLive() : null;
                updateLiveDataRegistration(7, loading);
                // A missing loading value counts as not loading.
                loadingValue = safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<java.lang.Integer> closeVisibilityLive = (playerViewModel != null) ? playerViewModel.getCloseVisibilityLive() : null;
                updateLiveDataRegistration(11, closeVisibilityLive);
                // The LiveData holds a View visibility constant. A null value unboxes to 0, which
                // is View.VISIBLE.
                closeVisibility = safeUnbox(closeVisibilityLive != null ? closeVisibilityLive.getValue() : null);
            }
        }

        // the collapsed state is only read when the transition progress is complete
        boolean shareVisible = false;
        // Bit 19 comes only from the local flag set when progress is exactly 1.0.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (playerState != null) {
                // The collapsed LiveData is fetched again because the earlier read runs only when
                // bit 8, 13 or 17 is set, while completion can follow from a progress change
                // alone.
                playerStateCollapsed = playerState.getCollapsed();
            }
            updateLiveDataRegistration(8, playerStateCollapsed);
            if (playerStateCollapsed != null) {
                playerStateCollapsedValue = playerStateCollapsed.getValue();
            }
            shareVisible = safeUnbox(playerStateCollapsedValue);
        }
        int shareButtonVisibility = 0;
        if ((dirtyFlags & 0x22300L) != 0) {
            // Example: collapsed true at progress 1.0 gives VISIBLE. Collapsed true at progress
            // 0.8 gives INVISIBLE, because completion is false and the collapsed value is never
            // read.
            if (!progressComplete) {
                shareVisible = false;
            }
            dirtyFlags |= shareVisible ? 0x800000L : 0x400000L;
            shareButtonVisibility = shareVisible ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x22200L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        // Listeners are attached only on a full rebind. They depend on no variable, since onClick
        // looks up the fragment at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.backButton.setOnClickListener(mCallback7);
            this.shareButton.setOnClickListener(mCallback6);
            this.fullscreenButton.setOnClickListener(mCallback8);
            this.closeButton.setOnClickListener(mCallback5);
            this.titleText.setOnClickListener(mCallback3);
            this.subtitleText.setOnClickListener(mCallback4);
            this.cardView.setOnClickListener(mCallback1);
            this.playerView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22300L) != 0) {
            this.shareButton.setVisibility(shareButtonVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fullscreenButton, fullscreenDrawable);
        }
        if ((dirtyFlags & 0x32204L) != 0) {
            // The icon is recomputed whenever the player view model, its state or the transition
            // progress changes.
            PlayerBindingAdapterKt.setFreeIconVisibility(this.fullscreenButton, playerViewModelStateValue, playerStateProgressValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.closeButton.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x29009L) != 0) {
            PlayerBindingAdapterKt.setTrafficTextVisibility(this.titleText, programDetailValue, sharedPlaybackStateValue, infoVisibleValue);
        }
        if ((dirtyFlags & 0x29403L) != 0) {
            PlayerBindingAdapterKt.showTrafficMessage(this.subtitleText, programDetailValue, urlAccessResponseValue, sharedPlaybackStateValue, playbackScope, liveStreamValue, sharedPlayerViewModel);
        }
        // setAlpha is available from API 11; on older builds the info layout keeps its current
        // alpha.
        if ((dirtyFlags & 0x32200L) != 0 && getBuildSdkInt() >= 11) {
            this.infoLayout.setAlpha(infoAlpha);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            VisibilityAdapter.setVisible(this.progressBar, loadingValue);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, playerStateCaptionValue);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            // The card background follows the collapsed value whenever bit 8 changes, whatever the
            // progress.
            PlayerBindingAdapterKt.setBackgroundByState(this.cardView, playerStateCollapsedValue);
        }
        if ((dirtyFlags & 0x22020L) != 0) {
            // The message view is updated from the playerState message only; a null playerState
            // passes null.
            PlayerBindingAdapterKt.setProgramCoverBackground(this.messageView, playerStateMessageValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sharedPlayerViewModel playback state
        flag 1 (0x2L): sharedPlayerViewModel live stream flag
        flag 2 (0x4L): playerViewModel player state
        flag 3 (0x8L): sharedPlayerViewModel info visibility
        flag 4 (0x10L): playerViewModel fullscreen state
        flag 5 (0x20L): playerState message
        flag 6 (0x40L): playerState caption
        flag 7 (0x80L): playerViewModel loading
        flag 8 (0x100L): playerState collapsed
        flag 9 (0x200L): playerState transition progress
        flag 10 (0x400L): sharedPlayerViewModel url access response
        flag 11 (0x800L): playerViewModel close visibility
        flag 12 (0x1000L): sharedPlayerViewModel program detail
        flag 13 (0x2000L): playerState
        flag 14 (0x4000L): playerFragment
        flag 15 (0x8000L): sharedPlayerViewModel
        flag 16 (0x10000L): playerViewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): transition progress == 1 is false
        flag 19 (0x80000L): transition progress == 1 is true
        flag 20 (0x100000L): fullscreen is false
        flag 21 (0x200000L): fullscreen is true
        flag 22 (0x400000L): share button visible is false
        flag 23 (0x800000L): share button visible is true
        flag 24 (0x1000000L): transition progress == 0 is false
        flag 25 (0x2000000L): transition progress == 0 is true
    flag mapping end*/
}
