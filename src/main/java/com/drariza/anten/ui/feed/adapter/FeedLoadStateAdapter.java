/*
 * Shows one extra row that reflects a list's loading state: no row while IDLE, a progress bar
 * while LOADING, and an error panel with a retry button on ERROR. The owner changes state through
 * setState, which turns each transition into the matching insert, remove or change notification
 * for row 0. The view holder reads the current state on bind, and clicks on the retry button call
 * the onRetry callback given at construction.
 */
package com.drariza.anten.ui.feed.adapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;

import app.databinding.ProgressPanelBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.enums.EnumEntriesKt;

public final class FeedLoadStateAdapter extends RecyclerView.Adapter {
   private final Function0 onRetry;
   /**
    * Starts as IDLE, so the adapter begins with no rows.
    */
   private FeedLoadStateAdapter.State state;

   /**
    * @param onRetry invoked when the retry view is clicked
    */
   public FeedLoadStateAdapter(Function0 onRetry) {
      super();
      Intrinsics.checkNotNullParameter(onRetry, "onRetry");
      this.onRetry = onRetry;
      this.state = FeedLoadStateAdapter.State.IDLE;
   }

   public static final Function0 access$getOnRetry$p(FeedLoadStateAdapter adapter) {
      return adapter.onRetry;
   }

   public final FeedLoadStateAdapter.State getState() {
      return this.state;
   }

   /**
    * Setting the current value again does nothing. Leaving IDLE inserts row 0, entering IDLE
    * removes it, and switching between LOADING and ERROR rebinds it, so the notification always
    * agrees with getItemCount.
    */
   public final void setState(FeedLoadStateAdapter.State value) {
      Intrinsics.checkNotNullParameter(value, "value");
      if (this.state != value) {
         boolean hadExtraRow = this.state != FeedLoadStateAdapter.State.IDLE;
         // State is assigned before notifying, so a bind that follows the notification sees the
         // new value.
         this.state = value;
         boolean hasExtraRow = value != FeedLoadStateAdapter.State.IDLE;
         if (hadExtraRow && !hasExtraRow) {
            this.notifyItemRemoved(0);
         } else if (!hadExtraRow && hasExtraRow) {
            this.notifyItemInserted(0);
         } else {
            this.notifyItemChanged(0);
         }
      }

   }

   @Override
   public int getItemCount() {
      return this.state != FeedLoadStateAdapter.State.IDLE ? 1 : 0;
   }

   @Override
   public FeedLoadStateAdapter.LoadStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated with attachToRoot false because RecyclerView attaches the row itself.
      ProgressPanelBinding binding = ProgressPanelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new FeedLoadStateAdapter.LoadStateViewHolder(binding);
   }

   public void onBindViewHolder(FeedLoadStateAdapter.LoadStateViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bindState(this.state);
   }

   /**
    * Bridges the raw ViewHolder signature to the typed overload; the cast holds because
    * onCreateViewHolder only creates LoadStateViewHolder.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.onBindViewHolder((FeedLoadStateAdapter.LoadStateViewHolder)holder, position);
   }

   /**
    * An inner class, so the click listener can reach the enclosing adapter's onRetry.
    */
   public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
      private final ProgressPanelBinding binding;

      public LoadStateViewHolder(ProgressPanelBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         // The listener is set once per holder and calls the adapter's onRetry on each click,
         // whatever the state is at that moment.
         binding.button.setOnClickListener(view -> _init_$lambda$1(FeedLoadStateAdapter.this, view));
      }

      /**
       * 0 and 8 are View.VISIBLE and View.GONE. The progress bar shows only for LOADING and the
       * error layout only for ERROR, so IDLE would hide both.
       */
      public final void bindState(FeedLoadStateAdapter.State state) {
         Intrinsics.checkNotNullParameter(state, "state");
         View progressView = this.binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(progressView, "loadStateProgress");
         int progressVisibility;
         if (state == FeedLoadStateAdapter.State.LOADING) {
            progressVisibility = 0;
         } else {
            progressVisibility = 8;
         }

         progressView.setVisibility(progressVisibility);
         View errorView = this.binding.contentLayout;
         Intrinsics.checkNotNullExpressionValue(errorView, "loadStateError");
         byte errorVisibility;
         if (state != FeedLoadStateAdapter.State.ERROR) {
            errorVisibility = 8;
         } else {
            errorVisibility = 0;
         }

         errorView.setVisibility(errorVisibility);
      }

      private static final void _init_$lambda$1(FeedLoadStateAdapter adapter, View view) {
         FeedLoadStateAdapter.access$getOnRetry$p(adapter).invoke();
      }
   }

   public static enum State {
      IDLE,
      LOADING,
      ERROR;

      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   }
}
