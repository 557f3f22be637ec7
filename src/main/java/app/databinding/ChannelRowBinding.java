/*
 * Declares the abstract data-binding base for a TV channel row. It holds final references to three
 * icons, a name and a number text, a description and a divider, plus protected slots for the bound
 * channel model and click handler that a generated subclass fills. The static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result to this type, so
 * callers receive the subclass instance the binding mapper creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelRowBinding extends ViewDataBinding {
    protected AppListRowModel.TvChannelModel channel;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final MaterialTextView descriptionText;
    protected BaseRowAdapter.ClickHandler listener;
    public final View divider;

    protected ChannelRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatTextView nameText, AppCompatTextView numberText, MaterialTextView descriptionText, View divider) {
        // The local field count passed up sizes ViewDataBinding's table of observed fields; the
        // view arguments are stored exactly as the subclass maps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.nameText = nameText;
        this.numberText = numberText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    public abstract void setListener(BaseRowAdapter.ClickHandler clickHandler);

    public static ChannelRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The integer is the layout resource given to inflateInternal. The cast assumes the mapper
        // returns a ChannelRowBinding for that layout; any other type throws ClassCastException.
        return (ChannelRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558682, root, attachToRoot, _bindingComponent);
    }
}
