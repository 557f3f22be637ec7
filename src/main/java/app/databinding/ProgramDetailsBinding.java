/*
 * Declares the abstract data binding base for a program detail row. It holds four text views plus
 * an actions model and a click handler variable, and it offers no inflate or setter methods.
 */
package app.databinding;

import android.view.View;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgramDetailsBinding extends androidx.databinding.ViewDataBinding {

  // variables
  protected AppListRowModel.ProgramDetailActions actions;
  protected BaseRowAdapter.ViewClickHandler clickHandler;
  // views
  public final MaterialTextView descriptionText;
  public final MaterialTextView footerText;
  public final MaterialTextView priceText;
  public final MaterialTextView titleText;

  protected ProgramDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView descriptionText, MaterialTextView footerText, MaterialTextView priceText,
      MaterialTextView titleText) {
    // The constructor only stores the views. Subclasses bind the actions model into them.
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
