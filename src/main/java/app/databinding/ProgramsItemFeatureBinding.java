/*
 * Binding for the featured program row. It exposes no view fields, only two bindable inputs, the
 * row model and a click handler, and inflate builds it from list_row_program_item_featured.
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

public abstract class ProgramsItemFeatureBinding extends ViewDataBinding {

  /**
   * Bindable row model; a setter is declared here only for listener, not for this field.
   */
  @Bindable
  protected AppListRowModel.ProgramsItemFeature feature;

  @Bindable
  protected BaseRowAdapter.ClickHandler listener;

  /**
   * Takes no views, since none are exposed as fields; only the root and the number of observed
   * local fields reach the base class.
   */
  protected ProgramsItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(BaseRowAdapter.ClickHandler listener);

  @NonNull
  public static ProgramsItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers only pick the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramsItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.list_row_program_item_featured being bound to this class.
    return ((ProgramsItemFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_program_item_featured, root, attachToRoot, component));
  }
}
