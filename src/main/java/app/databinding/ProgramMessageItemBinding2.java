/*
 * Binds a message row: a ProgramMessage fills the title and description texts through
 * BindingAdapters, and clicks on the start icon or the title each pass that message to a
 * ViewClickHandler. setProgramItem sets bit 1, setMessage bit 2 and invalidateAll bit 4 of
 * mDirtyFlags. executeBindings takes and clears the bits and updates only what they call for. Both
 * listeners are attached on a full invalidation and read the handler and message at click time, so
 * replacing either needs no listener change.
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

public class ProgramMessageItemBinding2 extends ProgramMessageItemBinding implements ViewClickListenerImpl.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363300, 4);
        // Slots 4 and 5 are views located by id; they are handed to the superclass but receive no
        // binding here.
        sViewsWithIds.put(2131362432, 5);
    }

    public ProgramMessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgramMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.iconStart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Distinct ids tell the clicks apart in onClick: 2 for the start icon, 1 for the title.
        this.mCallback5 = new ViewClickListenerImpl(this, 2);
        this.mCallback6 = new ViewClickListenerImpl(this, 1);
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
        // Id 23 carries the click handler and 16 the message; any other id returns false.
        if (23 == variableId) {
            this.setProgramItem((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            this.setMessage((AppListRowModel.ProgramMessage) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setProgramItem(BaseRowAdapter.ViewClickHandler ProgramItem) {
        this.programItem = ProgramItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setMessage(AppListRowModel.ProgramMessage Message) {
        this.programMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppListRowModel.ProgramMessage message = this.programMessage;
        // Listeners depend only on bit 4, so they are set once per full invalidation and not again
        // when the handler or message changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.iconStart.setOnClickListener(this.mCallback5);
            this.titleText.setOnClickListener(this.mCallback6);
        }

        // 6 is 4 | 2: title and description are rebound on a full invalidation or a new message,
        // not on a handler change.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.bindProgramMessageTitle(this.titleText, message);
            BindingAdapters.bindProgramMessageDescription(this.subtitleText, message);
        }

    }

    @Override
    public final void onClick(int number, View view) {
        BaseRowAdapter.ViewClickHandler viewModel;
        AppListRowModel.ProgramMessage dataProgramMessage;
        // Both ids dispatch the same handler and message, so only the view argument shows the
        // handler which view was clicked; any other id does nothing.
        switch (number) {
            case 1:
                viewModel = this.programItem;
                dataProgramMessage = this.programMessage;
                // A missing handler drops the click; a null message is still passed.
                if (viewModel != null) {
                    viewModel.dispatch(view, dataProgramMessage);
                }

                break;
            case 2:
                viewModel = this.programItem;
                dataProgramMessage = this.programMessage;
                if (viewModel != null) {
                    viewModel.dispatch(view, dataProgramMessage);
                }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
