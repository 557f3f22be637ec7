/*
 * Binds a two-button row to a program detail actions model and a row click handler. Each button
 * gets a callback.ClickHandler listener built with this binding and a source id. Clicks come back
 * through onClick, which passes the clicked view and the current model to the current handler.
 * Dirty bits: 0x1 handler replaced, 0x2 model replaced, 0x4 full invalidation. executeBindings
 * attaches the listeners only on a full invalidation, and rewrites button text and visibility when
 * the model changed or a full invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class ProgramDetailActionsBinding extends ProgramActionsBinding implements callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener feedbackClickListener;

    public ProgramDetailActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the primary button and 2 the secondary button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgramDetailActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[1]);

        secondaryButton.setTag(null);
        primaryButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // Source ids 2 and 1 are the values onClick switches on. The listeners are created once
        // and reused across binding passes.
        shareClickListener = new callback.ClickHandler(this, 2);
        feedbackClickListener = new callback.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;

        // Variable id 23 carries the click handler and 16 the actions model; other ids are
        // reported as unhandled.
        if (23 == variableId) {
            setClickHandler((BaseRowAdapter.ViewClickHandler) value);
        } else if (16 == variableId) {
            setActions((AppListRowModel.ProgramDetailActions) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setClickHandler(BaseRowAdapter.ViewClickHandler handler) {
        this.clickHandler = handler;

        synchronized (this) {
            // No mask that executeBindings tests includes bit 0x1, so a new handler changes no
            // view. It takes effect because onClick reads clickHandler at click time.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setActions(AppListRowModel.ProgramDetailActions detailActions) {
        this.actions = detailActions;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Both fields are read at click time, so a handler or model set after binding is
                // used without a rebind. A null handler makes the click do nothing, while a null
                // model is still dispatched.
                BaseRowAdapter.ViewClickHandler handler = this.clickHandler;
                AppListRowModel.ProgramDetailActions item = this.actions;

                if (handler != null) {
                    handler.dispatch(view, item);
                }

                break;
            }

            case 2: {
                // Same dispatch as case 1; the view passed along is the button that was clicked.
                BaseRowAdapter.ViewClickHandler handler = this.clickHandler;
                AppListRowModel.ProgramDetailActions item = this.actions;

                if (handler != null) {
                    handler.dispatch(view, item);
                }

                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AppListRowModel.ProgramDetailActions actions = this.actions;

        String shareText = null;
        String feedbackText = null;
        boolean isSignedIn = false;
        int buttonVisibility = 0;

        // With a null model, isSignedIn stays false, so the secondary button is hidden and both
        // texts become null.
        if ((0x6L & dirtyFlags) != 0L) {
            if (actions != null) {
                shareText = actions.getShareButtonText();
                isSignedIn = actions.isSignedIn();
                feedbackText = actions.getFeedbackButtonText();
            }

            if ((0x6L & dirtyFlags) != 0L) {
                dirtyFlags |= isSignedIn ? 0x10L : 0x8L;
            }

            if (!isSignedIn) {
                buttonVisibility = View.GONE;
            } else {
                buttonVisibility = View.VISIBLE;
            }
        }

        // Listeners are attached only on a full invalidation, as after construction. For example,
        // setActions leaves the flags at 0x2: 0x2 & 0x4 is zero, so the listeners are not
        // reattached, while 0x2 & 0x6 refreshes text and visibility.
        if ((0x4L & dirtyFlags) != 0L) {
            secondaryButton.setOnClickListener(shareClickListener);
            primaryButton.setOnClickListener(feedbackClickListener);
        }

        if ((0x6L & dirtyFlags) != 0L) {
            // The secondary button takes the feedback text and the signed-in visibility; the
            // primary button takes the share text and has no visibility binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryButton, feedbackText);
            secondaryButton.setVisibility(buttonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryButton, shareText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both the 0x4 and 0x6 masks include, so one pass after
            // construction attaches the listeners and writes the text.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }
}
