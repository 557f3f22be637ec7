/*
 * Abstract data-binding base for a portal bank item: a header text, a divider and a nested
 * RecyclerView, plus the bindable PortalBank model. The constructor fixes the views. Both inflate
 * overloads end in inflateInternal with the same layout, and the shorter one uses the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PortalBankItemBinding extends ViewDataBinding {
  @Bindable
  protected AppListRowModel.PortalBank mPortalBank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final View divider;

  /**
   * The views arrive already cast, so a subclass decides which mapped slot feeds each field.
   */
  protected PortalBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialTextView header, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.header = header;
    this.divider = divider;
  }

  @NonNull
  public static PortalBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortalBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding type the library associates with this layout, cast to
    // PortalBankItemBinding.
    return ViewDataBinding.<PortalBankItemBinding>inflateInternal(inflater, 2131558585, root, attachToRoot, component);
  }
}
