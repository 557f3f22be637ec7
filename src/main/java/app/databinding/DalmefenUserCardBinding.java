/*
 * Declares the abstract data-binding base for a user card. The card has a submit button, a
 * plus/minus control, a close button, two further icons, six text views and a divider. The
 * constructor only stores the view references a subclass hands over. setViewModel is left
 * abstract, and getViewModel simply returns the protected field, which stays null until a subclass
 * assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardViewModel;
import com.drariza.anten.widget.DalmefenPlusMinusView;
import com.google.android.material.button.MaterialButton;

public abstract class DalmefenUserCardBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final DalmefenPlusMinusView plusMinusView;
    public final ImageView closeButton;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView scoreText;
    public final TextView fourthText;
    public final TextView titleText;
    public final TextView sixthText;
    public final View divider;
    protected DalmefenUserCardViewModel viewModel;

    protected DalmefenUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, DalmefenPlusMinusView plusMinusView, ImageView closeButton, ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText, TextView scoreText, TextView fourthText, TextView titleText, TextView sixthText, View divider) {
        // The local field count goes to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.plusMinusView = plusMinusView;
        this.closeButton = closeButton;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scoreText = scoreText;
        this.fourthText = fourthText;
        this.titleText = titleText;
        this.sixthText = sixthText;
        this.divider = divider;
    }

    public abstract void setViewModel(DalmefenUserCardViewModel dalmefenUserCardViewModel);

    /**
     * Returns the stored field without checks; nothing in this class writes it, so the result is
     * null until a subclass sets it.
     */
    public DalmefenUserCardViewModel getViewModel() {
        return viewModel;
    }
}
