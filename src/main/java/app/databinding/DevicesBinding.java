/*
 * Holds the views of a devices screen (an icon, a device list and a count text) as final fields.
 * It keeps a DevicesViewModel that subclasses set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.devices.DevicesViewModel;

public abstract class DevicesBinding extends ViewDataBinding {

  public final AppCompatImageView iconImage;

  public final RecyclerView devicesList;

  public final AppCompatTextView countText;

  protected DevicesViewModel viewModel;

  protected DevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RecyclerView devicesList, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.devicesList = devicesList;
    this.countText = countText;
  }

  public abstract void setViewModel(DevicesViewModel viewModel);

  /**
   * Returns the protected viewModel field, which is null until a subclass assigns it.
   */
  public DevicesViewModel getViewModel() {
      return viewModel;
  }
}
