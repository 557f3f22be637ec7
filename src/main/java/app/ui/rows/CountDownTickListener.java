/*
 * Receives countdown ticks for one verify-phone row, with the model, holder and handler fixed at
 * construction. Each tick stores the remaining milliseconds in the model and rebinds the holder.
 */
package app.ui.rows;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.image.TimeUtils;
import app.list.adapter.BaseRowAdapter;

public final class CountDownTickListener implements TimeUtils.TickCallback {
  final AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone phone;

  final CountDownVerifyHolder holder;

  final BaseRowAdapter.ViewClickHandler viewClickListener;

  CountDownTickListener(final AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone phone,
      final CountDownVerifyHolder holder,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    this.phone = phone;
    this.holder = holder;
    this.viewClickListener = viewClickListener;
  }

  @Override
  public void onTick(final long milliseconds) {
    // Storing before rebinding lets the redrawn row show this tick's value. A tick of 15000 only
    // redraws, while a tick of 0 or a negative one redraws and then also dispatches.
    this.phone.setRemainTime(milliseconds);
    this.holder.bindRow(this.phone);
    // When the countdown is over, report it as a click on the countdown text.
    if (milliseconds <= 0L) {
      BaseRowAdapter.ViewClickHandler viewClickHandler = this.viewClickListener;
      MaterialTextView view = CountDownVerifyHolder.getBinding(this.holder).messageView;
      viewClickHandler.dispatch(view, this.phone);
    }
  }
}
