/*
 * Abstract data-binding base holding five views of a layout: two images, a RecyclerView, a text
 * view and one more view typed only as View. It declares no variables and no inflate method. A
 * subclass passes the views found in the layout to the constructor, which stores them after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View otherView;

    protected ImageRecyclerBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView firstImage,
            AppCompatImageView secondImage, RecyclerView recyclerView, AppCompatTextView textView, View otherView) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.otherView = otherView;
    }
}
