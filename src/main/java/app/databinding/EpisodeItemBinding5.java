/*
 * Binds one episode card from an EpisodeItem: the duration goes into title, the episode title into
 * subtitle, and the posterImage view's visibility follows isDubbed. setItem stores the item and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings swaps the mask to zero under a
 * lock and rebinds all three views when either bit is present. The second card, shimmer and
 * progress views are only mapped and handed to the superclass, never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.detail.EpisodeItem;

public class EpisodeItemBinding5 extends EpisodeItemBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views have ids but no binding expressions, so mapBindings finds them by id and places
   * them at indices 4 to 6 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardSecond, 4);
    sViewsWithIds.put(R.id.shimmer, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  @NonNull
  private final AppCompatImageView posterImage;

  private long mDirtyFlags = -1L;
  public EpisodeItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array: indices 0 to 3 hold tagged views and 4 to 6 hold the
    // id-only views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EpisodeItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (CardView) bindings[4]
      , (AppCompatImageView) bindings[5]
      , (ProgressBar) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    this.cardFirst.setTag(null);
    // posterImage is held only in this class, and its visibility is the single property driven by
    // isDubbed.
    this.posterImage = (AppCompatImageView) bindings[2];
    this.posterImage.setTag(null);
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
    if (11 == variableId) {
        setItem((EpisodeItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable EpisodeItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x3 mask, so the next executeBindings rebinds every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
    EpisodeItem item = mItem;
    String itemTitle = null;
    String itemDuration = null;
    boolean itemIsDubbed = false;
    int itemIsDubbedViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x3 matches a new item or a full invalidation. With a null item, both texts become null
    // and isDubbed stays false, which makes the poster INVISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.duration
            itemDuration = item.getDuration();
            // read item.isDubbed
            itemIsDubbed = item.isDubbed();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsDubbed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read item.isDubbed ? View.VISIBLE : View.INVISIBLE
        itemIsDubbedViewVISIBLEViewINVISIBLE = (itemIsDubbed) ? (View.VISIBLE) : (View.INVISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // INVISIBLE rather than GONE keeps the space the poster occupies in the layout.
        this.posterImage.setVisibility(itemIsDubbedViewVISIBLEViewINVISIBLE);
        TextViewBindingAdapter.setText(this.title, itemDuration);
        TextViewBindingAdapter.setText(this.subtitle, itemTitle);
    }
  }
}
