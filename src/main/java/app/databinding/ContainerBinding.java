/*
 * Holds the views of a screen container layout: two fragment hosts that may be absent, a message
 * view and the root, each assigned once by the constructor and never reassigned. Subclasses
 * implement setViewModel, and getViewModel returns whatever they stored in mViewModel, which is
 * null until then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drariza.anten.armoury.messageview.MessageView;

import screen.ScreenViewModel;

public abstract class ContainerBinding extends ViewDataBinding {

    /**
     * May be null, as may fragmentBottom, so callers must check before use.
     */
    @Nullable
    public final FragmentContainerView fragmentTop;
    @Nullable
    public final FragmentContainerView fragmentBottom;
    @NonNull
    public final MessageView messageView;
    @NonNull
    public final ConstraintLayout root;
  protected ScreenViewModel mViewModel;
    protected ContainerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , FragmentContainerView fragmentTop
        , FragmentContainerView fragmentBottom
        , MessageView messageView
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTop = fragmentTop;
        this.fragmentBottom = fragmentBottom;
        this.messageView = messageView;
        this.root = root;
    }

  public abstract void setViewModel(@Nullable ScreenViewModel ViewModel);

  @Nullable
  public ScreenViewModel getViewModel() {
    return mViewModel;
  }

}
