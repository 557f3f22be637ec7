/*
 * Abstract data-binding class for the list_row_discount_code layout, exposing its text, icon, code
 * input and divider views. It holds four variables: two row handlers whose setters are abstract,
 * plus a discount code and an item model with no setter in this class. A concrete subclass for the
 * layout implements the setters and the binding logic, and both inflate methods obtain that
 * subclass through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import payment.ItemModel;
import app.list.adapter.BaseRowAdapter;

abstract public class DiscountCodeItemBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final ImageView iconImage;

    public final AppCompatEditText codeInput;

    public final MaterialTextView descriptionText;

    public final MaterialTextView amountText;

    public final MaterialTextView expiryText;

    public final MaterialTextView statusText;

    public final View divider;

    /**
     * Set only through setInputModel, whose body is in the concrete subclass.
     */
    protected BaseRowAdapter.ActionHandler inputModel;

    /**
     * Set only through setDiscountModel, implemented by the concrete subclass.
     */
    protected BaseRowAdapter.ViewClickHandler discountModel;

    /**
     * Neither discountCode nor itemModel has a setter in this class.
     */
    protected AppListRowModel.DiscountCodeModel.DiscountCode discountCode;

    protected ItemModel itemModel;

    protected DiscountCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialTextView titleText, ImageView iconImage,
                                      AppCompatEditText codeInput,
                                      MaterialTextView descriptionText,
                                      MaterialTextView amountText, MaterialTextView expiryText,
                                      MaterialTextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.codeInput = codeInput;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.expiryText = expiryText;
        this.statusText = statusText;
        this.divider = divider;
    }

    public abstract void setInputModel(BaseRowAdapter.ActionHandler inputModel);

    public abstract void setDiscountModel(BaseRowAdapter.ViewClickHandler discountModel);

    public static DiscountCodeItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set with
        // DataBindingUtil.setDefaultComponent, null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiscountCodeItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        // With attachToRoot true the view is added to root; the cast throws ClassCastException if
        // the layout maps to a binding that does not extend this class.
        return (DiscountCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_discount_code, root, attachToRoot, component);
    }
}
