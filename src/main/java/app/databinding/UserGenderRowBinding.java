/*
 * Concrete binding for the gender row. Six BindingAdapters methods draw the labels, checked
 * states, title and error text from one UserGenderModel, and both radio buttons forward clicks to
 * the current ViewClickHandler. setHandler sets dirty bit 0x1, setUserGender sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears them under the lock, redraws the views on 0x2 or
 * 0x4 and attaches the click listeners only on 0x4. Because onClick reads mHandler and mUserGender
 * at click time, a new handler or model takes effect on the next click without the listeners being
 * bound again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class UserGenderRowBinding extends UserGenderBinding implements com.drariza.anten.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A sixth text view, held only here; executeBindings gives it the male label.
     */
    @NonNull
    private final MaterialTextView titleText2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Built with source id 1 and attached to femaleRadio, while mCallback2 uses id 2 and goes on
     * maleRadio.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // view counts
    private static final int NUM_BINDINGS = 7;
    /**
     * Bit 0x1 means a new handler, 0x2 a new model and 0x4 a full refresh; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public UserGenderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_BINDINGS, sIncludes, sViewsWithIds));
    }

    private UserGenderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 4 is the male radio, 2 the female radio, 6 the title, 3 the subtitle and 1 the
        // description; slot 5 is titleText2 and slot 0 the root.
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[4]
                , (MaterialRadioButton) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (MaterialTextView) bindings[5];
        this.titleText2.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The listeners are created before the first rebind is requested, so they are non-null
        // when executeBindings attaches them.
        mCallback3 = new com.drariza.anten.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drariza.anten.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 sets the handler and id 16 the model; anything else returns false.
        if (23 == variableId) {
            setHandler((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setUserGender((AppListRowModel.UserGenderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable BaseRowAdapter.ViewClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings never tests bit 0x1, so this rebind changes no view; clicks pick up the
        // new handler by reading mHandler directly.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setUserGender(@Nullable AppListRowModel.UserGenderModel UserGender) {
        this.mUserGender = UserGender;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for mCallback3 on femaleRadio and 2
        // for mCallback2 on maleRadio. Both cases do the same thing, so the handler tells the
        // radios apart by the view passed in.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseRowAdapter.ViewClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                AppListRowModel.UserGenderModel userGender = mUserGender;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set the click is dropped; when a handler exists it still
                // receives the model even if the model is null.
                if (handlerJavaLangObjectNull) {
                    handler.dispatch(callbackArg_0, userGender);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseRowAdapter.ViewClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                AppListRowModel.UserGenderModel userGender = mUserGender;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dispatch(callbackArg_0, userGender);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.UserGenderModel userGender = mUserGender;
        // A model change or a full refresh redraws every view, giving titleText2 the male label
        // and subtitleText the female label.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindMaleLabel(this.titleText2, userGender);
            BindingAdapters.bindMaleChecked(this.maleRadio, userGender);
            BindingAdapters.bindFemaleChecked(this.femaleRadio, userGender);
            BindingAdapters.bindGenderTitle(this.titleText, userGender);
            BindingAdapters.bindFemaleLabel(this.subtitleText, userGender);
            BindingAdapters.bindGenderErrorText(this.descriptionText, userGender);
        }
        // The listeners are attached only on a full refresh, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.maleRadio.setOnClickListener(mCallback2);
            this.femaleRadio.setOnClickListener(mCallback3);
        }
    }
}
