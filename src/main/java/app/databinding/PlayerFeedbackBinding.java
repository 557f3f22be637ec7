/*
 * Holds the single text view of the player feedback row and two bindable values: a click handler
 * and a PlayerFeedBackInfo item. The inflate overloads inflate
 * R.layout.list_row_player_feedback_info through the base class. A subclass implements setCallback
 * and the binding itself.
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

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerFeedbackBinding extends ViewDataBinding {

  public final MaterialTextView textView;
  // variables
  @Bindable
  protected BaseRowAdapter.ViewClickHandler callback;
  /**
   * The row's data item; no setter for it is declared on this type.
   */
  @Bindable
  protected AppListRowModel.PlayerFeedBackInfo item;


  protected PlayerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static PlayerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the layout yields a binding of another class.
    return (PlayerFeedbackBinding) inflateInternal(inflater, R.layout.list_row_player_feedback_info,
        root, attachToRoot, bindingComponent);
  }

  public abstract void setCallback(@Nullable BaseRowAdapter.ViewClickHandler callback);
}
