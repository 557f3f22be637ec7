/*
 * Declares the view references and the archive-event variable for a data-bound list item, and
 * leaves setEvent to a concrete subclass. Callers get an instance through either inflate overload.
 * The three-argument form fills in DataBindingUtil's default component and hands off to the
 * four-argument form. That form asks the data binding library to inflate the layout resource and
 * build the matching binding, then casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.archive.ArchiveEvent;

public abstract class ArchiveEventItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView dateView;

    /**
     * Backing field for the abstract setEvent; it is protected so the implementing subclass can
     * store and read it.
     */
    protected ArchiveEvent event;

    protected ArchiveEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout, ImageView imageView, TextView titleView,
                                      TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public abstract void setEvent(@Nullable ArchiveEvent event);

    @NonNull
    public static ArchiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArchiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this integer resource maps to a layout whose generated binding
        // extends this class; otherwise a ClassCastException is thrown here.
        return (ArchiveEventItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558520, root, attachToRoot, component);
    }
}
