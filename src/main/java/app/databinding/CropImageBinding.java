/*
 * Holds final references to the views of an image-cropping layout: a confirm button, four image
 * views serving as rotate and flip controls, the crop view and a toolbar. Callers get an instance
 * from inflate, which passes the library's default binding component to inflateInternal. That
 * method has the data binding library inflate one fixed layout resource and casts the binding it
 * returns to this abstract type. The concrete subclass the library picks for that layout resolves
 * the views and hands them to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class CropImageBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton confirmButton;
    public final AppCompatImageView rotateLeftButton;
    public final AppCompatImageView rotateRightButton;
    public final AppCompatImageView flipHorizontalButton;
    public final AppCompatImageView flipVerticalButton;
    public final CropImageView cropView;
    public final MaterialToolbar toolbar;

    protected CropImageBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            MaterialButton confirmButton,
            AppCompatImageView rotateLeftButton,
            AppCompatImageView rotateRightButton,
            AppCompatImageView flipHorizontalButton,
            AppCompatImageView flipVerticalButton,
            CropImageView cropView,
            MaterialToolbar toolbar) {
        // fieldCount tells the base class how many observable fields this binding tracks. The view
        // references are assigned once here and never change.
        super(bindingComponent, root, fieldCount);
        this.confirmButton = confirmButton;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.flipHorizontalButton = flipHorizontalButton;
        this.flipVerticalButton = flipVerticalButton;
        this.cropView = cropView;
        this.toolbar = toolbar;
    }

    public static CropImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding the library maps to this layout resource
     * is not a subclass of this type.
     */
    public static CropImageBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CropImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                2131558452,
                root,
                attachToRoot,
                bindingComponent
        );
    }
}
