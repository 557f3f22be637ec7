/*
 * Binds a device row model to a row layout of one button, seven text views, a visibility group and
 * the clickable root. Setters store a variable, mark its dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits, and rewrites texts and visibilities only
 * when the model bit or the full-rebind bit is set. Clicks go through two ClickDispatcher
 * instances that call back into _internalCallbackOnClick, which reads the current listener and
 * model fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickDispatcher;
import app.list.adapter.BaseRowAdapter;

public class DeviceItemBindingImpl extends DeviceModelBinding implements ClickDispatcher.ClickCallback {

    /**
     * With no included layouts and no views mapped by id, all ten slots are filled from the tagged
     * views of the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView6;
    /**
     * Dispatcher for the connect button, created with source id 2; both dispatchers are final, so
     * they are attached once and never rebuilt.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback14;

    // bit 0: action listener, bit 1: subscription listener, bit 2: device model, bit 3: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Ten slots: the root at 0, the texts at 1 to 5, 7 and 8, the group at 6 and the button at 9.
     */
    public DeviceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[8]
            );
        // The tags used to locate the views are cleared after mapping; setRootTag then tags the
        // root so the binding can be found from it.
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (Group) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 must match the cases in _internalCallbackOnClick; swapping them would
        // route a button click to the subscription listener.
        mCallback15 = new ClickDispatcher(this, 2);
        mCallback14 = new ClickDispatcher(this, 1);
        // Schedules the first pass, which applies the still-null model and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x8, which executeBindings's 0xc and 0x8
     * masks both include, so it also covers the model work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, including bits that executeBindings never reads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 23 to the action listener, 4 to the subscription listener and 16 to the
     * device model; any other id returns false, and a non-null value of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setActionListener((BaseRowAdapter.ViewClickHandler) variable);
        }
        else if (4 == variableId) {
            setSubscriptionListener((BaseRowAdapter.ClickHandler) variable);
        }
        else if (16 == variableId) {
            setDeviceModel((AppListRowModel.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which executeBindings never tests, so no view is rewritten; the new listener
     * takes effect because the root's dispatcher reads this field on each click.
     */
    @Override
    public void setSubscriptionListener(@Nullable BaseRowAdapter.ClickHandler SubscriptionListener) {
        this.subscriptionListener = SubscriptionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x1: the button's dispatcher reads the field at click time, so storing
     * it is enough.
     */
    @Override
    public void setActionListener(@Nullable BaseRowAdapter.ViewClickHandler ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is the only partial bit that executeBindings acts on; one call rewrites every text
     * and visibility of the row.
     */
    public void setDeviceModel(@Nullable AppListRowModel.DeviceModel DeviceModel) {
        this.deviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Always false: the layout observes no fields, as the zero local field count in the
     * constructor shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // source 1: root click, source 2: connect button click
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                BaseRowAdapter.ClickHandler subscriptionListener = this.subscriptionListener;
                AppListRowModel.DeviceModel deviceModel = this.deviceModel;
                // A null listener makes the click a no-op; the model is passed along even when
                // null.
                if (subscriptionListener != null) {
                    subscriptionListener.dispatch(deviceModel);
                }
                break;
            }
            case 2: {
                BaseRowAdapter.ViewClickHandler actionListener = this.actionListener;
                AppListRowModel.DeviceModel deviceModel = this.deviceModel;
                if (actionListener != null) {
                    actionListener.dispatch(callbackArg_0, deviceModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during binding
            // sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.DeviceModel deviceModel = this.deviceModel;
        String deviceModelDeviceTitleName = null;
        String deviceModelDeviceTitleFirstActivity = null;
        String deviceModelDeviceFirstActivity = null;
        String deviceModelDeviceStateText = null;
        boolean deviceModelAccess = false;
        int deviceModelAccessViewGONEViewVISIBLE = 0;
        String deviceModelTextButtonConnect = null;
        String deviceModelTextTitleCurrentDevice = null;
        int deviceModelIsCurrentViewVISIBLEViewGONE = 0;
        int deviceModelIsCurrentViewGONEViewVISIBLE = 0;
        String deviceModelDeviceName = null;
        String deviceModelDeviceStateTitle = null;
        boolean deviceModelIsCurrent = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model every string stays null and both booleans stay false, so the
                // texts are cleared, the button and group are shown and the subtitle is hidden.
                if (deviceModel != null) {
                    // read deviceModel.deviceTitleName
                    deviceModelDeviceTitleName = deviceModel.getDeviceTitleName();
                    // read deviceModel.access
                    deviceModelAccess = deviceModel.isAccess();
                    // read deviceModel.deviceTitleFirstActivity
                    deviceModelDeviceTitleFirstActivity = deviceModel.getDeviceTitleFirstActivity();
                    // read deviceModel.deviceFirstActivity
                    deviceModelDeviceFirstActivity = deviceModel.getDeviceFirstActivity();
                    // read deviceModel.deviceStateText
                    deviceModelDeviceStateText = deviceModel.getDeviceStateText();
                    // read deviceModel.textButtonConnect
                    deviceModelTextButtonConnect = deviceModel.getTextButtonConnect();
                    // read deviceModel.textTitleCurrentDevice
                    deviceModelTextTitleCurrentDevice = deviceModel.getTextTitleCurrentDevice();
                    deviceModelDeviceName = deviceModel.getDeviceName();
                    deviceModelDeviceStateTitle = deviceModel.getDeviceStateTitle();
                    // read deviceModel.isCurrent
                    deviceModelIsCurrent = deviceModel.isCurrent();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(deviceModelAccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(deviceModelIsCurrent) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // read deviceModel.access ? View.GONE : View.VISIBLE
                deviceModelAccessViewGONEViewVISIBLE = ((deviceModelAccess) ? (View.GONE) : (View.VISIBLE));
                // read deviceModel.isCurrent ? View.VISIBLE : View.GONE
                deviceModelIsCurrentViewVISIBLEViewGONE = ((deviceModelIsCurrent) ? (View.VISIBLE) : (View.GONE));
                // read deviceModel.isCurrent ? View.GONE : View.VISIBLE
                deviceModelIsCurrentViewGONEViewVISIBLE = ((deviceModelIsCurrent) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: access true and isCurrent false give button GONE, group VISIBLE and subtitle
        // GONE. isCurrent true flips the group to GONE and the subtitle to VISIBLE, so the two are
        // never shown together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setVisibility(deviceModelAccessViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.button, deviceModelTextButtonConnect);
            this.mboundView6.setVisibility(deviceModelIsCurrentViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, deviceModelDeviceName);
            TextViewBindingAdapter.setText(this.labelText, deviceModelDeviceTitleName);
            TextViewBindingAdapter.setText(this.detailText, deviceModelDeviceFirstActivity);
            TextViewBindingAdapter.setText(this.statusText, deviceModelDeviceStateText);
            TextViewBindingAdapter.setText(this.subtitleText, deviceModelTextTitleCurrentDevice);
            this.subtitleText.setVisibility(deviceModelIsCurrentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.valueText, deviceModelDeviceTitleFirstActivity);
            TextViewBindingAdapter.setText(this.footerText, deviceModelDeviceStateTitle);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // triggers once; the dispatchers never change after that.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
}
