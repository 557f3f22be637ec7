/*
 * Shows a payment-history row with a nested list of payment options. bind forwards the model to
 * bindRow and sets the row's handler on the binding. It then builds a new OptionPaymentAdapter,
 * filled from the model's option list, for the history list. The same click handler goes to both
 * the binding and the nested adapter.
 */
package app.ui.rows;

import app.databinding.PaymentHistoryBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter;
import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import app.list.adapter.OptionPaymentAdapter;

public final class PaymentHistoryHolder extends BaseRowViewHolder {
  public static final PaymentHistoryHolderFactory factory = new PaymentHistoryHolderFactory();

  public PaymentHistoryHolder(PaymentHistoryBinding dataBinding) {
    super(dataBinding);
  }

  public final void bind(final AppListRowModel.PaymentHistory rowModel,
      final BaseRowAdapter.ClickHandler rowClickListener) {
    super.bindRow(rowModel);
    ((PaymentHistoryBinding) this.getDataBinding()).setHandler(rowClickListener);
    // A new adapter is made on each bind, so a reused holder's list is filled only from this row's
    // options. The items are submitted before the adapter is set on the list.
    ArmouryDynamicDataAdapter adapter = new OptionPaymentAdapter(rowClickListener);
    adapter.submitItems(rowModel.getListOptionPayment());
    ((PaymentHistoryBinding) this.getDataBinding()).historyList.setAdapter(adapter);
  }

  public static final class PaymentHistoryHolderFactory {
    private PaymentHistoryHolderFactory() {
    }

    public final PaymentHistoryHolder create(final ViewGroup parent) {
      final PaymentHistoryBinding binding = PaymentHistoryBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PaymentHistoryHolder(binding);
    }
  }
}
