/*
 * Binds a subscription section. Tapping the title sends the title view and the current
 * SubscriptionProperties to a ViewClickHandler, and BindingAdapters helpers derive the title text,
 * its arrow icon and a Group's visibility from those properties. setListener marks bit 0x1,
 * setProperties 0x2 and invalidateAll 0x4. executeBindings clears the mask under a lock, attaches
 * the click listener only on a full invalidation, and reapplies the three helpers when the
 * properties change. The nested list and the divider are mapped by id but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class SubscriptionBinding3 extends AbstractSubscriptionBinding implements com.drariza.anten.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The divider and the list have ids but no expressions, so they are found by id at indices 3
    // and 4 and passed to the superclass.
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.list, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final Group group;

  @Nullable
  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;
  public SubscriptionBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used: the root at 0, the title at 1, the group at 2, the divider at 3 and the
    // list at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SubscriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[1]
      , (RecyclerView) bindings[4]
      , (View) bindings[3]
      );
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.group = (Group) bindings[2];
    this.group.setTag(null);
    setRootTag(root);
    // Source id 1 identifies this wrapper; only the title uses it, so onClick never checks
    // sourceId.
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
    if (23 == variableId) {
        setListener((BaseRowAdapter.ViewClickHandler) variable);
    }
    else if (16 == variableId) {
        setProperties((AppListRowModel.SubscriptionProperties) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListener(@Nullable BaseRowAdapter.ViewClickHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 is in no executeBindings mask, so a new listener takes effect on the next tap
      // without a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setProperties(@Nullable AppListRowModel.SubscriptionProperties Properties) {
    this.properties = Properties;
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
    BaseRowAdapter.ViewClickHandler listener = this.listener;
    AppListRowModel.SubscriptionProperties properties = this.properties;

    if (listener != null) {
      // The handler receives the tapped title view and the properties as they stand at tap time,
      // possibly null.
      listener.dispatch(callbackArg_0, properties);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.SubscriptionProperties properties = this.properties;

    if ((dirtyFlags & 0x4L) != 0) {
        // This runs once per full invalidation; the wrapper stays the same object, so later
        // property changes need not reattach it.
        this.titleView.setOnClickListener(clickListener);
    }
    // For example, setProperties on a bound row leaves mask 0x2, which matches 0x6, so the title,
    // arrow icon and group visibility are all recomputed from the new properties.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.bindPropertiesTitle(this.titleView, properties);
        BindingAdapters.bindExpandedArrowIcon(this.titleView, properties);
        BindingAdapters.bindExpandedVisibility(this.group, properties);
    }
  }
}
