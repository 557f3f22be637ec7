/*
 * Base binding for one row of a program quality list. It exposes the row's title view and holds a
 * click handler and a ProgramDetailItemQuality as bindable state, which a subclass renders and
 * dispatches. The two static inflate methods are the entry points: the three-argument form
 * forwards to the four-argument one with the default binding component, and that form inflates the
 * quality row layout.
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

public abstract class AbstractProgramQualityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleView;

  @Bindable
  protected BaseRowAdapter.ClickHandler listener;

  @Bindable
  protected AppListRowModel.ProgramDetailItemQuality quality;

  protected AbstractProgramQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setListener(@Nullable BaseRowAdapter.ClickHandler listener);

  @NonNull
  public static AbstractProgramQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing getDefaultComponent makes this overload behave exactly like the four-argument call
    // made with the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractProgramQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_row_program_detail_quality_item and casts the result, so the layout must
    // generate this binding type.
    return ViewDataBinding.<AbstractProgramQualityBinding>inflateInternal(inflater, R.layout.list_row_program_detail_quality_item, root, attachToRoot, component);
  }
}
