/*
 * Binds a program detail row. Binding adapters fill two images from the whole detail object, and
 * two text views show the program's upper title and title. setInfo marks bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears the mask under the lock and updates the views when either bit
 * is set.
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
import com.drariza.anten.data.response.ProgramModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.animation.BindingAdapters;

public class ProgramDetailBinding extends ProgramInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    private final AppCompatTextView upperTitleView;
    private long dirtyFlags = -1;

    public ProgramDetailBinding(DataBindingComponent component, View root) {
        // Five slots: the root container at 0, the two images at 1 and 2, the title text at 3 and
        // the upper-title view at 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ProgramDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // The upper-title view is held only by this subclass, not by the base binding.
        this.upperTitleView = (AppCompatTextView) bindings[4];
        this.upperTitleView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 selects the detail info and is the only id accepted.
        if (16 == variableId) {
            setInfo((AppListRowModel.ProgramInfo.ProgramDetailInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(AppListRowModel.ProgramInfo.ProgramDetailInfo info) {
        this.mProgramDetailInfo = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.ProgramInfo.ProgramDetailInfo programDetailInfo = this.mProgramDetailInfo;

        String programDetailInfoProgramTitle = null;
        String programDetailInfoProgramProgramPanelTitleUpperTitle = null;

        // The nested reads stop at the first null, so with no info or no program both strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            ProgramModel.ProgramDetailInfoModel programDetailInfoProgram = null;
            if (programDetailInfo != null) {
                programDetailInfoProgram = programDetailInfo.getProgram();
            }


            if (programDetailInfoProgram != null) {
                programDetailInfoProgramTitle = programDetailInfoProgram.getTitle();
                programDetailInfoProgramProgramPanelTitleUpperTitle = programDetailInfoProgram.getUpperTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both image adapters receive the detail object itself, possibly null, not the inner
            // program.
            BindingAdapters.bindHostTeamLogo(this.iconImage, programDetailInfo);
            BindingAdapters.bindGuestTeamLogo(this.arrowImage, programDetailInfo);
            TextViewBindingAdapter.setText(this.upperTitleView, programDetailInfoProgramProgramPanelTitleUpperTitle);
            // The title goes to timeText and the upper title to the slot 4 view. For example, a
            // program titled News with upper title Live puts Live in slot 4 and News in timeText.
            TextViewBindingAdapter.setText(this.timeText, programDetailInfoProgramTitle);
        }
    }

}
