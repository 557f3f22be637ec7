/*
 * Shows one payment-option row. The factory inflates the PaymentOptionBinding layout into a new
 * holder, and bind forwards the model to bindRow with no click handler attached here.
 */
package app.ui.rows;

import app.databinding.PaymentOptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class OptionPaymentHolder extends BaseRowViewHolder {
  /**
   * The factory's private constructor leaves this field as the one instance for creating holders.
   */
  public static final OptionPaymentHolderFactory factory = new OptionPaymentHolderFactory();

  private final PaymentOptionBinding binding;

  private OptionPaymentHolder(PaymentOptionBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.OptionPayment rowModel) {
    super.bindRow(rowModel);
  }

  public static final class OptionPaymentHolderFactory {
    private OptionPaymentHolderFactory() {
    }

    public final OptionPaymentHolder create(final ViewGroup parent) {
      final PaymentOptionBinding binding = PaymentOptionBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new OptionPaymentHolder(binding);
    }
  }
}
