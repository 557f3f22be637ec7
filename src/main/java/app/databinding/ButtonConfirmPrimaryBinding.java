package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the primary confirm button row (gift code submit, contact us confirm): one button, with the button model
 * and the click listener as variables.
 */
public abstract class ButtonConfirmPrimaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton inputUserButtonConfirm;

  @Bindable
  protected AppListRowModel.ButtonConfirmModel mModel;

  @Bindable
  protected BaseRowAdapter.ViewClickHandler mListener;

  protected ButtonConfirmPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton inputUserButtonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputUserButtonConfirm = inputUserButtonConfirm;
  }

  public abstract void setModel(@Nullable AppListRowModel.ButtonConfirmModel model);

  public abstract void setListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

  @NonNull
  public static ButtonConfirmPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonConfirmPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonConfirmPrimaryBinding>inflateInternal(inflater, R.layout.list_row_gift_code_button,
        root, attachToRoot, component);
  }
}
