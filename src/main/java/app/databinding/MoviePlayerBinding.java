/*
 * Declares the views of a movie player screen: the player container, an action button, a
 * constraint Group, an image, title and caption texts, and the PlayerView. It also holds two
 * protected variables, the fragment and the view model. The setters are abstract so the concrete
 * binding decides whether a change schedules a rebind. The getters simply return the last values
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.drariza.anten.ui.film.player.MoviePlayerFragment;
import com.drariza.anten.ui.film.player.MoviePlayerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class MoviePlayerBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout playerContainer;
    public final MaterialButton actionButton;
    /**
     * A ConstraintLayout Group, which changes the visibility of the views it references together.
     */
    public final Group group;
    public final ImageView imageView;
    public final TextView titleText;
    public final AppCompatTextView captionText;
    public final PlayerView playerView;
    protected MoviePlayerFragment fragment;
    protected MoviePlayerViewModel viewModel;

    protected MoviePlayerBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            FrameLayout playerContainer,
            MaterialButton actionButton,
            Group group,
            ImageView imageView,
            TextView titleText,
            AppCompatTextView captionText,
            PlayerView playerView) {
        super(bindingComponent, root, fieldCount);
        this.playerContainer = playerContainer;
        this.actionButton = actionButton;
        this.group = group;
        this.imageView = imageView;
        this.titleText = titleText;
        this.captionText = captionText;
        this.playerView = playerView;
    }

    public abstract void setFragment(MoviePlayerFragment fragment);

    /**
     * Returns null until setFragment has stored a value.
     */
    public MoviePlayerFragment getFragment() {
        return fragment;
    }

    public abstract void setViewModel(MoviePlayerViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a value.
     */
    public MoviePlayerViewModel getViewModel() {
        return viewModel;
    }
}
