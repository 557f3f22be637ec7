/*
 * Builds and fills a row laid out by UserImageBinding for a UserImageModel. Factory inflates the
 * layout and wraps it in a new holder. bind writes the model through the base class and then gives
 * the layout a view click handler through its listener variable. The static factory field offers
 * callers a shared Factory.
 */
package app.ui.rows;

import app.databinding.UserImageBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserImageViewHolder extends BaseRowViewHolder {
    private final UserImageBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The parent lends its context and layout parameters, and attachToRoot false leaves adding
         * the view to the caller. A null result fails the assertion.
         */
        public final UserImageViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = UserImageViewHolder.factory;
            UserImageBinding userImageBindingInflate = UserImageBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(userImageBindingInflate, "inflate(...)");
            return new UserImageViewHolder(userImageBindingInflate, null);
        }
    }

    /**
     * A stateless Factory that can be shared. Each create builds a separate holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Accepts the null marker that create passes, ignores it, and forwards to the private
     * constructor.
     */
    public UserImageViewHolder(UserImageBinding userImageBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(userImageBinding);
    }

    public final void bind(AppListRowModel.UserImageModel userImageModel, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Both arguments are checked first, so a null throws before the binding is changed.
        Intrinsics.checkNotNullParameter(userImageModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(userImageModel);
        // Reassigned on every bind, so a recycled holder sends clicks to the handler that came
        // with its current image row.
        this.binding.setListener(viewClickHandler);
    }

    private UserImageViewHolder(UserImageBinding userImageBinding) {
        super(userImageBinding);
        this.binding = userImageBinding;
    }
}
