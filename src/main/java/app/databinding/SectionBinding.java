/*
 * Abstract data-binding base for a section row with a title, a nested RecyclerView and their root
 * LinearLayout. It declares no variables, so subclasses only expose views. The static inflate
 * overloads inflate a fixed layout through ViewDataBinding.inflateInternal and cast it, and the
 * short form uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final LinearLayout rootLayout;
    public final TextView title;

    /**
     * The parameters arrive as root layout, list, title; a subclass must keep this order.
     */
    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout2, RecyclerView list2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.list = list2;
        this.title = title2;
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (SectionBinding) ViewDataBinding.inflateInternal(inflater, 2131558575, root, attachToParent, component);
    }
}
