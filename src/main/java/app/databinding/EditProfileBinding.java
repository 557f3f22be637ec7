/*
 * Abstract data-binding base for an edit-profile layout. It exposes the save button, avatar image,
 * items list and title text as final public references, set once by the constructor. It also
 * declares bindable slots for a click listener and a view model, which generated subclasses fill
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.editprofile.EditProfileViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class EditProfileBinding extends ViewDataBinding {

    // views
    @Bindable
    protected View.OnClickListener mClickListener;
    public final MaterialButton saveButton;
    @Bindable
    protected EditProfileViewModel mViewModel;
    public final AppCompatImageView avatarImage;
    public final RecyclerView itemsRecycler;
    public final AppCompatTextView titleText;

      /**
       * The localFieldCount is handed to ViewDataBinding, which uses it to size its
       * observable-field slots. The views are taken in the order listed here, not in field order.
       */
      protected EditProfileBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final MaterialButton saveButton
        , final AppCompatImageView avatarImage
        , final RecyclerView itemsRecycler
        , final AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public abstract void setViewModel(@Nullable EditProfileViewModel ViewModel);

}
