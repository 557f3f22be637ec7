/*
 * Binds one subscription duration option to a card with subscribe and cancel buttons, two price
 * texts, a note, a period text and a progress bar, all taken from binding tags in an eight-slot
 * array. The three setters record the handlers and the duration and set dirty bits 2, 1 and 4;
 * invalidateAll sets bit 8. executeBindings attaches three click listeners on bit 8 and re-runs
 * the duration adapters when bit 4 or 8 is set. Each click listener reports to onCallbackClick
 * with its source number, and that method reads the current handler and duration at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel.SubscriptionModel.SubscriptionDuration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter.ClickHandler;
import app.list.adapter.BaseRowAdapter.ViewClickHandler;
import app.animation.BindingAdapters;
import callback.OnClickListener;

/**
 * Subscription Binding Impl.
 */
public class SubscriptionBindingImpl extends SubscriptionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    private final ConstraintLayout layoutRoot;
    /**
     * Slot 4, a second price text that only this class holds; it is bound with bindAmountPrice
     * while textPrice gets bindPayablePrice.
     */
    private final MaterialTextView textPrice2;
    private final View.OnClickListener subscribeClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener cancelClickListener;

    public SubscriptionBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        final SubscriptionDuration duration;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        duration = this.duration;
        // Flag 8 is only set by invalidateAll(), so the click listeners are attached on a full rebind
        if ((dirtyFlags & 8L) != 0) {
            this.buttonSubscribe.setOnClickListener(this.subscribeClickListener);
            this.buttonCancel.setOnClickListener(this.cancelClickListener);
            this.layoutRoot.setOnClickListener(this.rootClickListener);
        }
        // 0xc is 4 | 8, so a new duration or a full rebind re-applies every duration adapter. Bits
        // 1 and 2 alone, from the listener setters, change no view, because the handlers are read
        // only when a click arrives.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.bindDurationButtonColor(buttonSubscribe, duration);
            BindingAdapters.bindPlaceholderButtonStyle(buttonCancel, duration);
            BindingAdapters.bindSubscriptionGiftBackground(layoutRoot, duration);
            BindingAdapters.bindAmountPrice(textPrice2, duration);
            BindingAdapters.bindDurationProgress(progressBar, duration);
            BindingAdapters.bindPayablePrice(textPrice, duration);
            BindingAdapters.bindPartnerNameColor(textNote, duration);
            BindingAdapters.bindSubscriptionDurationText(textPeriod, duration);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Variable IDs map to setters: 23 to the click handler, 4 to the select handler, 16 to the
        // duration; any other ID returns false.
        if (23 == variableId) {
            setClickListener((ViewClickHandler) variableValue);
        } else if (4 == variableId) {
            setSelectListener((ClickHandler) variableValue);
        } else  if (16 == variableId) {
            setDuration((SubscriptionDuration) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSelectListener(final ClickHandler selectListener) {
        this.selectListener = selectListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final ViewClickHandler clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setDuration(final SubscriptionDuration duration) {
        this.duration = duration;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(final int sourceId, final View view) {
        // 1: root row, 2: cancel button, 3: subscribe button
       switch (sourceId) {
            case 1:
                {
                    // Copies the fields into locals before the null check, so the handler tested
                    // is the one called.
                    final ClickHandler localSelectlistener = selectListener;
                    final SubscriptionDuration localDuration = this.duration;
                     if (localSelectlistener != null) {
                         // The row click sends only the duration, which is null if setDuration was
                         // never called.
                         localSelectlistener.dispatch(localDuration);
                    }
                    break;

                }
            case 2:
                {
                    final ViewClickHandler localClickListener = clickListener;
                    final SubscriptionDuration localDuration = duration;
                     if (localClickListener != null) {
                         // Cancel and subscribe both go to the same ViewClickHandler with the
                         // clicked view, so the handler tells them apart by that view.
                         localClickListener.dispatch(view, localDuration);
                    }
                    break;
                }
            case 3:
                {
                    final ViewClickHandler localClickListener = this.clickListener;
                    final SubscriptionDuration localDuration = this.duration;
                    if (localClickListener != null) {
                        // Same dispatch as the cancel case; here the view argument is the
                        // subscribe button.
                        localClickListener.dispatch(view, localDuration);
                    }
                    break;
                }
        }
    }



    private SubscriptionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot mapping: 7 subscribe button, 5 cancel button, 6 progress bar, 3 textPrice, 1
        // textNote, 2 textPeriod; slot 0 is the root and slot 4 the second price text.
        super(bindingComponent, view, 0, (MaterialButton) bindings[7], (MaterialButton) bindings[5], (ProgressBar) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);


        this.buttonSubscribe.setTag(null);
        this.buttonCancel.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textPrice2 = (MaterialTextView) bindings[4];
        this.textPrice2.setTag(null);
        this.textPrice.setTag(null);
        this.textNote.setTag(null);
        this.textPeriod.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
         // Listeners are built before invalidateAll, so the first pass, which has bit 8 set,
         // attaches non-null listeners; the numbers 3, 1 and 2 are the source IDs switched on in
         // onCallbackClick.
         subscribeClickListener = new OnClickListener(this, 3);
        this.rootClickListener = new OnClickListener(this, 1);
        this.cancelClickListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }
}
