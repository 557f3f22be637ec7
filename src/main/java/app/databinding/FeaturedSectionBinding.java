/*
 * Binds one featured section row: setDisplaySection stores the section model and sets bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings reads the section's
 * FeaturedContentResponse and sets the title text, the icon's visibility and its image URL. The
 * icon is shown only for an image string that is neither null nor empty. Flag access goes through
 * the object's lock, so a change that arrives during a rebind leaves its bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.response.FeaturedContentResponse;
import com.google.android.material.card.MaterialCardView;

public class FeaturedSectionBinding extends DisplaySectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();

        // Slots 3 to 5 are found through this id table; slots 0 to 2 are the views whose tags the
        // constructor clears.
        viewIdIndexes.put(2131362369, 3);
        viewIdIndexes.put(2131362535, 4);
        viewIdIndexes.put(2131362802, 5);
    }

    private final ConstraintLayout rootLayout4;
    private long dirtyFlags;

    public FeaturedSectionBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdIndexes));
    }

    private FeaturedSectionBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                0,
                (LinearLayout) objects[3],
                (AppCompatImageView) objects[1],
                (MaterialCardView) objects[4],
                (RecyclerView) objects[5],
                (TextView) objects[2]);
        dirtyFlags = -1L;

        iconImage.setTag(null);
        rootLayout4 = (ConstraintLayout) objects[0];
        rootLayout4.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 15 matches the id setDisplaySection passes to notifyPropertyChanged; other ids are
        // not handled.
        if (15 == variableId) {
            setDisplaySection((AppListRowModel.DisplaySectionModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setDisplaySection(AppListRowModel.DisplaySectionModel displaySection) {
        this.section = displaySection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // initialize
        AppListRowModel.DisplaySectionModel section = this.section;
        String sectionGetDisplaySectionDataTitle = null;
        FeaturedContentResponse displaySectionData = null;
        String displaySectionDataImage = null;
        int sectionGetDisplaySectionDataViewVISIBLEViewGONE = 0;
        boolean sectionGetDisplaySectionDataImageNonNull = false;
        boolean sectionGetDisplaySectionDataImageIsEmpty = false;
        boolean sectionGetDisplaySectionDataImageNonNullViewVISIBLEDisplaySectionData = false;

        if ((dirty & 0x3L) != 0) {


            // A null section or null data leaves title and image null, which sends the icon down
            // the null-image branch and hides it.
            if (section != null) {
                // read section.displaySectionData
                displaySectionData = section.getDisplaySectionData();
            }
            if (displaySectionData != null) {
                // read displaySectionData.title
                sectionGetDisplaySectionDataTitle = displaySectionData.getTitle();
                // read displaySectionData.image
                displaySectionDataImage = displaySectionData.getImage();
            }


            // read displaySectionData.image != null
            sectionGetDisplaySectionDataImageNonNull = (displaySectionDataImage) != null;
            // 0x20 marks a non-null image so the emptiness check below can safely call isEmpty;
            // 0x10 marks a null image.
            if ((dirty & 0x3L) != 0) {
                if (sectionGetDisplaySectionDataImageNonNull) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
        }
        // Example: image "" is non-null, so 0x20 is set, isEmpty is true and the show flag becomes
        // false, leaving the icon GONE. A null image skips this block, and the flag keeps its
        // false default.
        if ((dirty & 0x20L) != 0) {

            sectionGetDisplaySectionDataImageIsEmpty = false;

            if (displaySectionDataImage != null) {
                // read displaySectionData.image.isEmpty()
                sectionGetDisplaySectionDataImageIsEmpty = displaySectionDataImage.isEmpty();
            }
            sectionGetDisplaySectionDataImageNonNullViewVISIBLEDisplaySectionData = !sectionGetDisplaySectionDataImageIsEmpty;
        }
        if ((dirty & 0x3L) != 0) {
            // the image is shown only when it is neither null nor empty
            if (!sectionGetDisplaySectionDataImageNonNull) {
                sectionGetDisplaySectionDataImageNonNullViewVISIBLEDisplaySectionData = false;
            }

            if ((dirty & 0x3L) != 0) {
                if (sectionGetDisplaySectionDataImageNonNullViewVISIBLEDisplaySectionData) {
                    dirty |= 0x8L;
                } else {
                    dirty |= 0x4L;
                }
            }


            // Example: a non-empty image string keeps the flag true, so the icon is VISIBLE.
            sectionGetDisplaySectionDataViewVISIBLEViewGONE = ((sectionGetDisplaySectionDataImageNonNullViewVISIBLEDisplaySectionData) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirty & 0x3L) != 0) {
            this.iconImage.setVisibility(sectionGetDisplaySectionDataViewVISIBLEViewGONE);
            // The image value is passed even when null or empty, so the adapter also receives the
            // cleared value while the icon is hidden.
            BindingAdapters.bindImageViewUrl(this.iconImage, displaySectionDataImage);
            TextViewBindingAdapter.setText(this.titleText, sectionGetDisplaySectionDataTitle);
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
            // Sets only the full-refresh bit, which the 0x3 mask shared by every branch accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
