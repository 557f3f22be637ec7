/*
 * Holds a payment history row's history list and emptyText view, and keeps the row model and a
 * click handler in protected fields. The handler is set through an abstract setter. The inflate
 * overloads load R.layout.list_row_payment_history through ViewDataBinding.inflateInternal, and
 * the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentHistoryBinding extends ViewDataBinding {

  public final RecyclerView historyList;

  public final MaterialTextView emptyText;

  protected AppListRowModel.PaymentHistory paymentHistory;

  protected BaseRowAdapter.ClickHandler handler;

  protected PaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList, MaterialTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.emptyText = emptyText;
  }

  public abstract void setHandler(BaseRowAdapter.ClickHandler handler);

  public static PaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the layout must resolve to a subclass of it, or a
   * ClassCastException follows.
   */
  public static PaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_payment_history, root,
        attachToRoot, component);
  }
}
