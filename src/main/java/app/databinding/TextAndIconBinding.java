/*
 * Abstract data binding that only exposes a text view and an image view, assigned from its
 * constructor; it has no variables and no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextAndIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatImageView iconView;

    protected TextAndIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView textView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.iconView = iconView;
    }
}
