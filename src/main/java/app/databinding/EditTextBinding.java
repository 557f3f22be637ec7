package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Edit Text Binding.
 */
public abstract class EditTextBinding extends ViewDataBinding {

    /**
     * Both views are fixed by the constructor and are never reassigned.
     */
    public final AppCompatEditText editText;

    public final AppCompatImageView imageIcon;

    /**
     * @param bindingComponent the binding component.
     * @param root the root view.
     * @param localFieldCount the local field count.
     * @param editText the editText.
     * @param imageIcon the imageIcon.
     */
    protected EditTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatEditText editText, final AppCompatImageView imageIcon) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageIcon = imageIcon;
    }

    /**
     * Inflate object.
     * @param layoutInflater the layout inflater.
     * @param viewGroup the view group.
     * @param attachToParent the attachToParent.
     * @return the object.
     */
    public static EditTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                                          final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate object.
     * @param layoutInflater the layoutInflater.
     * @param viewGroup the viewGroup.
     * @param attachToParent the attachToParent.
     * @param component the component.
     * @return the object.
     */
    public static EditTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                                          final boolean attachToParent, final Object component) {

        // The numeric argument selects the layout resource; it must match the view types cast by
        // the implementing class.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558467, viewGroup, attachToParent, component);
    }

}
