/*
 * List adapter for prediction score rows. It diffs submitted lists of PredictScoreConfig, inflates
 * one data-bound row per holder, and hands each position's item to PredictScoreViewHolder.bind.
 * Identity uses full equality and content uses only the text.
 */
package ui.predict;

import app.databinding.PredictScoreItemBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.PredictScoreConfig;

public final class PredictScoreAdapter extends ListAdapter {
    public PredictScoreAdapter() {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return isSameItem((PredictScoreConfig) oldItem, (PredictScoreConfig) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return isSameContent((PredictScoreConfig) oldItem, (PredictScoreConfig) newItem);
            }

            public boolean isSameItem(PredictScoreConfig oldItem, PredictScoreConfig newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Any field difference makes two items distinct. DiffUtil then shows a removal
                // plus an insertion instead of an in-place change.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean isSameContent(PredictScoreConfig oldItem, PredictScoreConfig newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Reached only for items that passed areItemsTheSame. A text difference marks the
                // row for rebinding.
                return Intrinsics.areEqual(newItem.getText(), oldItem.getText());
            }
        });
    }

    /**
     * Reads the item from the current submitted list and fails on a null entry.
     */
    public void bindItem(PredictScoreViewHolder predictScoreViewHolder, int position) {
        Intrinsics.checkNotNullParameter(predictScoreViewHolder, "holder");
        PredictScoreConfig predictScoreConfig = (PredictScoreConfig) getCurrentList().get(position);
        Intrinsics.checkNotNull(predictScoreConfig);
        predictScoreViewHolder.bind(predictScoreConfig);
    }

    @Override
    public PredictScoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        PredictScoreItemBinding binding = PredictScoreItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PredictScoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((PredictScoreViewHolder) viewHolder, position);
    }
}
