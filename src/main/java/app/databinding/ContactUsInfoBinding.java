/*
 * Declares the abstract data binding base for the contact info row. It holds the row's three text
 * views, the contact model variable and the click handler variable. Its inflate methods build the
 * row from list_row_contact_us_info and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses supply setClickHandler and the actual binding work. This base only stores the views
 * handed to its constructor.
 */
public abstract class ContactUsInfoBinding extends ViewDataBinding {

  // variables
  protected AppListRowModel.ContactUsInfoModel contactInfo;
  protected BaseRowAdapter.ViewClickHandler clickHandler;
  // views
  public final MaterialTextView emailText;
  public final MaterialTextView phoneText;
  public final MaterialTextView titleText;

  protected ContactUsInfoBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView titleText) {
    // localFieldCount tells the library how many observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.titleText = titleText;
  }

  public static ContactUsInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContactUsInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding. The cast relies on that layout
    // producing a subclass of this type.
    return (ContactUsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_contact_us_info, root, attachToRoot, bindingComponent);
  }

  public abstract void setClickHandler(
      BaseRowAdapter.ViewClickHandler clickHandler);
}
