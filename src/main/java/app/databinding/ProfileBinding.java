/*
 * Abstract binding for the profile layout that exposes its RecyclerView and keeps the profile view
 * model a concrete binding receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.profile.ProfileViewModel;

/**
 * This class holds all binding fields related to
 * the profile layout
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected ProfileViewModel viewModel;

    protected ProfileBinding(Object component, View view, int fieldId,
                             RecyclerView list) {

        super(component, view, fieldId);

        this.list = list;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
