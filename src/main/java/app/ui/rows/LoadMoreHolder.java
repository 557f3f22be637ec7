/*
 * Row view holder for a load-more row that displays a message. The factory inflates
 * MessageItemBinding, and bind() passes the row's message model, not the row itself, to bindRow.
 */
package app.ui.rows;

import app.databinding.MessageItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);

    /**
     * Overload that only delegates to the private constructor and ignores the
     * DefaultConstructorMarker.
     */
    public LoadMoreHolder(MessageItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(AppListRowModel.LoadMoreRowModel loadMoreRow) {
        Intrinsics.checkNotNullParameter(loadMoreRow, "loadMoreRow");
        // The row only wraps the message model, and that model is what gets bound. A null
        // loadMoreRow throws before this line runs.
        super.bindRow(loadMoreRow.getMessageModel());
    }

    private LoadMoreHolder(MessageItemBinding binding) {
        super(binding);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final LoadMoreHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            MessageItemBinding binding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new LoadMoreHolder(binding);
        }
    }
}
