/*
 * Holds a display section row's views as final fields: the root layout, the icon, the card, the
 * item list and the title. The section model sits in a protected field, and the class declares no
 * setter or inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.card.MaterialCardView;

public abstract class DisplaySectionBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final MaterialCardView cardView;

  public final RecyclerView itemsList;

  public final TextView titleText;

  protected AppListRowModel.DisplaySectionModel section;

  /**
   * Stores the views passed in by a subclass, and passes the local field count straight to
   * ViewDataBinding.
   */
  protected DisplaySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView iconImage, MaterialCardView cardView,
      RecyclerView itemsList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.itemsList = itemsList;
    this.titleText = titleText;
  }
}
