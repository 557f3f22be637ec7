/*
 * Abstract binding for a program quality section that exposes a title, a list and a divider, and
 * keeps a quality row model for a concrete binding. The inflate overloads build it from its layout
 * resource; the short form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class ProgramQualityBinding extends ViewDataBinding {

  public final View divider;

  public final RecyclerView list;

  public final AppCompatTextView titleText;

  protected AppListRowModel.ProgramDetailQuality quality;

  /**
   * Constructor order is list, title, divider, unlike the field order; the divider is typed only
   * as a plain View.
   */
  protected ProgramQualityBinding(Object component, View view, int fieldId, RecyclerView list,
      AppCompatTextView titleText, View divider) {

    super(component, view, fieldId);

    this.list = list;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static ProgramQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // With attachToRoot true the inflated view is added to root; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131558651, root, attachToRoot, component);
  }
}
