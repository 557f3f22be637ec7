/*
 * Wraps the views of the button_recycler layout in one object, so callers reach them through typed
 * fields instead of repeated lookups. Callers either inflate a fresh layout or pass an existing
 * root to bind. bind finds each required child, stops at the first one that is absent and throws
 * with that child's resource name. inflate always ends in bind, and every field is final, set once
 * in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;

public final class ButtonRecyclerBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    private ButtonRecyclerBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatButton actionButton, @NonNull LinearLayout contentLayout,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
        @NonNull LinearLayout footerLayout, @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so root is always the
        // layout's own top view rather than parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.button_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id on the view that was
        // missing, and the code after the block can name it.
        missingId: {
            id = R.id.action_button;
            // findChildViewById searches the children of rootView; a null result means this id is
            // not present under that root.
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of any other type fails with
            // ClassCastException before the title lookups run.
            LinearLayout footerLayout = (LinearLayout) rootView;

            id = R.id.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ButtonRecyclerBinding((LinearLayout) rootView, actionButton, contentLayout,
                progressBar, recyclerView, footerLayout, titleText, subtitleText);
        }
        // Reached only through a break. For example, if tv_title is absent, id holds R.id.tv_title
        // and getResourceName returns its full package:id/name form for the message. Lookups run
        // in a fixed order, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
