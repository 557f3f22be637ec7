/*
 * Holds an image, a subtitle and a title for a featured content card, with a protected field for
 * the item they show; the constructor assigns each view once and subclasses do the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.FeaturedContentItem;

public abstract class FeaturedItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView Image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
  protected FeaturedContentItem mItem;
    protected FeaturedItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatImageView Image
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Image = Image;
        this.subtitle = subtitle;
        this.title = title;
    }

}
