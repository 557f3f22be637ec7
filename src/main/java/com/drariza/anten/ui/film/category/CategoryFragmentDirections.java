/*
 * Builds navigation directions from the category screen: the shared Companion factory returns an
 * ActionCategoryMovieToDetail holding one movie id, and the navigation library reads it through
 * getActionId and getArguments.
 */
package com.drariza.anten.ui.film.category;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class CategoryFragmentDirections {
    public static final Factory Companion = new Factory(null);

    private static final class ActionCategoryMovieToDetail implements NavDirections {
        private final int actionId;

        private final long movieId;

        public ActionCategoryMovieToDetail(long movieId) {
            this.movieId = movieId;
            // Every instance gets the same fixed action id, so only movieId tells two directions
            // apart.
            actionId = 2131361870;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The destination looks the id up under this key, so the key has to stay in step with
            // the argument name it expects.
            result.putLong("movieId", this.movieId);
            return result;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActionCategoryMovieToDetail)) return false;
            ActionCategoryMovieToDetail that = (ActionCategoryMovieToDetail)other;
            // actionId is left out because it is equal for all instances, which keeps equals
            // consistent with hashCode, which hashes only movieId.
            return this.movieId == that.movieId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.movieId);
        }

        @Override
        public String toString() {
            return "ActionCategoryMovieFragmentToMovieDetailFragment(movieId=" + this.movieId + ")";
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final NavDirections actionToMovieDetail(long movieId) {
            return new ActionCategoryMovieToDetail(movieId);
        }
    }
}
