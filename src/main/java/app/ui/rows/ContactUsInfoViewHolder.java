/*
 * Builds and fills a row laid out by ContactUsInfoBinding. The nested Factory inflates that layout
 * and wraps it in a new holder. bind writes a ContactUsInfoModel through the base binding step,
 * which flushes it straight away, and then gives the layout a view click handler. The static
 * factory field offers a shared Factory.
 */
package app.ui.rows;

import app.databinding.ContactUsInfoBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsInfoViewHolder extends BaseRowViewHolder {
    private final ContactUsInfoBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching, so the parent supplies layout parameters and the caller adds
         * the view. The inflate result is asserted non-null before wrapping.
         */
        public final ContactUsInfoViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ContactUsInfoViewHolder.factory;
            ContactUsInfoBinding contactUsInfoBindingInflate = ContactUsInfoBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(contactUsInfoBindingInflate, "inflate(...)");
            return new ContactUsInfoViewHolder(contactUsInfoBindingInflate, null);
        }
    }

    /**
     * Keeps no state, so this one instance can be shared. Each create still builds a separate
     * holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker is ignored and may be null. The constructor just delegates to the private one.
     */
    public ContactUsInfoViewHolder(ContactUsInfoBinding contactUsInfoBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(contactUsInfoBinding);
    }

    public final void bind(AppListRowModel.ContactUsInfoModel contactUsInfoModel, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Both arguments are checked before the binding is touched, so a null throws with the
        // views unchanged.
        Intrinsics.checkNotNullParameter(contactUsInfoModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(contactUsInfoModel);
        // Reassigned on every bind, so a recycled holder never keeps the handler of a row it
        // showed earlier.
        this.binding.setClickHandler(viewClickHandler);
    }

    private ContactUsInfoViewHolder(ContactUsInfoBinding contactUsInfoBinding) {
        super(contactUsInfoBinding);
        this.binding = contactUsInfoBinding;
    }
}
