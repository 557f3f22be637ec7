/*
 * View binding, not data binding, for a layout whose root is a LinearLayout holding a child
 * LinearLayout with id content_layout. inflate always inflates detached, attaches by hand when
 * asked, and then passes the root to bind, which looks up the child. There are no variables and no
 * dirty state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;

public final class LinearLayoutBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    private LinearLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view, so bind
        // receives it. Attaching is done separately below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(2131558797, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for a failed lookup: break jumps to the throw
        // after it, with id still holding the id that was searched for.
        missingId:
        {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The cast requires the root view itself to be a LinearLayout; any other root type
            // fails with ClassCastException.
            return new LinearLayoutBinding((LinearLayout) rootView, contentLayout);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
