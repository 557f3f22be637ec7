/*
 * Binds the persianName of a person to the name text view of a list row whose root is a
 * LinearLayout container. setVariable or setPerson stores the person, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll raises 0x2. executeBindings writes the name whenever
 * either bit is set. The image view is only located here and is never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drariza.anten.R;

public class PersonItemBinding4 extends PersonItemBinding3  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding tag, so this map assigns it slot 2 of the array
        // that mapBindings builds.
        sViewsWithIds.put(R.id.image, 2);
    }

    public PersonItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container root, 1 nameView and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views need their tags cleared; the image view found by id has none.
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; any other id returns false.
        if (11 == variableId) {
            setPerson((com.drariza.anten.data.response.film.detail.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable com.drariza.anten.data.response.film.detail.Person Person) {
        this.person = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPersonPersianName = null;
        com.drariza.anten.data.response.film.detail.Person person = this.person;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null person leaves the name null, so the text view is cleared.
                if (person != null) {
                    // read person.persianName
                    androidxDatabindingViewDataBindingSafeUnboxPersonPersianName = person.getPersianName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxPersonPersianName);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
