/*
 * Abstract binding for a genre item layout made of a LinearLayout container and a TextView for the
 * name, plus the genre model a concrete binding stores through setGenre. The three-argument
 * inflate passes DataBindingUtil's default component to the four-argument form, which builds the
 * binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.detail.Genre;

/**
 * This class holds all binding fields related to
 * Genre Layout
 */
public abstract class GenreBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final TextView nameText;

    protected Genre genre;

    protected GenreBinding(Object component, View view, int fieldId,
                           LinearLayout layout,
                           TextView nameText) {

        super(component, view, fieldId);

        this.layout = layout;
        this.nameText = nameText;
    }

    public abstract void setGenre(@Nullable Genre genre);

    @NonNull
    public static GenreBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {


        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenreBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root,
                                       boolean attachToRoot,
                                       @Nullable Object component) {

        // inflateInternal inflates the fixed layout resource; attachToRoot decides whether the new
        // view is added to root or root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131558571, root, attachToRoot, component);
    }
}
