/*
 * Text message row inflated from TextMessageBinding, whose bind passes the model to the base class
 * and nothing else. The constructor is public, so besides Factory.create a caller may wrap a
 * binding it inflated itself.
 */
package app.ui.rows;

import app.databinding.TextMessageBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class TextMessageViewHolder extends BaseRowViewHolder {
    private final TextMessageBinding binding;

    public TextMessageViewHolder(TextMessageBinding viewDataBinding) {
        super(viewDataBinding);
        this.binding = viewDataBinding;
    }

    /**
     * No handler is taken, so no tap response is wired here for this row.
     */
    public void bind(AppListRowModel.TextMessage rowModel) {
        super.bindRow(rowModel);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public TextMessageViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            TextMessageBinding binding = TextMessageBinding.inflate(layoutInflater, parent, false);
            return new TextMessageViewHolder(binding);
        }

        private Factory() {}
    }
}
