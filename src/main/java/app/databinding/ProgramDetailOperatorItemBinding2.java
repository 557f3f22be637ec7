/*
 * Binds an operator row: a ProgramDetailOperator supplies the end icon and the title through
 * BindingAdapters, and a click on the start icon is passed with that operator to a
 * ViewClickHandler. setHandler sets bit 1, setOperator bit 2 and invalidateAll bit 4 of
 * mDirtyFlags; executeBindings takes and clears them. The click listener is attached only on a
 * full invalidation, and the handler and operator are read when the click happens, so a handler
 * change alone updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ViewClickListenerImpl;

public class ProgramDetailOperatorItemBinding2 extends ProgramDetailOperatorItemBinding implements ViewClickListenerImpl.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback4;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is a view located by id; the superclass receives it, but it gets no binding here.
        sViewsWithIds.put(2131363300, 4);
    }

    public ProgramDetailOperatorItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout (0), the end icon (1), the title (2), the start icon (3) and
        // the id-located view (4).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgramDetailOperatorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[4]
        );
        // invalidateAll replaces this with bit 4, so the first pass attaches the listener and
        // binds the operator, null or not.
        this.mDirtyFlags = -1L;
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Id 1 comes back to onClick as its number; only one view is clickable, so the id is not
        // checked.
        this.mCallback4 = new ViewClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 carries the click handler and 16 the operator; any other id returns false.
        if (23 == variableId) {
            this.setHandler((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            this.setOperator((AppListRowModel.ProgramDetailOperator) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOperator(AppListRowModel.ProgramDetailOperator Operator) {
        this.programDetailOperator = Operator;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setHandler(BaseRowAdapter.ViewClickHandler Handler) {
        this.programItem = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppListRowModel.ProgramDetailOperator operator = this.programDetailOperator;
        if ((dirtyFlags & 4L) != 0L) {
            this.iconStart.setOnClickListener(this.mCallback4);
        }

        // 6 is 4 | 2: icon and title are rebound on a full invalidation or a new operator, never
        // on a handler-only change.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.bindOperatorIcon(this.iconEnd, operator);
            BindingAdapters.bindOperatorTitle(this.titleText, operator);
        }

    }

    @Override
    public final void onClick(int number, View view) {
        BaseRowAdapter.ViewClickHandler viewModel = this.programItem;
        AppListRowModel.ProgramDetailOperator programDetailOperator1 = this.programDetailOperator;
        // Without a handler the click is dropped; the operator is passed even when it is null.
        if (viewModel != null) {
            viewModel.dispatch(view, programDetailOperator1);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
