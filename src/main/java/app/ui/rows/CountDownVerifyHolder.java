/*
 * Shows a verify-phone countdown row. The factory inflates the layout, and startCountDown starts a
 * TimeUtils countdown from the model's remaining time. From then on a CountDownTickListener, not
 * the adapter, updates the model and rebinds this holder on every tick. That listener reads the
 * binding through getBinding.
 */
package app.ui.rows;

import app.databinding.CountDownVerifyBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.image.TimeUtils;
import app.list.adapter.BaseRowAdapter;

public final class CountDownVerifyHolder extends BaseRowViewHolder {
  public static final CountDownVerifyHolderFactory factory = new CountDownVerifyHolderFactory();

  private final CountDownVerifyBinding binding;

  private CountDownVerifyHolder(CountDownVerifyBinding binding) {
    super(binding);
    this.binding = binding;
  }

  // Lets the tick listener reach the holder's binding.
  public static final CountDownVerifyBinding getBinding(
      final CountDownVerifyHolder holder) {
    return holder.binding;
  }

  public final void startCountDown(
      final AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone rowModel,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    long remainTime = rowModel.getRemainTime();
    // Each call builds a new listener tied to this holder and model. The countdown starts from
    // whatever time the model holds, and the listener keeps that value updated as it ticks.
    TimeUtils.instance.startCountdown(remainTime, new CountDownTickListener(rowModel, this, viewClickListener));
  }

  public static final class CountDownVerifyHolderFactory {
    private CountDownVerifyHolderFactory() {
    }

    public final CountDownVerifyHolder create(final ViewGroup parent) {
      final CountDownVerifyBinding binding = CountDownVerifyBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new CountDownVerifyHolder(binding);
    }
  }
}
