/*
 * Holds the views of a TV activation screen, a submit button, a logo, a PIN entry view and four
 * text views, along with the bindable view model. The constructor only stores the views; the
 * setter is abstract and the getter returns the stored view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.drariza.anten.ui.tvactivation.TvActivationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class TvActivationBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final AppCompatImageView logoImage;
    public final PinView pinView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fifthText;
    @Bindable
    protected TvActivationViewModel viewModel;

    /**
     * The fourthText argument is stored in fifthText; the other views go to fields of the same
     * name.
     */
    protected TvActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, AppCompatImageView logoImage, PinView pinView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.pinView = pinView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthText = fourthText;
    }

    public abstract void setViewModel(@Nullable TvActivationViewModel vm);

    public TvActivationViewModel getViewModel() {
        // Null until a view model has been stored in the field.
        return viewModel;
    }
}
