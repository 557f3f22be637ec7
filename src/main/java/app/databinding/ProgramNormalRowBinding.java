/*
 * Declares the abstract data-binding base for a normal program row. It holds four icons, a
 * Barrier, title, subtitle and time texts, and top and bottom dividers, plus protected slots for
 * the bound program and click handler that a generated subclass fills. Callers get an instance
 * from the static inflate methods, which inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result, and then supply data through setListener
 * and the subclass's own setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class ProgramNormalRowBinding extends ViewDataBinding {
    protected AppListRowModel.ProgramInfo.ProgramNormal programNormal;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final Barrier barrier;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    protected BaseRowAdapter.ClickHandler listener;
    public final View topDivider;
    public final View bottomDivider;

    protected ProgramNormalRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, Barrier barrier, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, View topDivider, View bottomDivider) {
        // The local field count sizes ViewDataBinding's observed-field table. The views are stored
        // exactly as the subclass maps them from the bindings array, including the untagged
        // dividers, barrier and fourth icon.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.barrier = barrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setListener(BaseRowAdapter.ClickHandler clickHandler);

    public static ProgramNormalRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgramNormalRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The integer is the layout resource given to inflateInternal, and attachToRoot is passed
        // through unchanged. The cast throws ClassCastException if the mapper returns another type
        // for that layout.
        return (ProgramNormalRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558656, root, attachToRoot, _bindingComponent);
    }
}
