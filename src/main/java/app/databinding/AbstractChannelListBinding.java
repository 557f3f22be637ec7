/*
 * Base binding for a layout holding a RecyclerView named channelList and one bindable
 * ChannelListViewModel variable. The setter is abstract, so a subclass decides how a new view
 * model marks the binding for rebinding. getViewModel just returns the protected field, which is
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.tv.ChannelListViewModel;

public abstract class AbstractChannelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @Bindable
  protected ChannelListViewModel viewModel;

  protected AbstractChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
  }

  public abstract void setViewModel(@Nullable ChannelListViewModel viewModel);

  public ChannelListViewModel getViewModel() {
      return viewModel;
  }
}
