/*
 * Declares the data-binding type for a feedback screen with one RecyclerView and a
 * PlayerFeedbackViewModel variable. Subclasses implement setViewModel. getViewModel returns
 * mViewModel as it stands, which is null until a subclass stores one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.playerfeedback.PlayerFeedbackViewModel;

public abstract class PlayerFeedbackBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Nullable
    protected PlayerFeedbackViewModel mViewModel;

    protected PlayerFeedbackBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PlayerFeedbackViewModel ViewModel);

    @Nullable
    public PlayerFeedbackViewModel getViewModel() {
        return mViewModel;
    }

}
