/*
 * Holds the views of an episode card (two card containers, an image, a progress bar, a subtitle
 * and a title) together with a protected field for the episode item they show. Callers inflate it
 * through the static methods and then pass an item to setItem, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.detail.EpisodeItem;

public abstract class EpisodeItemBinding4 extends ViewDataBinding {

    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final AppCompatImageView Image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
  protected EpisodeItem mItem;
    protected EpisodeItemBinding4(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , CardView cardFirst
        , CardView cardSecond
        , AppCompatImageView Image
        , ProgressBar progress
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.Image = Image;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

  public abstract void setItem(@Nullable EpisodeItem Item);

    /**
     * Both overloads give the same result; this one just supplies DataBindingUtil's default
     * component.
     */
    @NonNull
    public static EpisodeItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters, which matters for items inflated inside a parent.
     */
    @NonNull
    public static EpisodeItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpisodeItemBinding4) ViewDataBinding.inflateInternal(inflater, 2131558572, root, attachToRoot, bindingComponent);
    }
}
