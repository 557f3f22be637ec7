/*
 * Binds a card layout whose root is a MaterialCardView and whose children include a LinearLayout,
 * two icons, a RecyclerView and a title. inflate builds the tree and passes it to bind. bind finds
 * the five children in a fixed order and either returns the binding or throws, naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ListCardBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;

    private ListCardBinding(@NonNull MaterialCardView rootView,
                            @NonNull LinearLayout container,
                            @NonNull AppCompatImageView icon1,
                            @NonNull AppCompatImageView icon2,
                            @NonNull RecyclerView recyclerView,
                            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the card itself rather than parent;
        // attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(2131558563, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCardBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that finds nothing breaks out of this block; the return runs only when all
        // five lookups succeed.
        missingId:
        {
            id = 2131362367;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // DashboardBinding looks up the same id value. Lookups are confined to rootView's
            // subtree, so the same id in different layouts does not collide.
            id = 2131362446;
            AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = 2131362450;
            AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131362791;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363206;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root means a root other than a MaterialCardView fails with
            // ClassCastException, even after all children were found.
            return new ListCardBinding((MaterialCardView) rootView, container, icon1, icon2,
                    recyclerView, titleText);
        }
        // id still holds the failed lookup's id. For example, if recyclerView is absent, the
        // message names that view and titleText is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
