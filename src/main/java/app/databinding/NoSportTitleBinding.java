/*
 * Abstract data-binding base for a row whose layout shows a NoSportAddedTitle. It holds the
 * bindable title field for subclasses and offers two inflate overloads; the shorter one uses the
 * default binding component.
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

import com.drariza.anten.data.local.AppListRowModel;

public abstract class NoSportTitleBinding extends ViewDataBinding {
  @Bindable
  protected AppListRowModel.NoSportAddedTitle mTitle;

  protected NoSportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoSportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoSportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns the binding that the library
    // associates with it, cast to this type.
    return ViewDataBinding.<NoSportTitleBinding>inflateInternal(inflater, 2131558611, root, attachToRoot, component);
  }
}
