/*
 * Binds a program row to a ProgramNormal item and a click handler. setListener and
 * setProgramNormal set dirty bits 1 and 2, and invalidateAll sets bit 4. executeBindings copies
 * and clears the bits, then derives each view state from the wrapped ProgramNormalModel:
 * visibilities from the playing, private and bottom-sheet flags, background and time colour from
 * the live flag, and the time text from the start time. Team logos, thumbnail, titles and group
 * visibilities are delegated to BindingAdapters with the whole row model. Clicks on the root read
 * the current handler and row, so a handler change alone updates no view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.callback.ViewClickListenerImpl;
import app.image.DynamicTextProvider;
import app.image.TimeUtils;
import app.list.adapter.BaseRowAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.response.OriginConfigModel;
import com.drariza.anten.data.response.ProgramModel;

import java.util.Date;

public class ProgramNormalRowBindingImpl extends ProgramNormalRowBinding implements ViewClickListenerImpl.ViewClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View backgroundView;
    private final View bottomView;
    private final AppCompatTextView exclusiveTitleText;
    private final View endView;
    /**
     * Bits 1, 2 and 4 come from the setters and invalidateAll; higher bits are set only in
     * executeBindings's local copy. The starting -1 is overwritten when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final Group iconGroup;
    private final Group infoGroup;
    private final AppCompatImageView liveIcon;
    private final View.OnClickListener onClickListener;
    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProgramNormalRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    static {
        // These four views have ids but no binding tag; each number is the view's slot in the
        // 18-slot bindings array.
        sViewsWithIds.put(R.id.topDivider, 14);
        sViewsWithIds.put(R.id.bottomDivider, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.iconFour, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 routes to the listener and id 16 to the row model; any other id returns false.
        if (4 == variableId) {
            setListener((BaseRowAdapter.ClickHandler) variable);
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            setProgramNormal((AppListRowModel.ProgramInfo.ProgramNormal) variable);
            return true;
        }
    }

    @Override
    public void setListener(BaseRowAdapter.ClickHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public void setProgramNormal(AppListRowModel.ProgramInfo.ProgramNormal ProgramNormal) {
        this.programNormal = ProgramNormal;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // A null handler makes the click a no-op, while a null row is still dispatched when a
        // handler is present.
        BaseRowAdapter.ClickHandler clickHandler = this.listener;
        AppListRowModel.ProgramInfo.ProgramNormal programNormal = this.programNormal;
        if (clickHandler != null) {
            clickHandler.dispatch(programNormal);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.ProgramInfo.ProgramNormal programNormal = this.programNormal;
        // The exclusive title string is fetched only on a full invalidation, since it depends on
        // no bound variable.
        String exclusiveProgramTitle = (dirtyFlags & 4) != 0 ? DynamicTextProvider.instance.exclusiveProgramTitle() : null;
        // Mask 6 = 2 + 4, so program state is recomputed when the row changes or on a full
        // invalidation, but not for a listener-only change.
        long programDirtyFlags = dirtyFlags & 6;
        Date startTime;
        Drawable drawableFromResource;
        int colorInt;
        int bottomSheetVisibility;
        int playingVisibility;
        int privateVisibility;
        boolean hasStartTime;
        if (programDirtyFlags != 0) {
            ProgramModel.ProgramNormalModel program;
            // A null row or a null program falls back to all-false flags and a null start time, so
            // every derived view takes its not-playing, not-private, not-live state.
            if (programNormal != null) {
                program = programNormal.getProgram();
            } else {
                program = null;
            }
            OriginConfigModel originConfig;
            boolean isPlaying;
            boolean isPrivate;
            boolean isLive;
            if (program != null) {
                originConfig = program.getOriginConfig();
                isPlaying = program.isPlaying();
                isPrivate = program.isPrivate();
                startTime = program.getStartTime();
                isLive = program.isLive();
            } else {
                isLive = false;
                originConfig = null;
                isPlaying = false;
                isPrivate = false;
                startTime = null;
            }
            if (programDirtyFlags != 0) {
                // Here each condition records the branch it took as a pair of bits in the local
                // copy: 64/32 playing, 4096/2048 private, 16640/8320 live, 16/8 bottom sheet and
                // 1024/512 start time. Of these, only bit 1024 is tested afterwards.
                dirtyFlags |= isPlaying ? 64 : 32;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= isPrivate ? 4096 : 2048;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= isLive ? 16640 : 8320;
            }
            boolean showBottomSheet;
            if (originConfig != null) {
                showBottomSheet = originConfig.getShowBottomSheet();
            } else {
                showBottomSheet = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= showBottomSheet ? 16 : 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden views also give up their layout
            // space.
            playingVisibility = isPlaying ? 0 : 8;
            privateVisibility = isPrivate ? 0 : 8;
            hasStartTime = startTime != null;
            // The live flag picks one of two drawable resources for the background and one of two
            // colour resources for the time text; each is resolved against the target view's own
            // Context.
            drawableFromResource = AppCompatResources.getDrawable(this.backgroundView.getContext(), isLive ? 2131230870 : 2131230859);
            colorInt = ViewDataBinding.getColorFromResource(this.timeText, isLive ? 2131100624 : 2131100576);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasStartTime ? 1024 : 512;
            }
            bottomSheetVisibility = showBottomSheet ? 0 : 8;
        } else {
            // These are placeholders. None of them is used unless mask 6 is set, and that is the
            // branch that assigns them.
            privateVisibility = 0;
            colorInt = 0;
            hasStartTime = false;
            bottomSheetVisibility = 0;
            playingVisibility = 0;
            drawableFromResource = null;
            startTime = null;
        }
        // The start time is formatted only when bit 1024 recorded a non-null start. For example, a
        // program with a start time shows TimeUtils.formatTime's text, and one without shows a
        // single space.
        Object displayTime = (1024 & dirtyFlags) != 0 ? TimeUtils.formatTime(startTime) : null;
        long j = 6 & dirtyFlags;
        if (j != 0) {
            // A blank text stands in when the program has no start time
            if (!hasStartTime) {
                displayTime = " ";
            }
        } else {
            displayTime = null;
        }
        if (j != 0) {
            BindingAdapters.bindHostTeamLogo(this.iconOne, programNormal);
            BindingAdapters.bindGuestTeamLogo(this.iconTwo, programNormal);
            BindingAdapters.bindThumbnailImage(this.iconThree, programNormal);
            ViewBindingAdapter.setBackground(this.backgroundView, drawableFromResource);
            // endView and bottomView both follow the playing flag, liveIcon follows the origin
            // config's bottom-sheet flag, and the exclusive title follows the private flag.
            this.endView.setVisibility(playingVisibility);
            this.liveIcon.setVisibility(bottomSheetVisibility);
            this.bottomView.setVisibility(playingVisibility);
            this.exclusiveTitleText.setVisibility(privateVisibility);
            BindingAdapters.bindProgramRowVisibility(this.iconGroup, programNormal);
            BindingAdapters.bindProgramRowVisibilityInverse(this.infoGroup, programNormal);
            BindingAdapters.bindProgramNormalTitle(this.titleText, programNormal);
            BindingAdapters.bindProgramLeagueName(this.subtitleText, programNormal);
            // TextViewBindingAdapter.setText skips the write when the content is unchanged; the
            // colour chosen above is applied after it in any case.
            TextViewBindingAdapter.setText(this.timeText, (CharSequence) displayTime);
            this.timeText.setTextColor(colorInt);
        }
        if ((dirtyFlags & 4) != 0) {
            // The root click listener and the exclusive title are set only on a full invalidation.
            // The constructor triggers one, so both are in place from the first bind.
            this.rootLayout.setOnClickListener(this.onClickListener);
            TextViewBindingAdapter.setText(this.exclusiveTitleText, exclusiveProgramTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private ProgramNormalRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array has 18 slots: 0 the root, 1 the background view, 3 and 8 the two
        // Groups, 10 to 13 the private views bound here, and 14 to 17 the id-mapped views passed
        // up unbound. Tagged views have their binding tags cleared before invalidateAll schedules
        // the first pass.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[17], (Barrier) bindings[16], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[14], (View) bindings[15]);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.endView = (View) bindings[10];
        this.endView.setTag(null);
        this.liveIcon = (AppCompatImageView) bindings[11];
        this.liveIcon.setTag(null);
        this.bottomView = (View) bindings[12];
        this.bottomView.setTag(null);
        this.exclusiveTitleText = (AppCompatTextView) bindings[13];
        this.exclusiveTitleText.setTag(null);
        this.iconGroup = (Group) bindings[3];
        this.iconGroup.setTag(null);
        this.infoGroup = (Group) bindings[8];
        this.infoGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        this.onClickListener = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }
}
