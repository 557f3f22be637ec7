/*
 * Binds the loading footer from a LastHolder: while loading, only the progress bar shows; once
 * loading ends, the progress bar hides and any non-null message is shown in the text view.
 */
package priletec;

import extensions.ViewExtensionsKt;

import app.databinding.LoadingBinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.film.LastHolder;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    private final LoadingBinding binding;

    public LoadStateViewHolder(LoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(LastHolder data) {
        LoadingBinding loadingBinding = this.binding;
        // Returns early, so the progress bar stays visible and the message text stays hidden for
        // the whole load.
        if (data.isLoading()) {
            ProgressBar progressBar = loadingBinding.progressBar;
            ViewExtensionsKt.show(progressBar);
            TextView txtError = loadingBinding.loadingText;
            ViewExtensionsKt.hide(txtError);
            return;
        }
        // When the message is null, the text view's visibility is not changed here.
        if (data.getMessage() != null) {
            loadingBinding.loadingText.setText(data.getMessage());
            TextView txtError2 = loadingBinding.loadingText;
            ViewExtensionsKt.show(txtError2);
        }
        ProgressBar progressBar2 = loadingBinding.progressBar;
        ViewExtensionsKt.hide(progressBar2);
    }
}
