/*
 * Declares no fields of its own; the constructor only passes the component, root view and local
 * field count through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

/**
 * Base binding of the list_row_program_detail_info_shimmer layout: a placeholder with no views or variables.
 */
public abstract class ListRowProgramDetailInfoShimmerBinding extends androidx.databinding.ViewDataBinding {

  protected ListRowProgramDetailInfoShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
