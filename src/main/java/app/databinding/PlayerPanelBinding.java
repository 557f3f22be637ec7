/*
 * Stores the five views a subclass constructor passes in as public final fields. Two inflate
 * overloads inflate fragment_payment through ViewDataBinding.inflateInternal; the three-argument
 * form supplies DataBindingUtil's default component. The class declares no layout variables of its
 * own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drariza.anten.R;

/**
 * Base binding of the payment sheet: the close and share buttons, the divider, the title and the item list.
 */
public abstract class PlayerPanelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * localFieldCount is passed to ViewDataBinding as is; the views are stored in the order given,
     * so a subclass must pass them as close, divider, list, share, title.
     */
    protected PlayerPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeButton, View divider, RecyclerView itemList, AppCompatImageView shareButton, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.itemList = itemList;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

    @NonNull
    public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless set through DataBindingUtil, and
        // forwards to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // Returns whatever binding the runtime maps to fragment_payment, cast by the return type;
        // a mismatch throws ClassCastException at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }
}
