/*
 * Binds an edit-profile screen to its view model. The save button's background, enabled state and
 * content follow two LiveData values from the view model, its label comes from a text provider,
 * and its clicks go to a listener set from outside. Setters and LiveData change callbacks each OR
 * a bit into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose bits are set. The bits are 0x1 for the loading
 * LiveData, 0x2 for the button LiveData, 0x4 for the click listener, 0x8 for the view model and
 * 0x10 for a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.ui.editprofile.EditProfileViewModel;
import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;
import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class EditProfileBinding2 extends EditProfileBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, mapped to slots in the bindings array: the
     * back button at 2, the title at 3 and the list at 4. The constructor casts slots 0 and 1
     * directly as the container and the save button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit_profile_back_button, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edit_profile_list, 4);
    }

    private final ConstraintLayout container;
    /**
     * One shared listener for the save button. It calls back into onClick with id 1, which reads
     * mClickListener at click time, so a new click listener takes effect without rebinding the
     * button.
     */
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Pending-change bit mask. It starts at -1, so every bit reads dirty until the constructor's
     * invalidateAll narrows it to 0x10. Every read and write takes the instance lock.
     */
    private long dirtyFlags = -1;

    public EditProfileBinding2(DataBindingComponent component, View root) {
        // Five slots: root container, save button, back button, title and list. The count must be
        // one more than the highest index the private constructor reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    private EditProfileBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the loading LiveData and slot 1
        // for the button LiveData, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(component, root, 2
                , (MaterialButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.saveButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        clickListener2 = new ClickHandler(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listener and
        // the label text, which later data-driven passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone is enough to run every block in
            // executeBindings, because the 0x1b, 0x19 and 0x1a masks all include it.
            dirtyFlags = 0x10L;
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
        // 23 selects the click listener and 25 the view model. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (23 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (25 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // The 0x4 bit matches no mask in executeBindings, so this rebind changes no view. onClick
        // picks up the new listener directly.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(EditProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 falls inside both the 0x19 and 0x1a masks, so a new view model refreshes the
            // loading and button bindings and re-registers both LiveData observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading and 1 for
        // button. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelButton((LiveData<AppListRowModel.ButtonConfirmModel.SmallButton>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1, which the 0x19 mask in
        // executeBindings picks up.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButton(LiveData<AppListRowModel.ButtonConfirmModel.SmallButton> viewModelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes made while views are being
        // updated set fresh bits and lead to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileViewModel viewModel = this.mViewModel;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueSafeUnbox = false;
        String viewModelLoadingoverrideDefaultTintDisabledTintAndroidString = null;
        LiveData<Boolean> viewModelLoading = null;
        AppListRowModel.ButtonConfirmModel.SmallButton viewModelButtonGetValue = null;
        LiveData<AppListRowModel.ButtonConfirmModel.SmallButton> viewModelButton = null;
        Drawable viewModelLoadingoverrideDefaultTintDisabledTintGetContextDrawable = null;

        // 0x1b is the union of the loading mask (0x19) and the button mask (0x1a). The view model
        // is read only when either side needs work.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This runs even when viewModelLoading is null, so a swapped or cleared view model
                // stops observing the old LiveData in slot 0 and starts observing the new one.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // safeUnbox turns a null value into false, so a LiveData with no value yet is
                // treated the same as false.
                viewModelLoadingGetValueSafeUnbox = safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoadingGetValueSafeUnbox) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }
                // read saveButton.getContext()
                android.content.Context saveButtonContext = saveButton.getContext();

                // Picks one of two drawables by the unboxed loading value. The drawable is
                // resolved through the button's own context, so that context's theme applies.
                viewModelLoadingoverrideDefaultTintDisabledTintGetContextDrawable = AppCompatResources.getDrawable(saveButtonContext, viewModelLoadingGetValueSafeUnbox ? 2131230856 : 2131230865);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                }
                // Same re-registration as for loading, here for slot 1, so a changed or missing
                // button LiveData is tracked correctly.
                updateLiveDataRegistration(1, viewModelButton);


                if (viewModelButton != null) {
                    // read viewModel.button.getValue()
                    viewModelButtonGetValue = viewModelButton.getValue();
                }
            }
        }
        // 0x10 is set only by invalidateAll, so the label is fetched on the first bind and on
        // explicit invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            viewModelLoadingoverrideDefaultTintDisabledTintAndroidString = DynamicTextProvider.editButton();
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter receives null when there is no view model, no button LiveData or no
            // value yet.
            BindingAdapters.bindSmallButton(this.saveButton, viewModelButtonGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The background and the enabled state come from the same unboxed loading value, so
            // they always change together.
            ViewBindingAdapter.setBackground(this.saveButton, viewModelLoadingoverrideDefaultTintDisabledTintGetContextDrawable);
            this.saveButton.setEnabled(viewModelLoadingGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            // Later listener swaps reach onClick through mClickListener.
            this.saveButton.setOnClickListener(clickListener2);
            TextViewBindingAdapter.setText(this.saveButton, viewModelLoadingoverrideDefaultTintDisabledTintAndroidString);
        }
    }


    @Override
    public final void onClick(int position, android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // The field is read once into a local, so the check and the call see the same listener. A
        // null listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(view);
        }
    }

}
