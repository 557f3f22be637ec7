/*
 * Builds and fills a row laid out by ProfileOptionBinding for a ProfileOption model. Factory
 * inflates the layout and wraps it in a new holder. bind writes the model through the base class,
 * which evaluates it at once, and then gives the layout a row ClickHandler. The static factory
 * field provides a shared Factory.
 */
package app.ui.rows;

import app.databinding.ProfileOptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileOptionViewHolder extends BaseRowViewHolder {
    private final ProfileOptionBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Passes attachToRoot false, so the parent only supplies layout parameters. The inflated
         * binding is asserted non-null before it is wrapped.
         */
        public final ProfileOptionViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ProfileOptionViewHolder.factory;
            ProfileOptionBinding profileOptionBindingInflate = ProfileOptionBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(profileOptionBindingInflate, "inflate(...)");
            return new ProfileOptionViewHolder(profileOptionBindingInflate, null);
        }
    }

    /**
     * Keeps no state, so sharing one instance is enough. Every create call returns a new holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker argument is ignored, so create passes null. The call forwards to the private
     * constructor.
     */
    public ProfileOptionViewHolder(ProfileOptionBinding profileOptionBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(profileOptionBinding);
    }

    public final void bind(AppListRowModel.ProfileOption profileOption, BaseRowAdapter.ClickHandler clickHandler) {
        // The null messages name profileOptionRow and rowClickListener. Those names, not the Java
        // parameter names, appear in the exception text.
        Intrinsics.checkNotNullParameter(profileOption, "profileOptionRow");
        Intrinsics.checkNotNullParameter(clickHandler, "rowClickListener");
        super.bindRow(profileOption);
        // Set on each bind, after the model, so a recycled holder uses its current row's handler.
        this.binding.setClickHandler(clickHandler);
    }

    private ProfileOptionViewHolder(ProfileOptionBinding profileOptionBinding) {
        super(profileOptionBinding);
        this.binding = profileOptionBinding;
    }
}
