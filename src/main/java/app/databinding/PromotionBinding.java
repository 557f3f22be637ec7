/*
 * Declares an abstract data-binding base for the list_row_promotion_box layout. It exposes the
 * row's RecyclerView and keeps a PromotionModel in a protected field. Its inflate methods inflate
 * that layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class PromotionBinding extends ViewDataBinding {
    // --- Variables ---
    @NonNull
    public final RecyclerView list;
    /**
     * Protected, with no setter declared here; a subclass or setVariable stores the model.
     */
    protected AppListRowModel.PromotionModel mPromotion;

    // --- Constructor ---
    protected PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    // --- Inflate methods ---
    @NonNull
    public static PromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so both overloads share one inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_promotion_box, root, attachToRoot, bindingComponent);
    }
}
