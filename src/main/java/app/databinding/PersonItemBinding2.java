/*
 * Binds a Person to a row, setting the name text from getPersianName and leaving the container and
 * image views unbound. setPerson marks bit 1 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits and updates the text when
 * either one is set (mask 3).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.detail.Person;

public class PersonItemBinding2 extends PersonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is located by its view id rather than a binding tag; it is handed to the
        // superclass but receives no value here.
        sViewsWithIds.put(2131362476, 2);
    }

    public PersonItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout (0), the name TextView (1) and the image view (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PersonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // invalidateAll replaces the all-ones start value with bit 2, which mask 3 catches, so the
        // first pass sets the name text even before a person is set.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is applied; any other id returns false so the caller knows it was
        // not taken.
        if (11 == variableId) {
            this.setPerson((Person) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPerson(Person Person) {
        this.person = Person;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String personGetPersianName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Person person = this.person;
        if ((dirtyFlags & 3L) != 0L) {
            // A null person gives null text instead of an exception, which clears the name view.
            personGetPersianName = person == null ? null : person.getPersianName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, personGetPersianName);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
