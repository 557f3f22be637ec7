/*
 * Holds the image and text views of the update title row and a bindable UpdateAppTitle value. Both
 * inflate overloads end in inflateInternal with R.layout.list_row_update_title and cast the result
 * to this type. The binding logic belongs to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class UpdateAppTitleBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;
  public final AppCompatTextView textView;
  // variables
  @Bindable
  protected AppListRowModel.UpdateAppTitle title;


  protected UpdateAppTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static UpdateAppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateAppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A layout whose binding is not this type or a subclass throws ClassCastException at this
    // cast.
    return (UpdateAppTitleBinding) inflateInternal(inflater, R.layout.list_row_update_title,
        root, attachToRoot, bindingComponent);
  }
}
