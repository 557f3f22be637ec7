/*
 * Shows ContinueWatchingItem rows as CardProgressBinding cards. ListAdapter diffs each submitted
 * list against the last one with FilmDiffCallback off the main thread. It then calls
 * onCreateViewHolder for new holders, which receive whichever listeners are set at that moment,
 * and one of the two onBindViewHolder overloads for each changed position. Stable ids from
 * getItemId let RecyclerView match holders across updates.
 */
package B4;

import app.databinding.CardProgressBinding;

import priletec.ContinueWatchingViewHolder;

import model.ContinueWatchingItem;
import sections.ContinueWatchingPayload;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * Adapter for continue-watching cards. The click and long-click listeners are handed to each
 * holder only when that holder is created.
 */
public final class ContinueWatchingAdapter extends ListAdapter<ContinueWatchingItem, ContinueWatchingViewHolder> {

    /**
     * Raw Function1 handed to each new holder's setOnClickListener; null is passed through as is.
     */
    @Nullable
    private Function1 clickListener;
    /**
     * Handed to setOnLongClickListener of each new holder, as the click listener is to
     * setOnClickListener.
     */
    @Nullable
    private Function1 resumeListener;

    public ContinueWatchingAdapter() {
        super(new FilmDiffCallback());
        // Stable ids let RecyclerView keep holders across list updates. getItemId must match the
        // kind-and-id identity that FilmDiffCallback uses.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        ContinueWatchingItem item = getItem(position);
        // The key is the kind and the id joined by "_", so the same kind and id always give the
        // same id. Two different keys can still share a hash.
        return (item.getKind() + "_" + item.getId()).hashCode();
    }

    @NonNull
    @Override
    public ContinueWatchingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardProgressBinding binding = CardProgressBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        ContinueWatchingViewHolder viewHolder = new ContinueWatchingViewHolder(binding);
        // Listeners are read only here, so a setter called after holders exist does not reach
        // those holders.
        viewHolder.setOnClickListener(clickListener);
        viewHolder.setOnLongClickListener(resumeListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContinueWatchingViewHolder holder, int position) {
        ContinueWatchingItem item = getItem(position);
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ContinueWatchingViewHolder holder,
                                 int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // The item is read once at the current position and shared by every payload below.
        ContinueWatchingItem item = getItem(position);

        // Several payloads can arrive at once, and each ContinueWatchingPayload is applied in turn. Payloads
        // of any other type are skipped.
        for (Object payload : payloads) {
            if (payload instanceof ContinueWatchingPayload) {
                holder.bindChanges(item, (ContinueWatchingPayload) payload);
            }
        }
    }

    /**
     * Set before the first list is submitted so that every holder created later gets it.
     */
    public void setClickListener(@Nullable Function1 clickListener) {
        this.clickListener = clickListener;
    }

    public void setResumeListener(@Nullable Function1 resumeListener) {
        this.resumeListener = resumeListener;
    }

}
