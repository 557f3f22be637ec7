/*
 * Builds and fills a row laid out by QualityItemBinding for a PlayerSetting.Quality model. Factory
 * inflates the layout and wraps it in a new holder. bind writes the model through the base class
 * and then gives the layout a view click handler through its listener variable. The static factory
 * field provides a shared Factory.
 */
package app.ui.rows;

import app.databinding.QualityItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QualityViewHolder extends BaseRowViewHolder {
    private final QualityItemBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The parent supplies its context and layout parameters. attachToRoot is false, so the
         * caller decides when the view is added. The result is asserted non-null.
         */
        public final QualityViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = QualityViewHolder.factory;
            QualityItemBinding qualityItemBindingInflate = QualityItemBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(qualityItemBindingInflate, "inflate(...)");
            return new QualityViewHolder(qualityItemBindingInflate, null);
        }
    }

    /**
     * Holds a stateless Factory that all callers can share. Each create makes a new holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker is ignored, so null is accepted. The call forwards to the private constructor.
     */
    public QualityViewHolder(QualityItemBinding qualityItemBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(qualityItemBinding);
    }

    public final void bind(AppListRowModel.PlayerSetting.Quality quality, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Both arguments are checked first, so a null throws before the model or the handler
        // reaches the binding.
        Intrinsics.checkNotNullParameter(quality, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(quality);
        // Replaced on every bind, so a reused holder reports clicks through its current row's
        // handler.
        this.binding.setListener(viewClickHandler);
    }

    private QualityViewHolder(QualityItemBinding qualityItemBinding) {
        super(qualityItemBinding);
        this.binding = qualityItemBinding;
    }
}
