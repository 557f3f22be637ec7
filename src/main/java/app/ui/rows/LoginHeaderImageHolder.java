/*
 * Row view holder for the login header image. The factory inflates LoginHeaderBinding, and bind()
 * only passes the row model to bindRow.
 */
package app.ui.rows;

import app.databinding.LoginHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginHeaderImageHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final LoginHeaderBinding binding;

    /**
     * Delegates to the private constructor; the marker argument is ignored.
     */
    public LoginHeaderImageHolder(LoginHeaderBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * This method installs no listeners, so it adds no tap reporting to the adapter. A null
     * rowModel throws before bindRow runs.
     */
    public final void bind(AppListRowModel.LoginHeaderImage rowModel) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        super.bindRow(rowModel);
    }

    private LoginHeaderImageHolder(LoginHeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The view is inflated against parent without being attached to it, which is what
         * RecyclerView item views require.
         */
        public final LoginHeaderImageHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            LoginHeaderBinding binding = LoginHeaderBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new LoginHeaderImageHolder(binding);
        }
    }
}
