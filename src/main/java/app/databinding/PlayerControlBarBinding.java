package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

/**
 * Base binding for the player seek bar: forward and rewind buttons and a position label, with no
 * variables.
 */
public abstract class PlayerControlBarBinding extends ViewDataBinding {

  // views
  public final ImageButton btnForward;
  public final ImageButton btnRewind;
  public final TextView positionText;

  protected PlayerControlBarBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton btnForward, ImageButton btnRewind, TextView positionText) {
    super(bindingComponent, root, localFieldCount);
    this.btnForward = btnForward;
    this.btnRewind = btnRewind;
    this.positionText = positionText;
  }

  public static PlayerControlBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The component is read and dropped; inflation always takes the overload with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PlayerControlBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The player_control_bar layout has to map to this binding type, or this cast throws.
    return (PlayerControlBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plus_minus_view_dalmefen, root, attachToRoot, bindingComponent);
  }
}
