/*
 * Binds a featured-content tile from a FeaturedContentItem: the image string goes through
 * BindingAdapters.bindPlainImage, the badge text fills title and decides its visibility, and the
 * item title fills subtitle. setItem marks bit 0x1 and invalidateAll marks 0x2. When either bit is
 * set, executeBindings, which takes the mask under a lock, derives the badge visibility and pushes
 * every value to the views. With no item, all text is null and the badge view is GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.animation.BindingAdapters;

import com.drariza.anten.data.response.FeaturedContentItem;

public class FeaturedContentBinding extends FeaturedItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public FeaturedContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views fill the bindings array: the root layout at 0, the image at 1 and the two
    // text views at 2 and 3. There are no id-only views, so sViewsWithIds stays null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FeaturedContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.Image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
        setItem((FeaturedContentItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable FeaturedContentItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeaturedContentItem item = mItem;
    String itemImage = null;
    String itemTitle = null;
    String itemBadge = null;
    boolean itemBadgeNotNull = false;
    boolean badgeVisible = false;
    int badgeVisibility = 0;

    // The image, title and badge are read only when the item changed or everything was
    // invalidated. The badge is then null-checked so that isEmpty is called only on a real string.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.image
            itemImage = item.getImage();
            // read item.title
            itemTitle = item.getTitle();
            // read item.badge
            itemBadge = item.getBadge();
        }

        // read item.badge != null
        itemBadgeNotNull = itemBadge != null;
        if((dirtyFlags & 0x3L) != 0) {
            if(itemBadgeNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    // Local bit 0x8 was set just above exactly when the badge is non-null, so isEmpty is evaluated
    // only in that case.
    if ((dirtyFlags & 0x8L) != 0) {
        // read !item.badge.isEmpty()
        badgeVisible = !(itemBadge != null ? itemBadge.isEmpty() : false);
    }
    // Together, these steps show the badge only for a non-null, non-empty string. A null badge
    // gives false here, "" gives !true, which is false, and "NEW" gives true.
    if((dirtyFlags & 0x3L) != 0) {
        // read item.badge != null ? !item.badge.isEmpty() : false
        if (!itemBadgeNotNull) {
            badgeVisible = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(badgeVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // GONE rather than INVISIBLE, so a hidden badge frees its space in the layout.
        badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image string is passed as is, possibly null, and bindPlainImage decides what to show
        // for it.
        BindingAdapters.bindPlainImage(this.Image, itemImage);
        // title displays the badge text, not the item title, which goes into subtitle.
        TextViewBindingAdapter.setText(this.title, itemBadge);
        this.title.setVisibility(badgeVisibility);
        TextViewBindingAdapter.setText(this.subtitle, itemTitle);
    }
  }
}
