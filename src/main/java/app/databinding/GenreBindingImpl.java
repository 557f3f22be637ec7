/*
 * Shows a genre title in a text view inside a linear layout root. setGenre stores the genre, marks
 * bit 0 and requests a rebind. executeBindings takes and clears the bits and, when the genre bit
 * or the full-rebind bit is set, writes the title into nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.detail.Genre;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GenreBindingImpl extends GenreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: genre changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Two slots: the layout root at 0 and the name text at 1.
     */
    public GenreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass clears the text even before a genre is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted, and its value must be a Genre or null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setGenre((Genre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenre(@Nullable Genre Genre) {
        this.genre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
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
        Genre genre = this.genre;
        String genreTitle = null;

        // Mask 0x3 covers both bits. A null genre leaves the title null, so the text view is
        // cleared instead of keeping its previous title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (genre != null) {
                    // read genre.title
                    genreTitle = genre.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, genreTitle);
        }
    }
}
