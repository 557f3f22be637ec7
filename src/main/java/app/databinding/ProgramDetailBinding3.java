/*
 * Abstract data binding that exposes six views of a detail screen, including two buttons and a
 * RecyclerView, and two variables: a detail model and a view model. Each variable pairs an
 * abstract setter, implemented by the concrete subclass, with a plain getter that returns the
 * protected field. It declares no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgramDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Returned as-is by getDetail, so it reads null until something assigns it.
     */
    protected ProgramResponseModel.Detail detail;

    /**
     * Same pattern as detail: getViewModel returns whatever was last assigned, or null.
     */
    protected NewProgramInfoDetailViewModel viewModel;

    /**
     * Views are assigned in parameter order; a subclass that passed the two buttons in swapped
     * positions would compile and exchange retryButton with closeButton.
     */
    protected ProgramDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton retryButton, MaterialButton closeButton, ConstraintLayout rootLayout, RecyclerView itemsList,
                                    MaterialTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDetail(@Nullable ProgramResponseModel.Detail detail);

    public ProgramResponseModel.Detail getDetail() {
        return detail;
    }

    public abstract void setViewModel(@Nullable NewProgramInfoDetailViewModel viewModel);

    public NewProgramInfoDetailViewModel getViewModel() {
        return viewModel;
    }

}
