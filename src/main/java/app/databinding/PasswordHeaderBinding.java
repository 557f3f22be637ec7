/*
 * Typed binding for the password header row: inflate builds list_row_password_header, and its
 * title and subtitle text views become final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class PasswordHeaderBinding extends ViewDataBinding {

  /**
   * Bindable header model; this class declares no setter for it.
   */
  @Bindable
  protected AppListRowModel.PasswordHeader header;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Subtitle comes before title in the parameter list, and both are AppCompatTextView, so a
   * reversed pair would compile and bind the wrong views.
   */
  protected PasswordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static PasswordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.list_row_password_header being bound to this class.
   */
  @NonNull
  public static PasswordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PasswordHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_password_header, root, attachToRoot, component));
  }
}
