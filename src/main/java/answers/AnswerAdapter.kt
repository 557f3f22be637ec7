/*
 * ListAdapter diffs each submitted list against the previous one with DIFF on a background thread.
 * It then creates a FeatureItemBinding row for each new holder and binds each model by setting it
 * as the binding's feature.
 */
package answers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeatureItemBinding
import dalmefen.card.DalmefenUiModel

/**
 * The daberna tab's answers strip: one item_answer chip per announced word, or per winner's
 * phone number once the round has winners. An entry keeps its identity by card and number.
 */
class AnswerAdapter : ListAdapter<DalmefenUiModel, AnswerAdapter.AnswerViewHolder>(DIFF) {

    class AnswerViewHolder(private val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(answer: DalmefenUiModel) {
            binding.setFeature(answer)
            // Applies the model now rather than at the next frame, so a recycled row never shows
            // its old entry.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(FeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DalmefenUiModel>() {
            // Example: an entry keeping its cardId and number but changing another field is the
            // same item, so its row is rebound in place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: DalmefenUiModel, newItem: DalmefenUiModel) =
                oldItem.cardId == newItem.cardId && oldItem.number == newItem.number

            override fun areContentsTheSame(oldItem: DalmefenUiModel, newItem: DalmefenUiModel) = oldItem == newItem
        }
    }
}
