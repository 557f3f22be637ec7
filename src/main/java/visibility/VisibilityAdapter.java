/*
 * Static binding adapter; the private constructor means layouts reach it only through the visible
 * attribute in binding expressions.
 */
package visibility;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * The binding adapter that shows a view while a flag is true and removes it from the layout
 * (GONE) otherwise.
 */
public final class VisibilityAdapter {

    private VisibilityAdapter() {
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
