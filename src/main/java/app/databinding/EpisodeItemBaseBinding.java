/*
 * Holds the six views of one episode row and a bindable Episode slot that subclasses fill through
 * setEpisode and read when they bind. EpisodeItemBinding3 casts views out of its binding array and
 * passes them in constructor order, then writes visibilities and text into these fields. Instances
 * come from the static inflate methods, which inflate a fixed layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.Episode;

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * EpisodeItemBinding3 reads this in executeBindings; it stays null until setEpisode runs, and
     * a null episode binds as not online and not dubbed.
     */
    @Bindable
    protected Episode mEpisode;

    /**
     * Each argument goes into the field of the same name. Subclasses must keep this order, because
     * two views share a type, and a swap would still compile but bind the wrong view.
     */
    protected EpisodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , androidx.appcompat.widget.AppCompatTextView labelText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.badgeIcon = badgeIcon;
        this.labelText = labelText;
        this.titleText = titleText;
    }

    /**
     * Subclasses store the episode, mark it dirty and request a rebind; the views change only when
     * executeBindings runs.
     */
    public abstract void setEpisode(@Nullable Episode episode);

    @NonNull
    public static EpisodeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpisodeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding does not extend this
        // class.
        return (EpisodeItemBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558549, root, attachToRoot, component);
    }
}
