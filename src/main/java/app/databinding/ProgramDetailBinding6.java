/*
 * Binds a single-program model to two text views in a layout rooted at a ConstraintLayout. The
 * model arrives through setModel, or through setVariable with id 16. Each path sets a dirty bit
 * and requests a rebind. executeBindings clears the flags under the lock and passes the same model
 * to two BindingAdapters methods, one for each text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

import app.animation.BindingAdapters;

public class ProgramDetailBinding6 extends ProgramDetailSingleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 is filled by looking up R.id.view rather than by binding tag. That view receives
        // no bound values and is handed to the base class only as a reference.
        sViewsWithIds.put(R.id.view, 3);
    }
    private final ConstraintLayout mboundView0;

    // Bit 0x1: bound item changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    public ProgramDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is the
        // view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgramDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 2, slot 1 and slot 3 in that order. The two
        // AppCompatTextView casts must stay aligned with the base constructor's parameters, since
        // swapping them still compiles.
        super(bindingComponent, root, 0 , (AppCompatTextView) bindings[2]  , (AppCompatTextView) bindings[1]  , (View) bindings[3] );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tagged text views and the root have their tags cleared. The id-only view in
        // slot 3 carries no binding tag.
        this.programTitle.setTag(null);
        this.programTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable handled here. The cast throws ClassCastException if a
        // different type is passed under that id.
        if (16 == variableId) {
            setModel((AppListRowModel.ProgramDetailSingleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(AppListRowModel.ProgramDetailSingleModel Model) {
        this.mProgram = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.ProgramDetailSingleModel model = this.mProgram;

        // Both adapters run together on any dirty bit. A new model therefore refreshes the title
        // view and the programTime view in the same pass, even if one of them needs no change.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindSingleProgramTitle(this.programTitle, model);
                BindingAdapters.bindSingleLeagueName(this.programTime, model);
        }
    }
}
