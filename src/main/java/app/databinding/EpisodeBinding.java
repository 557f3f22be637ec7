/*
 * Gives typed access to the views of the item_film_episode layout: a poster image, its container,
 * a layered image and two text views. Inflation runs through the two inflate overloads into
 * ViewDataBinding.inflateInternal, and the bindable episode and watched values are set through
 * abstract setters that a concrete subclass implements to update those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.ui.film.category.LayeredImageView;

public abstract class EpisodeBinding extends ViewDataBinding {
    public final AppCompatImageView posterImage;
    public final ConstraintLayout container;
    public final LayeredImageView layeredImage;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    @Bindable
    protected Episode episode;
    @Bindable
    protected Boolean watched;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass the views
     * in exactly this order.
     */
    protected EpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView posterImage, ConstraintLayout container, LayeredImageView layeredImage, AppCompatTextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.container = container;
        this.layeredImage = layeredImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This overload passes the default binding component to the four-argument inflate.
     */
    public static EpisodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        // Binds against R.layout.item_film_episode; the cast fails with ClassCastException if that
        // layout maps to a different binding class.
        return (EpisodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_film_episode, root, attachToRoot, bindingComponent);
    }

    public abstract void setWatched(@Nullable Boolean watched);

    public abstract void setEpisode(@Nullable Episode episode);
}
