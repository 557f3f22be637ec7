/*
 * Declares the abstract data binding base for a counter with minus and plus buttons and a count
 * text. The inflate overloads build it from plus_minus_view_dalmefen.
 */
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
 * Base binding of the dalmefen plus/minus counter (plus_minus_view_dalmefen): minus and plus buttons and the count, with no
 * variables.
 */
public abstract class PlayerControlBarBinding extends ViewDataBinding {

  // views
  public final ImageButton ibMinus;
  public final ImageButton ibPlus;
  public final TextView tvCount;

  protected PlayerControlBarBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton ibMinus, ImageButton ibPlus, TextView tvCount) {
    // localFieldCount tells the library how many observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.tvCount = tvCount;
  }

  public static PlayerControlBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerControlBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding. The cast relies on that layout
    // producing a subclass of this type.
    return (PlayerControlBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plus_minus_view_dalmefen, root, attachToRoot, bindingComponent);
  }
}
