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
 * Base for the confirm button row of the player feedback list: one button, with the button model and the click
 * listener as variables.
 */
public abstract class ButtonConfirmTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton tvSendInfo;

  @Bindable
  protected AppListRowModel.ButtonConfirmModel mModel;

  @Bindable
  protected BaseRowAdapter.ViewClickHandler mClickListener;

  protected ButtonConfirmTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton tvSendInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendInfo = tvSendInfo;
  }

  public abstract void setModel(@Nullable AppListRowModel.ButtonConfirmModel model);

  public abstract void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler clickListener);

  @NonNull
  public static ButtonConfirmTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonConfirmTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonConfirmTextBinding>inflateInternal(inflater, R.layout.list_row_player_feedback_button,
        root, attachToRoot, component);
  }
}
