/*
 * Declares the typed handle for a layout whose only bound view is an animated toggle button, plus
 * the item model slot that a concrete binding fills through setItem. The two static inflate
 * overloads build the binding from the layout resource; the shorter one supplies DataBindingUtil's
 * global default component and hands off to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.widget.AnimatedToggleButton;
import dalmefen.card.DalmefenUiModel;

public abstract class AnimatedToggleBinding extends ViewDataBinding {

  public final AnimatedToggleButton toggleButton;

  /**
   * Current item model, protected so the concrete binding can store it in setItem and read it
   * during its bind pass.
   */
  protected DalmefenUiModel viewModel;

  protected AnimatedToggleBinding(Object component, View view, int fieldId,
      AnimatedToggleButton toggleButton) {

    super(component, view, fieldId);

    this.toggleButton = toggleButton;
  }

  public abstract void setItem(@Nullable DalmefenUiModel viewModel);

  @NonNull
  public static AnimatedToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimatedToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // inflateInternal inflates the fixed layout resource, attaches it to root only when
    // attachToRoot is true, and returns whichever binding the library maps to that layout.
    return ViewDataBinding.inflateInternal(inflater, 2131558526, root, attachToRoot, component);
  }
}
