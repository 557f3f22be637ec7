/*
 * Declares the abstract data binding base for the bank portal list row. It holds the row's item
 * variable and a click handler variable and exposes no view fields. The inflate methods build the
 * row from list_row_item_bank_portal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class PortalBankItemBinding2 extends ViewDataBinding {

  // variables
  protected AppListRowModel.PortalBankItem item;
  /**
   * This uses BaseRowAdapter.ClickHandler, whereas the other rows use ViewClickHandler.
   */
  protected BaseRowAdapter.ClickHandler handler;

  protected PortalBankItemBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static PortalBankItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PortalBankItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding. The cast relies on that layout
    // producing a subclass of this type.
    return (PortalBankItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_item_bank_portal, root, attachToRoot, bindingComponent);
  }

  /**
   * Subclasses decide whether setting the handler marks anything for rebinding.
   */
  public abstract void setHandler(
      BaseRowAdapter.ClickHandler handler);
}
