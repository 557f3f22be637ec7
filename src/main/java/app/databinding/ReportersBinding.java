/*
 * Binds one reporter row through dirty bits: each setter stores its value in the inherited field,
 * sets its bit under the lock and requests a rebind. executeBindings later takes all bits at once
 * and updates only the views they cover. The constructor starts with a full rebind, which is the
 * only case that installs the row's click listener. onClick reads the click handler and the
 * reporter when the click happens and passes the reporter on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one reporter row: the reporter gives the avatar and the name, and a click on the row hands
 * the view and the reporter to the click handler.
 */
public class ReportersBinding extends ProgramReporterBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // 0x1 click handler, 0x2 reporter, 0x4 full rebind
    private long dirtyFlags = -1L;

    public ReportersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views; the private constructor reads index 0 as the root
        // layout and indexes 1 to 3 as the avatar, name and role views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 23 and 16 match the ones the setters notify; any other id returns false, so the
        // caller knows this layout lacks that variable.
        switch (variableId) {
        case 23:
            setClickHandler((BaseRowAdapter.ClickHandler) variable);
            return true;
        case 16:
            setReporter((AppListRowModel.ProgramReporter) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setClickHandler(@Nullable BaseRowAdapter.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Bit 0x1 alone updates no view, yet the new handler still applies, because onClick reads
        // the field at click time.
        super.requestRebind();
    }

    public void setReporter(@Nullable AppListRowModel.ProgramReporter reporter) {
        this.reporter = reporter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the setters' lock means a bit set while the views are
            // being updated is kept for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.ProgramReporter reporter = this.reporter;
        String name = null;
        String image = null;
        // Example: after construction and setReporter the bits are 0x6, so both views and the
        // listener are set; a later setReporter alone gives 0x2 and updates just the avatar and
        // name. A null reporter sends null to both views.
        if ((flags & 0x6L) != 0 && reporter != null) {
            name = reporter.getReporter();
            image = reporter.getImageProfile();
        }
        if ((flags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((flags & 0x6L) != 0) {
            BindingAdapters.bindCircleImageUrl(this.avatarImage, image);
            this.nameText.setText(name);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BaseRowAdapter.ClickHandler clickHandler = this.clickHandler;
        if (clickHandler != null) {
            clickHandler.dispatch(this.reporter);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
