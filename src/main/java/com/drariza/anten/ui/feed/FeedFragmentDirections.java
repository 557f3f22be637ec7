/*
 * Builds the navigation requests that leave the feed screen: one for news detail, one for the
 * video player and one for search. Callers go through the shared FACTORY, whose methods check that
 * the required string is non-null and wrap the arguments in a private NavDirections class. Each
 * such class pairs a fixed action id with a Bundle built fresh on every getArguments call. Each
 * class also defines value equality over its arguments, so two requests with equal strings compare
 * and hash alike.
 */
package com.drariza.anten.ui.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class FeedFragmentDirections {
  /**
   * Single shared factory; the marker-taking constructor is passed null, ignores it and delegates
   * to the private no-arg constructor.
   */
  public static final FeedFragmentDirectionsFactory FACTORY = new FeedFragmentDirectionsFactory(null);

  /**
   * Request for the news detail screen; detailUrl is required while picture may be null, and both
   * travel under the keys "detailUrl" and "picture".
   */
  private static final class ActionFeedFragmentToFeedNewsDetailFragment implements NavDirections {
    private final String detailUrl;

    private final String picture;

    private final int actionId;

    /**
     * Rejects a null detailUrl before any field is set, which is why hashCode can dereference
     * detailUrl without a guard.
     */
    public ActionFeedFragmentToFeedNewsDetailFragment(String detailUrl, String picture) {
      Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
      this.detailUrl = detailUrl;
      this.picture = picture;
      // Fixed action id; it takes no part in equals or hashCode because every instance of this
      // class carries the same value.
      this.actionId = 2131361875;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changing the result does not alter this request; a
      // null picture is put as a null string under its key.
      Bundle bundle = new Bundle();
      bundle.putString("detailUrl", this.detailUrl);
      bundle.putString("picture", this.picture);
      return bundle;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        boolean result;
        if (other instanceof FeedFragmentDirections.ActionFeedFragmentToFeedNewsDetailFragment) {
          FeedFragmentDirections.ActionFeedFragmentToFeedNewsDetailFragment that = (FeedFragmentDirections.ActionFeedFragmentToFeedNewsDetailFragment)other;
          // Intrinsics.areEqual treats two nulls as equal, so two requests with the same URL and
          // no picture match.
          if (Intrinsics.areEqual(this.detailUrl, that.detailUrl) && Intrinsics.areEqual(this.picture, that.picture)) {
            result = true;
            return result;
          }
        }

        result = false;
        return result;
      }
    }

    @Override
    public int hashCode() {
      // Combines the hashes as 31 * urlHash + pictureHash, with a null picture counting as 0; for
      // example, hashes 10 and 3 give 313, and large values wrap on int overflow.
      int urlHash = this.detailUrl.hashCode();
      String pictureValue = this.picture;
      int pictureHash;
      if (pictureValue == null) {
        pictureHash = 0;
      } else {
        pictureHash = pictureValue.hashCode();
      }

      return urlHash * 31 + pictureHash;
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToFeedNewsDetailFragment(detailUrl=" + this.detailUrl + ", picture=" + this.picture + ")";
    }
  }

  /**
   * Request for the search screen, carrying one required string under the key "searchBaseUrl".
   */
  private static final class ActionFeedFragmentToFeedSearchFragment implements NavDirections {
    private final String searchBaseUrl;

    private final int actionId;

    public ActionFeedFragmentToFeedSearchFragment(String searchBaseUrl) {
      Intrinsics.checkNotNullParameter(searchBaseUrl, "searchBaseUrl");
      this.searchBaseUrl = searchBaseUrl;
      // Fixed action id, distinct from the ids used by the news detail and video player requests.
      this.actionId = 2131361876;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("searchBaseUrl", this.searchBaseUrl);
      return bundle;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        boolean result;
        if (other instanceof FeedFragmentDirections.ActionFeedFragmentToFeedSearchFragment) {
          FeedFragmentDirections.ActionFeedFragmentToFeedSearchFragment that = (FeedFragmentDirections.ActionFeedFragmentToFeedSearchFragment)other;
          // Equality and hash both depend on searchBaseUrl alone, so they stay consistent with
          // each other.
          if (Intrinsics.areEqual(this.searchBaseUrl, that.searchBaseUrl)) {
            result = true;
            return result;
          }
        }

        result = false;
        return result;
      }
    }

    @Override
    public int hashCode() {
      return this.searchBaseUrl.hashCode();
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToFeedSearchFragment(searchBaseUrl=" + this.searchBaseUrl + ")";
    }
  }

  /**
   * Request for the video player; it has the same shape as the news detail request, but the
   * optional second string is stored under "cover" instead of "picture".
   */
  private static final class ActionFeedFragmentToFeedVideoPlayerFragment implements NavDirections {
    private final String detailUrl;

    private final String cover;

    private final int actionId;

    public ActionFeedFragmentToFeedVideoPlayerFragment(String detailUrl, String cover) {
      // A null detailUrl is rejected here, while cover may be null and is passed through as given.
      Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
      this.detailUrl = detailUrl;
      this.cover = cover;
      this.actionId = 2131361877;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("detailUrl", this.detailUrl);
      bundle.putString("cover", this.cover);
      return bundle;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        boolean result;
        if (other instanceof FeedFragmentDirections.ActionFeedFragmentToFeedVideoPlayerFragment) {
          FeedFragmentDirections.ActionFeedFragmentToFeedVideoPlayerFragment that = (FeedFragmentDirections.ActionFeedFragmentToFeedVideoPlayerFragment)other;
          if (Intrinsics.areEqual(this.detailUrl, that.detailUrl) && Intrinsics.areEqual(this.cover, that.cover)) {
            result = true;
            return result;
          }
        }

        result = false;
        return result;
      }
    }

    @Override
    public int hashCode() {
      // Uses the same 31 * urlHash + coverHash scheme, with a null cover counting as 0.
      int urlHash = this.detailUrl.hashCode();
      String coverValue = this.cover;
      int coverHash;
      if (coverValue == null) {
        coverHash = 0;
      } else {
        coverHash = coverValue.hashCode();
      }

      return urlHash * 31 + coverHash;
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToFeedVideoPlayerFragment(detailUrl=" + this.detailUrl + ", cover=" + this.cover + ")";
    }
  }

  /**
   * Stateless entry point; each method returns its request typed as NavDirections, so callers
   * never see the private classes.
   */
  public static final class FeedFragmentDirectionsFactory {
    // Used to create the shared FACTORY instance.
    public FeedFragmentDirectionsFactory(DefaultConstructorMarker marker) {
      this();
    }

    private FeedFragmentDirectionsFactory() {
    }

    public final NavDirections actionToFeedNewsDetailFragment(String detailUrl, String picture) {
      // Checks the argument at the public call site, so a null fails here under the name
      // "detailUrl" before the constructor repeats the check.
      Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
      return new FeedFragmentDirections.ActionFeedFragmentToFeedNewsDetailFragment(detailUrl, picture);
    }

    public final NavDirections actionToFeedVideoPlayerFragment(String detailUrl, String cover) {
      Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
      return new FeedFragmentDirections.ActionFeedFragmentToFeedVideoPlayerFragment(detailUrl, cover);
    }

    /**
     * Only searchBaseUrl is needed; a null value fails here before any request is built.
     */
    public final NavDirections actionToFeedSearchFragment(String searchBaseUrl) {
      Intrinsics.checkNotNullParameter(searchBaseUrl, "searchBaseUrl");
      return new FeedFragmentDirections.ActionFeedFragmentToFeedSearchFragment(searchBaseUrl);
    }
  }
}
