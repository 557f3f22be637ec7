/*
 * bind wraps any non-null view without looking up children, and getRoot hands back that same view.
 * There is no inflate method, so the view passed in must come from a layout that is already
 * inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of the skeleton included in the live score tab while its leagues load; the skeleton
 * holds no view the code reads, so only its root is bound.
 */
public final class LiveScoreShimmerBinding {
    @NonNull
    private final View rootView;

    private LiveScoreShimmerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveScoreShimmerBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at run time; a null root fails here
        // with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LiveScoreShimmerBinding(rootView);
    }
}
