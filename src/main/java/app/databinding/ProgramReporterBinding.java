/*
 * Holds the avatar, name and role views of the list_row_reporters layout and inflates that layout
 * through the data binding library. Both inflate overloads reach ViewDataBinding.inflateInternal,
 * and the bindable reporter and clickHandler fields are left for a concrete subclass to bind to
 * the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProgramReporterBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView roleText;
    @Bindable
    protected AppListRowModel.ProgramReporter reporter;
    @Bindable
    protected BaseRowAdapter.ClickHandler clickHandler;

    /**
     * Only stores the three views; no value is written to them here.
     */
    protected ProgramReporterBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, AppCompatTextView nameText, AppCompatTextView roleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    /**
     * This overload delegates with the default binding component.
     */
    public static ProgramReporterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                 boolean attachToRoot) {
        // Equivalent to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgramReporterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on list_row_reporters mapping to this binding class; a mismatch throws
        // ClassCastException.
        return (ProgramReporterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_reporters, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; no setter for reporter is declared in this class.
     */
    public abstract void setClickHandler(@Nullable BaseRowAdapter.ClickHandler clickHandler);
}
