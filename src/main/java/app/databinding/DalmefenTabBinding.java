package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenViewModel;
import com.drariza.anten.widget.ProgressFillButton;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the dalmefen tab, exposing every view with an id for direct use, bound to a
 * DalmefenViewModel.
 */
public abstract class DalmefenTabBinding extends ViewDataBinding {

    public final ProgressFillButton actionButton;
    public final TextView footerText;
    public final Barrier barrier;
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final View divider;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final Group groupFirst;
    public final Group groupSecond;
    public final TextView labelText;
    public final MaterialButton primaryButton;
    public final RecyclerView programList;
    public final TextView subtitleText;
    public final RecyclerView tabList;
    public final TextView titleText;
    public final SwitchCompat toggle;
    public final MaterialButton secondaryButton;
    public final TextView valueText;
    protected DalmefenViewModel viewModel;

    /**
     * Parameter order differs from field order; subclasses must pass views in this parameter
     * order, since same-typed views such as the three images or the text views would be swapped
     * silently by the compiler.
     */
    protected DalmefenTabBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier2, ProgressFillButton actionButton2, MaterialButton primaryButton2, MaterialButton secondaryButton2, Group groupFirst2, Group groupSecond2, AppCompatImageView imageFirst2, AppCompatImageView imageSecond2, AppCompatImageView imageThird2, ConstraintLayout root2, RecyclerView programList2, LinearLayout container2, RecyclerView tabList2, SwitchCompat toggle2, TextView titleText2, TextView subtitleText2, TextView labelText2, TextView valueText2, TextView footerText2, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier2;
        this.actionButton = actionButton2;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.groupFirst = groupFirst2;
        this.groupSecond = groupSecond2;
        this.imageFirst = imageFirst2;
        this.imageSecond = imageSecond2;
        this.imageThird = imageThird2;
        this.root = root2;
        this.programList = programList2;
        this.container = container2;
        this.tabList = tabList2;
        this.toggle = toggle2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.labelText = labelText2;
        this.valueText = valueText2;
        this.footerText = footerText2;
        this.divider = divider2;
    }

    public abstract void setViewModel(DalmefenViewModel ViewModel);

    public DalmefenViewModel getViewModel() {
        return viewModel;
    }
}
