/*
 * Base type for the player screen binding. It holds final references to every player view, from
 * the control buttons and title texts to the media3 PlayerView and the message overlay, plus the
 * four variables the layout binds. The variables live in protected fields and are set through
 * abstract setters, so a concrete subclass decides how each one updates the views. Views are
 * handed over once through the constructor and never reassigned.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import screen.ScreenViewModel;

import com.drariza.anten.ui.player.PlayerFragment;
import com.drariza.anten.ui.player.PlayerViewModel;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;
import com.drariza.anten.widget.PlayerMessageView;

public abstract class PlayerBinding extends ViewDataBinding {

    /**
     * Each of these four fields backs one abstract setter below; they default to null until
     * assigned.
     */
    protected PlayerViewModel playerViewModel;
    protected ScreenViewModel playerState;
    protected SharedPlayerViewModel sharedPlayerViewModel;
    protected PlayerFragment playerFragment;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatImageView fullscreenButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final FrameLayout controlsLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AspectRatioFrameLayout aspectRatioLayout;
    /**
     * Public here, so callers can reach the root constraint layout directly.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout playerContainer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final PlayerMessageView messageView;

    /**
     * Parameter order must match the order in which the subclass passes its views. Swapping two
     * views of the same type would still compile but would bind the wrong view.
     */
    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton, AppCompatImageView shareButton
        , AppCompatImageView fullscreenButton, AppCompatImageView closeButton
        , FrameLayout controlsLayout, AppCompatTextView titleText, AppCompatTextView subtitleText
        , AspectRatioFrameLayout aspectRatioLayout, ConstraintLayout rootLayout
        , LinearLayout infoLayout, ProgressBar progressBar, AppCompatTextView errorText
        , TextureView textureView, CardView cardView, ConstraintLayout playerContainer
        , PlayerView playerView, PlayerMessageView messageView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.fullscreenButton = fullscreenButton;
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.aspectRatioLayout = aspectRatioLayout;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.textureView = textureView;
        this.cardView = cardView;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.messageView = messageView;
    }

    /**
     * The layout's variable setters; each accepts null, so callers can clear a variable.
     */
    public abstract void setPlayerFragment(@Nullable PlayerFragment playerFragment);
    public abstract void setSharedPlayerViewModel(@Nullable SharedPlayerViewModel sharedPlayerViewModel);
    public abstract void setPlayerState(@Nullable ScreenViewModel playerState);
    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

}
