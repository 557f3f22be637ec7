/*
 * Binds a TV channel row by mapping nine view slots, passing the channel model to four
 * BindingAdapters methods and installing one click listener on the root. setListener and setModel
 * set dirty bits and request a rebind. executeBindings takes and clears the bits, then refreshes
 * the icons, the Group and the name text when the model changed or a full invalidation is pending.
 * Clicks reach onClick, which hands the current channel to the listener if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import app.callback.ViewClickListenerImpl;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

/**
 * Binding for a TV channel row: two icons, a channel group and a descriptionText line, with a click on the
 * root forwarding the current model to the listener.
 */
public class TvChannelItemBinding extends ChannelRowBinding implements
  ViewClickListenerImpl.ViewClickHandler {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The IDs listed here fill slots 5 to 8 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.epg_layout, 5);
    sViewsWithIds.put(R.id.bottom_divider, 6);
    sViewsWithIds.put(R.id.present_layout, 7);
    sViewsWithIds.put(R.id.next_layout, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final Group mboundView4;
  private final View.OnClickListener mCallback1;

  public TvChannelItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  /**
   * The local field count is 0, so nothing is observed and field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private TvChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (View) bindings[5]
        );
    this.iconOne.setTag(null);
    this.iconTwo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
    this.mboundView4.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ViewClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 4 sets the listener and id 16 the model, and a value of the wrong type under those ids
    // throws ClassCastException.
    if (4 == variableId) {
      setListener((BaseRowAdapter.ClickHandler) variable);
    }
    else if (16 == variableId) {
      setModel((AppListRowModel.TvChannelModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(BaseRowAdapter.ClickHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
        // Bit 0x1 is outside both masks in executeBindings, so a new listener updates no view;
        // onClick reads the field at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setModel(AppListRowModel.TvChannelModel Model) {
    // Bit 0x2 falls inside mask 0x6, so the next pass rebinds the four channel views but leaves
    // the root listener as it is.
    this.channel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    BaseRowAdapter.ClickHandler channelListener = listener;
    AppListRowModel.TvChannelModel channel = this.channel;
    boolean channelListenerJavaLangObjectNull = false;



    channelListenerJavaLangObjectNull = (channelListener) != (null);
    if (channelListenerJavaLangObjectNull) {




      channelListener.dispatch(channel);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    AppListRowModel.TvChannelModel channel = this.channel;



    // For example, setModel leaves 0x2, and 0x2 & 0x6 is 2, so the adapters run. invalidateAll
    // leaves 0x4, which passes both checks and also sets the root listener.
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdapters.bindChannelImage(this.iconOne, channel);
        BindingAdapters.bindChannelLogo(this.iconTwo, channel);
        BindingAdapters.bindChannelLockVisibility(this.mboundView4, channel);
        BindingAdapters.bindChannelName(this.descriptionText, channel);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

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
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is kept, since it alone passes both masks and is the only bit that attaches the
        // click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
