/*
 * Holds typed references to the views of a video player layout, plus a view model field, for a
 * subclass that performs the binding. The constructor receives each view from that subclass and
 * stores it in a public final field, so callers can reach the views directly. setViewModel is left
 * abstract for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView;
import com.drariza.anten.ui.feed.video.FeedVideoPlayerViewModel;

public abstract class FeedVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    @NonNull
    public final FeedNewsPlayerControlView newsControlView;

    @NonNull
    public final RecyclerView commentsList;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView muteIcon;

    /**
     * Unlike the other fields, this one is typed as IncludedContentBinding rather than as a view
     * class.
     */
    @NonNull
    public final IncludedContentBinding includedContent;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so that the subclass's setViewModel can store it; nothing in this class reads it.
     */
    protected FeedVideoPlayerViewModel viewModel;

    /**
     * The parameter order differs from the field order above: it starts with thumbnailImage and
     * ends with includedContent and titleText. A subclass must pass views in exactly this
     * sequence. Swapping the two same-typed image parameters, thumbnailImage and muteIcon, would
     * still compile.
     */
    protected FeedVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView thumbnailImage, Button retryButton,
        FeedNewsPlayerControlView newsControlView, LinearLayout controlsLayout,
        AppCompatImageView muteIcon, FrameLayout playerContainer, PlayerView playerView,
        ProgressBar loadingProgress, RecyclerView commentsList, ConstraintLayout rootLayout,
        IncludedContentBinding includedContent, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.newsControlView = newsControlView;
        this.controlsLayout = controlsLayout;
        this.muteIcon = muteIcon;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.loadingProgress = loadingProgress;
        this.commentsList = commentsList;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.includedContent = includedContent;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable FeedVideoPlayerViewModel viewModel);
}
