/*
 * Binds one person entry, a photo and a name inside a container, to a Person value set through the
 * abstract setPerson. The two static inflate overloads build the binding from its item layout, the
 * shorter one passing the default binding component.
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

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.detail.Person;

public abstract class PersonItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoView;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * No code in this class writes this field. It is null until a subclass or package code stores
     * a person.
     */
    @Bindable
    protected Person person;

    protected PersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                android.widget.LinearLayout container,
                                androidx.appcompat.widget.AppCompatImageView photoView,
                                android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.photoView = photoView;
        this.nameText = nameText;
    }

    public abstract void setPerson(@Nullable Person person);

    /**
     * Equivalent to the four-argument form with DataBindingUtil.getDefaultComponent().
     * attachToRoot keeps its usual LayoutInflater meaning: true adds the inflated view to root,
     * false only uses root for layout parameters.
     */
    @NonNull
    public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type only holds for R.layout.item_movie_actors.
        return ViewDataBinding.<PersonItemBinding>inflateInternal(inflater, R.layout.item_movie_actors, root, attachToRoot, component);
    }
}
