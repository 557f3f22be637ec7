/*
 * Abstract data binding that exposes a RecyclerView and a protected view model field, and leaves
 * the setter to the implementing subclass; unlike several sibling bindings it declares no inflate
 * helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.giftcode.GiftCodeViewModel;

public abstract class GiftCodeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected GiftCodeViewModel giftCode;

    protected GiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GiftCodeViewModel giftCode);
}
