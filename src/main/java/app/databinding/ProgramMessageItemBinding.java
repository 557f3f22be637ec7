/*
 * Binds a program message list row, with two icons, a title, a subtitle and a divider, to a
 * ProgramMessage row model and a click handler. Only the handler has a setter, declared abstract
 * for the subclass; the row model is just a protected bindable field. The static inflate overloads
 * create the binding from its message row layout.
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

public abstract class ProgramMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.view.View divider;
    /**
     * Row model read by the layout. This class offers no setter for it, so it stays null unless a
     * subclass or package code assigns it.
     */
    @Bindable
    protected com.drariza.anten.data.local.AppListRowModel.ProgramMessage programMessage;
    @Bindable
    protected app.list.adapter.BaseRowAdapter.ViewClickHandler programItem;

    protected ProgramMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        androidx.appcompat.widget.AppCompatImageView iconStart,
                                        androidx.appcompat.widget.AppCompatImageView iconEnd,
                                        androidx.appcompat.widget.AppCompatTextView titleText,
                                        androidx.appcompat.widget.AppCompatTextView subtitleText,
                                        android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Abstract: the implementing subclass stores the handler. Null is accepted, per the
     * annotation.
     */
    public abstract void setProgramItem(@Nullable app.list.adapter.BaseRowAdapter.ViewClickHandler programItem);

    /**
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    @NonNull
    public static ProgramMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new row to root. False only uses root to build layout parameters
     * and leaves attaching to the caller.
     */
    @NonNull
    public static ProgramMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type only holds for R.layout.list_row_message_view_holder.
        return ViewDataBinding.<ProgramMessageItemBinding>inflateInternal(inflater, R.layout.list_row_message_view_holder, root, attachToRoot, component);
    }
}
