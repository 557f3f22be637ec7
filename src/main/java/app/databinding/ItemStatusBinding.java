/*
 * Binds a status item layout with plain view lookups and no data binding. bind finds an icon and a
 * title under a ConstraintLayout root and wraps the three views. The root is stored both as
 * rootView and as containerLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drariza.anten.R;

public final class ItemStatusBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    private ItemStatusBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout, AppCompatImageView AppCompatImageView2,
            AppCompatTextView AppCompatTextView) {
        this.rootView = rootView; this.containerLayout = constraintLayout;
        this.iconImage = AppCompatImageView2; this.titleText = AppCompatTextView; }

    public static ItemStatusBinding bind(View rootView) {
        // id always holds the id looked up last, so when a lookup fails the exception names that
        // view. For example, if the icon is found but titleText is not, the message names
        // titleText.
        int id; missingId: {
            // Throws ClassCastException if the given view is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.iconImage;
            AppCompatImageView AppCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (AppCompatImageView != null) { id = R.id.titleText;
                AppCompatTextView AppCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (AppCompatTextView != null) { return new ItemStatusBinding(constraintLayout,
                        constraintLayout, AppCompatImageView, AppCompatTextView);
                } } break missingId; } // Missing ids
        // getResourceName turns the int id into its resource name, so the message is readable.
        String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
}
