/*
 * Declares references to the two buttons of a button bar layout. It has no variables and no
 * inflate method, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBarBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    protected TwoButtonBarBinding(Object bindingComponent, View root, int fieldCount, MaterialButton firstButton, MaterialButton secondButton) {
        super(bindingComponent, root, fieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
