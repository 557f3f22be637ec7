/*
 * Holds three variables, selected, handler and speed, each with its own dirty bit, plus 0x8 for a
 * full rebind. Each setter stores the value, sets its bit, notifies the property id and requests a
 * rebind. executeBindings then takes the flags under lock and updates only the parts of the
 * checked text whose inputs changed. The click listener is built once and attached only on a full
 * rebind. Because onClick reads handler and speed when the click happens, later setter calls
 * change what a click dispatches without reattaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import player.VideoSpeedModel;

/**
 * Binds one playback speed row: the checked text shows the speed's title and whether it is the
 * selected speed, and a click hands the view and the speed to the handler.
 */
public class ListRowSpeedsBindingImpl extends SpeedItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // 0x1 selected, 0x2 handler, 0x4 speed, 0x8 full rebind
    private long dirtyFlags = -1L;

    public ListRowSpeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the checked text at index 0, which is also the root handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListRowSpeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[0]);
        this.checkedText.setTag(null);
        setRootTag(root);
        // ClickHandler forwards clicks to onClick with source id 1; only one view is clickable, so
        // onClick ignores the id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 23 and 16 pick the setter. A value of the wrong type throws ClassCastException,
        // and any other id returns false to mark it unhandled.
        switch (variableId) {
        case 7:
            setSelected((Boolean) variable);
            return true;
        case 23:
            setHandler((BaseRowAdapter.ViewClickHandler) variable);
            return true;
        case 16:
            setSpeed((AppListRowModel.PlayerSetting.Speed) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BaseRowAdapter.ViewClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setSpeed(@Nullable AppListRowModel.PlayerSetting.Speed speed) {
        this.speed = speed;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.PlayerSetting.Speed speed = this.speed;
        String title = null;
        // Mask 0xc means the speed bit (0x4) or a full rebind (0x8). The title stays null when
        // speed or its VideoSpeedModel is null, and setText below then clears the text. For
        // example, flags 0x4 loads the string resource, while flags 0x1 skips the lookup.
        if ((flags & 0xcL) != 0 && speed != null) {
            VideoSpeedModel videoSpeedModel = speed.getVideoSpeedModel();
            if (videoSpeedModel != null) {
                title = getRoot().getContext().getString(videoSpeedModel.getTitleRes());
            }
        }
        // No branch tests 0x2 alone: the handler is read at click time, so setting it schedules a
        // pass that changes no view.
        if ((flags & 0x9L) != 0) {
            // safeUnbox turns a null selected into false, so an unset selection shows as
            // unchecked. Mask 0x9 is the selected bit or a full rebind.
            this.checkedText.setChecked(ViewDataBinding.safeUnbox(this.selected));
        }
        if ((flags & 0x8L) != 0) {
            this.checkedText.setOnClickListener(this.clickListener);
        }
        // Uses the same 0xc mask as the lookup, so the text is set only on passes where title was
        // computed.
        if ((flags & 0xcL) != 0) {
            this.checkedText.setText(title);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Copies the field to a local once, so the null check and the dispatch use the same
        // handler.
        BaseRowAdapter.ViewClickHandler handler = this.handler;
        if (handler != null) {
            handler.dispatch(view, this.speed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
