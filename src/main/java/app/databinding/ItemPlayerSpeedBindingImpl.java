/*
 * Data-binding implementation for one playback-speed row: a checked text view that is also the
 * layout root. Three setters store a checked flag, a click listener and a speed item, each setting
 * its own dirty bit. executeBindings sets the checked state, sets the title from the item's speed
 * model, and on a full rebind attaches the click callback. Clicks go through onCallbackClick,
 * which reads the current listener and item at click time and passes them to onRowClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.AppListAdapter;
import callback.ViewClickCallback;
import com.drariza.anten.data.local.AppListRowModel;
import player.VideoSpeedModel;

public class ItemPlayerSpeedBindingImpl extends ItemPlayerSpeedBinding implements ViewClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: checked state, bit 2: click listener, bit 4: item, bit 8: full rebind
    private long dirtyFlags = -1L;
    /**
     * Created once in the constructor. The same object is attached on each full rebind.
     */
    private final View.OnClickListener clickCallback;

    public ItemPlayerSpeedBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 9, 23 and 16 map to the checked state, the click listener and the item. Other ids
        // return false and change nothing.
        if (9 == variableId) {
            setIsChecked((Boolean) value);
        } else if (23 == variableId) {
            setClickListener((AppListAdapter.OnRowClickListener) value);
        } else {
            if (16 != variableId) {
                return false;
            }
            setItem((AppListRowModel.PlayerSetting.Speed) value);
        }
        return true;
    }

    @Override
    public void setIsChecked(Boolean checked) {
        // A null Boolean is accepted here and bound as false.
        isChecked = checked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(AppListAdapter.OnRowClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setItem(AppListRowModel.PlayerSetting.Speed speed) {
        item = speed;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Values are read now rather than at bind time. With no listener, the click is ignored.
        AppListAdapter.OnRowClickListener listener = clickListener;
        AppListRowModel.PlayerSetting.Speed speed = item;
        if (listener != null) {
            listener.onRowClick(view, speed);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean checkedValue = isChecked;
        AppListRowModel.PlayerSetting.Speed speed = item;
        int titleRes = 0;
        // Mask 9 is the checked bit (1) plus the full-rebind bit (8). safeUnbox turns a null
        // Boolean into false. When neither bit is set, checked is false and is not applied.
        long checkedFlags = 9L & flags;
        boolean checked = checkedFlags != 0L ? ViewDataBinding.safeUnbox(checkedValue) : false;
        // Mask 0xc is the item bit (4) plus the full-rebind bit (8). For example, after setItem
        // alone the flags are 4, so 4 & 0xc = 4 rebinds the title while 4 & 9 = 0 leaves the
        // checked state alone.
        long itemFlags = 0xcL & flags;
        if (itemFlags != 0L) {
            VideoSpeedModel videoSpeedModel;
            if (speed != null) {
                videoSpeedModel = speed.getVideoSpeedModel();
            } else {
                videoSpeedModel = null;
            }
            // titleRes stays 0 when the item or its speed model is null.
            if (videoSpeedModel != null) {
                titleRes = videoSpeedModel.getTitleRes();
            }
        }
        if (checkedFlags != 0L) {
            textSpeed.setChecked(checked);
        }
        // Tests only bit 8. setClickListener's bit 2 changes no view, since the callback reads
        // clickListener when clicked.
        if ((flags & 8L) != 0L) {
            textSpeed.setOnClickListener(clickCallback);
        }
        if (itemFlags != 0L) {
            textSpeed.setText(titleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 discards other bits. The full-rebind bit alone passes masks 9 and 0xc
            // and also attaches the callback.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private ItemPlayerSpeedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root itself, is the checked text view kept in the superclass, and it is the
        // only mapped view.
        super(bindingComponent, view, 0, (AppCompatCheckedTextView) bindings[0]);
        textSpeed.setTag(null);
        setRootTag(view);
        clickCallback = new ViewClickCallback(this, 1);
        invalidateAll();
    }
}
