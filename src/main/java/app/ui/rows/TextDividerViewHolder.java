/*
 * Text divider row inflated from TextDividerBinding by the shared Factory. Its bind only passes
 * the divider model to the base class and wires no handler. The private constructor means
 * factory.create is the only way to obtain one.
 */
package app.ui.rows;

import app.databinding.TextDividerBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class TextDividerViewHolder extends BaseRowViewHolder {
    private final TextDividerBinding binding;

    public void bind(AppListRowModel.TextDivider description) {
        super.bindRow(description);
    }

    private TextDividerViewHolder(TextDividerBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public TextDividerViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView attaches item views itself, and
            // attaching here as well would add the view to the parent twice.
            TextDividerBinding binding = TextDividerBinding.inflate(layoutInflater, parent, false);
            return new TextDividerViewHolder(binding);
        }

        private Factory() {}
    }
}
