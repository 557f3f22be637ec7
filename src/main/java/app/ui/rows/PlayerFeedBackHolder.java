/*
 * Shows a player feedback row. The factory inflates PlayerFeedbackBinding into a new holder. bind
 * forwards the model to bindRow and stores the view-click handler in the binding's callback
 * variable, which this layout names callback rather than handler.
 */
package app.ui.rows;

import app.databinding.PlayerFeedbackBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class PlayerFeedBackHolder extends BaseRowViewHolder {
  /**
   * The factory's private constructor makes this the only instance callers use.
   */
  public static final PlayerFeedBackHolderFactory factory = new PlayerFeedBackHolderFactory();

  private final PlayerFeedbackBinding binding;

  private PlayerFeedBackHolder(PlayerFeedbackBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.PlayerFeedBackInfo rowModel,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    super.bindRow(rowModel);
    this.binding.setCallback(viewClickListener);
  }

  public static final class PlayerFeedBackHolderFactory {
    private PlayerFeedBackHolderFactory() {
    }

    public final PlayerFeedBackHolder create(final ViewGroup parent) {
      final PlayerFeedbackBinding binding = PlayerFeedbackBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PlayerFeedBackHolder(binding);
    }
  }
}
