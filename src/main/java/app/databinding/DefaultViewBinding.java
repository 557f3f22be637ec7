/*
 * Holds the views of a row with an icon, a title, and primary and secondary buttons placed against
 * two guidelines. It also holds two protected variables, a click handler and the row's data model,
 * for a subclass to bind. inflate supplies the default binding component to inflateInternal. That
 * method inflates one fixed layout resource through the data binding library and casts the result
 * to this type. The subclass registered for that layout builds the view references and implements
 * setClickHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DefaultViewBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView icon;
    public final MaterialTextView title;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * Protected so the concrete binding can read the handler when it wires clicks.
     */
    protected BaseRowAdapter.ViewClickHandler clickHandler;
    /**
     * No setter for this model is declared in this type, unlike clickHandler.
     */
    protected AppListRowModel.DefaultView defaultView;

    protected DefaultViewBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            AppCompatImageView icon,
            MaterialTextView title,
            Guideline startGuideline,
            Guideline endGuideline) {
        super(bindingComponent, root, fieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.title = title;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    public static DefaultViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DefaultViewBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DefaultViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                2131558592,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    /**
     * Abstract so the layout-specific subclass decides whether replacing the handler marks the
     * binding dirty.
     */
    public abstract void setClickHandler(BaseRowAdapter.ViewClickHandler clickHandler);
}
