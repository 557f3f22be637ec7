/*
 * inflate builds the footer view and passes it to bind. bind looks up five required children by id
 * and stops at the first one that is absent. The resulting binding exposes those children as final
 * fields, and getRoot returns the root cast to LinearLayout. The binding sets no listeners and
 * holds no state beyond these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;

/**
 * View binding of item_feed_news_footer, the news article's last row: the events' progress, the
 * load-more button, and the error text with its retry button.
 */
public final class LoadingStateBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnLoadMore;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final LinearLayout footerError;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final TextView messageText;

    private LoadingStateBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoadMore,
            @NonNull Button firstButton, @NonNull LinearLayout footerError,
            @NonNull ProgressBar footerProgress, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.btnLoadMore = btnLoadMore;
        this.firstButton = firstButton;
        this.footerError = footerError;
        this.footerProgress = footerProgress;
        this.messageText = messageText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the view takes layout params from parent without being
        // added. When attachToParent is true it is added next, which needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_feed_news_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so after a failed lookup breaks out of the block
        // it names the view that was missing.
        int id;
        // Labeled block: any null lookup breaks to the error path after it, while reaching the
        // return means all five views were found.
        missingId:
        {
            id = R.id.btn_load_more;
            Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadMore == null) {
                break missingId;
            }
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.footer_error;
            LinearLayout footerError = ViewBindings.findChildViewById(rootView, id);
            if (footerError == null) {
                break missingId;
            }
            id = R.id.footer_progress;
            ProgressBar footerProgress = ViewBindings.findChildViewById(rootView, id);
            if (footerProgress == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here, after all children were found.
            return new LoadingStateBinding((LinearLayout) rootView, btnLoadMore, firstButton, footerError,
                    footerProgress, messageText);
        }
        // getResourceName yields the full package:type/name form, so a missing footer_progress
        // produces the message prefix followed by that view's full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
