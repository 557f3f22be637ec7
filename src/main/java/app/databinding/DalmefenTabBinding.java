/*
 * Abstract data-binding base for a tab screen with a DalmefenViewModel. It holds final references
 * to twenty views: buttons, groups, images, two recycler views, a switch and labels. The
 * constructor only copies the views handed over by a concrete binding. setViewModel is left
 * abstract for that subclass, while getViewModel reads the stored field back.
 */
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

    public final ProgressFillButton btnCompleted;
    public final TextView buttonLearnGame;
    /**
     * Barrier and Group are ConstraintLayout helpers. A barrier positions against the edge of
     * several views, and setting a group's visibility applies it to every view the group
     * references.
     */
    public final Barrier barrier;
    public final ConstraintLayout root;
    public final LinearLayout resultLayout;
    public final View divider;
    public final AppCompatImageView ivDalmefenGuideline;
    public final AppCompatImageView ivFailedResultImage;
    public final AppCompatImageView ivSuccessResultImage;
    public final Group groupDalmefenButton;
    public final Group groupNoAnswers;
    public final TextView labelText;
    public final MaterialButton primaryButton;
    public final RecyclerView recyclerAnswers;
    public final TextView txtAutoSelectionLabel;
    public final RecyclerView rvDalmefen;
    public final TextView txtAnnouncedAnswers;
    public final SwitchCompat switchAutoSelection;
    public final MaterialButton txtYourCardLbl;
    public final TextView txtResultMessage;
    /**
     * This constructor does not assign it, so it stays null until a subclass sets it.
     */
    protected DalmefenViewModel viewModel;

    /**
     * The parameters run from barrier to divider in an order unlike the fields. Many share a type,
     * so a subclass passing them in another order would compile but cross the references.
     */
    protected DalmefenTabBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier2, ProgressFillButton btnCompleted2, MaterialButton primaryButton2, MaterialButton txtYourCardLbl2, Group groupDalmefenButton2, Group groupNoAnswers2, AppCompatImageView ivDalmefenGuideline2, AppCompatImageView ivFailedResultImage2, AppCompatImageView ivSuccessResultImage2, ConstraintLayout root2, RecyclerView recyclerAnswers2, LinearLayout resultLayout2, RecyclerView rvDalmefen2, SwitchCompat switchAutoSelection2, TextView txtAnnouncedAnswers2, TextView txtAutoSelectionLabel2, TextView labelText2, TextView txtResultMessage2, TextView buttonLearnGame2, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier2;
        this.btnCompleted = btnCompleted2;
        this.primaryButton = primaryButton2;
        this.txtYourCardLbl = txtYourCardLbl2;
        this.groupDalmefenButton = groupDalmefenButton2;
        this.groupNoAnswers = groupNoAnswers2;
        this.ivDalmefenGuideline = ivDalmefenGuideline2;
        this.ivFailedResultImage = ivFailedResultImage2;
        this.ivSuccessResultImage = ivSuccessResultImage2;
        this.root = root2;
        this.recyclerAnswers = recyclerAnswers2;
        this.resultLayout = resultLayout2;
        this.rvDalmefen = rvDalmefen2;
        this.switchAutoSelection = switchAutoSelection2;
        this.txtAnnouncedAnswers = txtAnnouncedAnswers2;
        this.txtAutoSelectionLabel = txtAutoSelectionLabel2;
        this.labelText = labelText2;
        this.txtResultMessage = txtResultMessage2;
        this.buttonLearnGame = buttonLearnGame2;
        this.divider = divider2;
    }

    public abstract void setViewModel(DalmefenViewModel ViewModel);

    /**
     * Returns the field as last assigned, without triggering any binding.
     */
    public DalmefenViewModel getViewModel() {
        return viewModel;
    }
}
