/*
 * Declares the data-binding type for the password screen: a MaterialButton, a RecyclerView, a
 * PasswordViewModel variable and a click listener variable. Both setters are abstract.
 * PasswordBindingImpl implements them, drives the button from the view model's page state and
 * forwards button clicks to the listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.login.password.PasswordViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PasswordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Nullable
    protected PasswordViewModel mViewModel;

    /**
     * The listener is read when a click happens, not during binding.
     */
    @Nullable
    protected View.OnClickListener mClickListener;

    protected PasswordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton button, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PasswordViewModel ViewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener value);

}
