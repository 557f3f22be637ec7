/*
 * Builds the navigation action from the search screen to movie detail, carrying the chosen movie
 * id as a Bundle argument. Callers use the static method or the Companion instance, and both
 * create a new action object on each call.
 */
package com.drariza.anten.ui.film.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class SearchMovieFragmentDirections {

    /**
     * Single shared instance; the marker-taking constructor lets it be created here while the
     * no-argument one stays private.
     */
    public static final SearchMovieFragmentDirections.Companion Companion = new SearchMovieFragmentDirections.Companion(null);

    /** The same action, for Kotlin callers (the nested class hides the Companion field from them). */
    public static NavDirections actionToMovieDetail(long movieId) {
        return Companion.actionToMovieDetail(movieId);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh action on each call; two actions for the same movieId compare equal.
         */
        public final NavDirections actionToMovieDetail(long movieId) {
            return new SearchMovieFragmentDirections.ActionSearchMovieFragmentToMovieDetailFragment(movieId);
        }

        private Companion() {
        }
    }

    private static final class ActionSearchMovieFragmentToMovieDetailFragment implements NavDirections {

        private final long movieId;

        /**
         * Fixed for all instances, so equality and hashing depend on movieId alone.
         */
        private final int actionId;

        public ActionSearchMovieFragmentToMovieDetailFragment(long movieId) {
            this.movieId = movieId;
            this.actionId = 2131361925;
        }

        @Override
        public String toString() {
            return "ActionSearchMovieFragmentToMovieDetailFragment(movieId=" + this.movieId + ")";
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low halves, e.g. movieId 42 gives 42.
            return Long.hashCode(this.movieId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchMovieFragmentDirections.ActionSearchMovieFragmentToMovieDetailFragment)) {
                return false;
            } else {
                SearchMovieFragmentDirections.ActionSearchMovieFragmentToMovieDetailFragment action = (SearchMovieFragmentDirections.ActionSearchMovieFragmentToMovieDetailFragment) other;
                return this.movieId == action.movieId;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The destination must read the argument under this same key string.
            result.putLong("movieId", this.movieId);
            return result;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }
    }
}
