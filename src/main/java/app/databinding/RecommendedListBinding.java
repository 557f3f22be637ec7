/*
 * Binds a CardModel to a titled list block. executeBindings copies the title into the text view
 * and loads the icon from the model's icon URL. It hides the icon unless that URL is non-null and
 * non-empty. setItems sets bit 0x1 and invalidateAll sets 0x2, and binding work runs when either
 * bit is set. The RecyclerView is only located here; no data is bound to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;
import card.CardModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drariza.anten.R;

public class RecommendedListBinding extends LayoutFeaturedContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list has an ID entry; the container, icon and title are found by tag in slots 0 to
    // 2.
    sViewsWithIds.put(R.id.item_list, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RecommendedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecommendedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0],
        (AppCompatImageView) bindings[1],
        (RecyclerView) bindings[3],
        (AppCompatTextView) bindings[2]);
    // Clears the mapping tags so these views are not matched again.
    this.container.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 15 is the only one this binding accepts.
    if (15 == variableId) {
      setItems((CardModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable CardModel Items) {
    this.mItems = Items;
    synchronized (this) {
      // Bit 0x1 records a new CardModel; it is set under the same lock executeBindings uses to
      // read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 15 before asking for a rebind.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardModel items = mItems;
    String iconUrlItem = null;
    boolean iconVisibility = false;
    String titleItem = null;
    boolean iconUrlJavaLangStringEmpty = false;
    int iconUrlViewVISIBLEViewGONE = 0;
    boolean iconUrlItemJavaLangStringEmpty = false;

    // 0x3 covers both 0x1 (items set) and 0x2 (full invalidate).
    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves the URL and title null, so the icon is hidden and the title is set to
      // null.
      if (items != null) {
        // read items.iconUrl
        iconUrlItem = items.getIconUrl();
        // read items.title
        titleItem = items.getTitle();
      }


      iconVisibility = (iconUrlItem) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (iconVisibility) {
          // 0x8 and 0x4 record which way the null check went; 0x8 gates the emptiness test below.
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    }

    // 0x8 is set only for a non-null URL, so isEmpty is never called on null.
    if ((dirtyFlags & 0x8L) != 0) {


      // read items.iconUrl.empty()
      iconUrlItemJavaLangStringEmpty = (iconUrlItem) != (null) ? iconUrlItem.isEmpty() : false;
      // read !(items.iconUrl.empty())
      iconUrlJavaLangStringEmpty = !(iconUrlItemJavaLangStringEmpty);
    }
    // A non-null, non-empty URL gives true and true, so the icon is VISIBLE; a null URL fails the
    // first operand and gives GONE.
    iconVisibility = iconVisibility && iconUrlJavaLangStringEmpty;
    if ((dirtyFlags & 0x3L) != 0) {
      if (iconVisibility) {
        // 0x20 and 0x10 mark the final visibility outcome; nothing later in this method reads
        // them.
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x10L;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      iconUrlViewVISIBLEViewGONE = (iconVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      this.icon.setVisibility(iconUrlViewVISIBLEViewGONE);
      // The URL is passed even when the icon is hidden, including when it is null.
      BindingAdapters.bindImageFromUrl(this.icon, iconUrlItem);
      TextViewBindingAdapter.setText(this.title, titleItem);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
