/*
 * Stores typed references to a start icon, an end icon and a label view for a data binding layout.
 * It has no inflate method, so instances come only from a subclass constructor, which passes the
 * three views in that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatTextView labelText;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.labelText = labelText;
    }
}
