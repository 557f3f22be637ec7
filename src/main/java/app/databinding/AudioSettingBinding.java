/*
 * Binds an audio player-setting row to one title text view inside a ConstraintLayout. setHandler
 * and setAudio store their value, set a dirty bit under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and runs only the view updates they call for.
 * Bit 1 marks the handler, bit 2 the audio model and bit 4 a full invalidation; the constructor's
 * invalidateAll sets bit 4 so the first pass attaches the click listener. onClick hands the
 * current audio model to the current handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import callback.ClickListener;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class AudioSettingBinding extends PlayerSettingAudioBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    /**
     * The count 2 sizes the mapped array: slot 0 is the root ConstraintLayout and slot 1 the title
     * text view, as the private constructor reads them.
     */
    public AudioSettingBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private AudioSettingBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (MaterialTextView) objs[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 23 takes the handler and 16 the audio model; any other id returns false, meaning the
        // variable is not part of this layout.
        if (23 == variableId) {
            setHandler((BaseRowAdapter.ViewClickHandler) obj);
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            setAudio((AppListRowModel.PlayerSetting.Audio) obj);
            return true;
        }
    }

    @Override
    public void setHandler(BaseRowAdapter.ViewClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 lies outside both masks that executeBindings tests (6 and 4), so a new handler
            // alone updates no view; onClick reads the field when the click happens.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setAudio(AppListRowModel.PlayerSetting.Audio audio) {
        this.audio = audio;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String titleOption;
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a bit set on
            // another thread lands either in this pass or in the next one.
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty = flags;
        }
        AppListRowModel.PlayerSetting.Audio audio = this.audio;
        // Mask 6 joins bit 2 (audio changed) and bit 4 (full invalidation). After invalidateAll,
        // dirty is 4 and 4 & 6 = 4, so style and text are bound; after setHandler alone, 1 & 6 = 0
        // and nothing is touched.
        long audioDirty = dirty & 6;
        // With no audio model the text becomes null, while the style adapter below still receives
        // the null model.
        if (audioDirty == 0 || audio == null) {
            titleOption = null;
        } else {
            titleOption = audio.getTitleOption();
        }
        if ((dirty & 4) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if (audioDirty != 0) {
            BindingAdapters.bindPlayerSettingStyle(this.titleView, audio);
            BindingAdapters.bindTextValue(this.titleView, titleOption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops pending bits 1 and 2, but bit 4 falls in both
            // masks, so every binding is redone anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Both fields are read at click time; with no handler set, the click is ignored.
        BaseRowAdapter.ViewClickHandler viewClickHandler = this.handler;
        AppListRowModel.PlayerSetting.Audio audio = this.audio;
        if (viewClickHandler != null) {
            viewClickHandler.dispatch(view, audio);
        }
    }
}
