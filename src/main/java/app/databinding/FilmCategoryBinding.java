/*
 * Abstract data-binding base for the item_single_film layout. It keeps the poster image, root
 * layout, layered image and the title and subtitle views. It also holds two bindable inputs, the
 * film data and a selected flag, which subclasses set through the abstract setters. inflate builds
 * the layout and returns it typed as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.SingleFilmData;
import com.drariza.anten.ui.film.category.LayeredImageView;

public abstract class FilmCategoryBinding extends ViewDataBinding {

    // views
    @Bindable
    protected SingleFilmData mFilm;
    @Bindable
    protected Boolean mIsSelected;
    public final AppCompatImageView posterImage;
    public final ConstraintLayout rootLayout;
    public final LayeredImageView layeredImage;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;

      /**
       * The parameters come in the same order as the field declarations: poster, root, layered
       * image, title, subtitle.
       */
      protected FilmCategoryBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatImageView posterImage
        , final ConstraintLayout rootLayout
        , final LayeredImageView layeredImage
        , final AppCompatTextView titleText
        , final TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
        this.layeredImage = layeredImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    public abstract void setFilm(@Nullable SingleFilmData Film);

    @NonNull
    public static FilmCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FilmCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this class. A layout that maps to another binding type
        // would throw ClassCastException.
        return (FilmCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_film, root, attachToRoot, component);
    }


}
