package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.film.category.LayeredImageView;
import com.google.android.material.button.MaterialButton;

import viewmodel.DabernaGuideLineViewModel;

/**
 * Base binding for film detail. The two boxed Boolean flags may be null, and the film view model
 * feeds the texts.
 */
public abstract class FilmDetailBinding2 extends ViewDataBinding {
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final MaterialButton actionButton;
    public final AppCompatImageView posterImage;
    public final AppCompatImageView thumbImage;
    public final LayeredImageView layeredImage;
    public final AppCompatTextView titleText;
    public final TextView yearText;
    public final TextView genreText;
    public final TextView ratingText;
    public final TextView durationText;
    public final TextView castText;
    public final TextView summaryText;
    @Bindable
    protected Boolean showPlayButton;
    @Bindable
    protected Boolean showTrailer;
    @Bindable
    protected DabernaGuideLineViewModel film;

    /**
     * The view arguments are stored in the same order they are declared. A subclass must pass its
     * mapped views in exactly this order.
     */
    protected FilmDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier, Barrier bottomBarrier, MaterialButton actionButton, AppCompatImageView posterImage, AppCompatImageView thumbImage, LayeredImageView layeredImage, AppCompatTextView titleText, TextView yearText, TextView genreText, TextView ratingText, TextView durationText, TextView castText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.actionButton = actionButton;
        this.posterImage = posterImage;
        this.thumbImage = thumbImage;
        this.layeredImage = layeredImage;
        this.titleText = titleText;
        this.yearText = yearText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.castText = castText;
        this.summaryText = summaryText;
    }

    /**
     * A null flag is allowed here, so whatever reads it has to decide how to treat null.
     */
    public abstract void setShowPlayButton(@Nullable Boolean showPlayButton);

    public Boolean getShowPlayButton() {
        return showPlayButton;
    }

    public abstract void setShowTrailer(@Nullable Boolean showTrailer);

    public Boolean getShowTrailer() {
        return showTrailer;
    }

    public abstract void setFilm(@Nullable DabernaGuideLineViewModel film);

    public DabernaGuideLineViewModel getFilm() {
        return film;
    }
}
