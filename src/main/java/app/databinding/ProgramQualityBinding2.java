/*
 * Binds one selectable quality row. BindingAdapters helpers draw the title and the selected
 * indicator from a ProgramDetailItemQuality, the divider is made INVISIBLE for the last item, and
 * a tap on the whole row dispatches the quality to a ClickHandler. setListener marks bit 0x1,
 * setQuality 0x2 and invalidateAll 0x4. executeBindings clears the mask under a lock, attaches the
 * row click listener only on a full invalidation, and redraws the row when the quality changes or
 * everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class ProgramQualityBinding2 extends AbstractProgramQualityBinding implements com.drariza.anten.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final View divider;
  @NonNull
  private final View selectedIcon;

  @Nullable
  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;
  public ProgramQualityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProgramQualityBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.selectedIcon = (View) bindings[3];
    this.selectedIcon.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // A single wrapper per binding forwards taps to onClick with source id 1; executeBindings
    // attaches it to the root layout on a full invalidation.
    this.clickListener = new com.drariza.anten.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (4 == variableId) {
        setListener((BaseRowAdapter.ClickHandler) variable);
    }
    else if (16 == variableId) {
        setQuality((AppListRowModel.ProgramDetailItemQuality) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListener(@Nullable BaseRowAdapter.ClickHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 appears in no executeBindings mask, so swapping the listener needs no view update;
      // onClick reads the field at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setQuality(@Nullable AppListRowModel.ProgramDetailItemQuality Quality) {
    this.quality = Quality;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    BaseRowAdapter.ClickHandler listener = this.listener;
    AppListRowModel.ProgramDetailItemQuality quality = this.quality;

    if (listener != null) {
      // Only the quality is dispatched, not the view, and a tap before any quality is set
      // dispatches null.
      listener.dispatch(quality);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.ProgramDetailItemQuality quality = this.quality;
    boolean qualityIsLastItem = false;
    int qualityIsLastItemViewINVISIBLEViewVISIBLE = 0;

    // For example, setQuality on an already bound row leaves mask 0x2, which matches 0x6. The
    // divider, indicator and title then update, while the click listener is not reattached.
    if ((dirtyFlags & 0x6L) != 0) {
        if (quality != null) {
            // read quality.isLastItem
            qualityIsLastItem = quality.isLastItem();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(qualityIsLastItem) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read quality.isLastItem ? View.INVISIBLE : View.VISIBLE
        qualityIsLastItemViewINVISIBLEViewVISIBLE = (qualityIsLastItem) ? (View.INVISIBLE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // INVISIBLE rather than GONE keeps the divider's space in the layout.
        this.divider.setVisibility(qualityIsLastItemViewINVISIBLEViewVISIBLE);
        // The whole quality object, possibly null, is passed to both helpers, which decide the
        // indicator's visibility and the title text from it.
        BindingAdapters.bindQualityVisibility(this.selectedIcon, quality);
        BindingAdapters.bindQualityTitle(this.titleView, quality);
    }
  }
}
