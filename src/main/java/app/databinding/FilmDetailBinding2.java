/*
 * Holds the views of a film detail screen: two barriers, an action button, two images, a layered
 * cover image, a title and six text views. The constructor only stores the view references, and
 * the bindable showPlayButton, showTrailer and film values are read back through plain getters
 * while their setters are left abstract for a concrete subclass.
 */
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

import I4.DalmefenGuideLineViewModel;

public abstract class FilmDetailBinding2 extends ViewDataBinding {
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final MaterialButton actionButton;
    public final AppCompatImageView posterImage;
    public final AppCompatImageView ivImdb;
    public final LayeredImageView ivMovieCover;
    public final AppCompatTextView titleText;
    public final TextView tvMovieYear;
    public final TextView tvMovieCountry;
    public final TextView tvImdb;
    public final TextView durationText;
    public final TextView castText;
    public final TextView tvMovieDuration;
    @Bindable
    protected Boolean showPlayButton;
    @Bindable
    protected Boolean showTrailer;
    @Bindable
    protected DalmefenGuideLineViewModel film;

    /**
     * Several arguments are stored under different names: thumbImage goes to ivImdb, layeredImage
     * to ivMovieCover, yearText to tvMovieYear, genreText to tvMovieCountry, ratingText to tvImdb
     * and summaryText to tvMovieDuration.
     */
    protected FilmDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier, Barrier bottomBarrier, MaterialButton actionButton, AppCompatImageView posterImage, AppCompatImageView thumbImage, LayeredImageView layeredImage, AppCompatTextView titleText, TextView yearText, TextView genreText, TextView ratingText, TextView durationText, TextView castText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.actionButton = actionButton;
        this.posterImage = posterImage;
        this.ivImdb = thumbImage;
        this.ivMovieCover = layeredImage;
        this.titleText = titleText;
        this.tvMovieYear = yearText;
        this.tvMovieCountry = genreText;
        this.tvImdb = ratingText;
        this.durationText = durationText;
        this.castText = castText;
        this.tvMovieDuration = summaryText;
    }

    public abstract void setShowPlayButton(@Nullable Boolean showPlayButton);

    public Boolean getShowPlayButton() {
        return showPlayButton;
    }

    public abstract void setShowTrailer(@Nullable Boolean showTrailer);

    public Boolean getShowTrailer() {
        return showTrailer;
    }

    /**
     * Abstract; a concrete subclass stores the model in film, which getFilm then returns.
     */
    public abstract void setFilm(@Nullable DalmefenGuideLineViewModel film);

    public DalmefenGuideLineViewModel getFilm() {
        // Returns the field as stored, with no rebind and no copy.
        return film;
    }
}
