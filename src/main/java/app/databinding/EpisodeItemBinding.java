/*
 * Holds an episode row's views (a poster image, a LayeredImageView, a title and a subtitle) along
 * with an Episode and a favorite flag. Subclasses bind the Episode and the flag through the
 * abstract setters. The inflate overloads load R.layout.episode_item through
 * ViewDataBinding.inflateInternal and cast the result, and the shorter one uses the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.ui.film.category.LayeredImageView;

public abstract class EpisodeItemBinding extends ViewDataBinding {

  public final AppCompatImageView posterImage;

  public final ConstraintLayout rootLayout;

  public final LayeredImageView layeredImage;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  protected Episode episode;

  /**
   * This is a boxed Boolean, so it may be null as well as true or false.
   */
  protected Boolean favorite;

  protected EpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView posterImage, ConstraintLayout rootLayout, LayeredImageView layeredImage,
      AppCompatTextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.rootLayout = rootLayout;
    this.layeredImage = layeredImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEpisode(Episode episode);

  public abstract void setFavorite(Boolean favorite);

  public static EpisodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs the layout to resolve to a subclass of this type; otherwise it throws
   * ClassCastException.
   */
  public static EpisodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (EpisodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.episode_item, root, attachToRoot, component);
  }
}
