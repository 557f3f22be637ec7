/*
 * Abstract data-binding base for the programs list screen. It holds the message view, recycler
 * view, shimmer container and swipe-refresh root, plus a protected ProgramsListViewModel. The
 * constructor copies the views given by a concrete binding such as ProgramsListBindingImpl.
 * setViewModel is left abstract for that subclass to store the model and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.ui.programlist.ProgramsListViewModel;

public abstract class ProgramsListBinding extends ViewDataBinding {

    public final MessageView messageView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    protected ProgramsListViewModel viewModel;

    protected ProgramsListBinding(Object _bindingComponent, View _root, int _localFieldCount, MessageView messageView2, RecyclerView recyclerView2, ShimmerFrameLayout shimmerLayout2, SwipeRefreshLayout swipeRefresh2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView2;
        this.recyclerView = recyclerView2;
        this.shimmerLayout = shimmerLayout2;
        this.swipeRefresh = swipeRefresh2;
    }

    public abstract void setViewModel(ProgramsListViewModel ViewModel);
}
