/*
 * Binds one program row: a title, a time and a divider view, with a ProgramDetailSingleModel held
 * for the row. The three-argument inflate fills in DataBindingUtil's default binding component and
 * delegates to the four-argument inflate. That overload calls ViewDataBinding.inflateInternal with
 * this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class ProgramDetailSingleBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView programTitle;

  public final AppCompatTextView programTime;

  /**
   * Protected for the subclass that binds the model into the title and time views.
   */
  protected AppListRowModel.ProgramDetailSingleModel mProgram;

  protected ProgramDetailSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView programTitle, AppCompatTextView programTime, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programTitle = programTitle;
    this.programTime = programTime;
    this.divider = divider;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new row is added to root, otherwise root
   * only supplies layout parameters.
   */
  public static ProgramDetailSingleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProgramDetailSingleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // 2131558649 is the layout resource id of this binding
    return ViewDataBinding.inflateInternal(inflater, 2131558649, root, attachToRoot, component);
  }
}
