/*
 * Builds the single navigation request that leaves the news detail screen for an image preview.
 * FACTORY's method checks that the image URL is non-null and wraps it in a private NavDirections.
 * That object carries a fixed action id and a fresh Bundle holding the URL under "imageUrl", and
 * its equality and hashing follow the URL alone.
 */
package com.drariza.anten.ui.feed.news;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class FeedNewsDirections {
  /**
   * Shared stateless factory; the null marker passed to its constructor is ignored.
   */
  public static final FeedNewsDirectionsFactory FACTORY = new FeedNewsDirectionsFactory(null);

  private static final class ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment implements NavDirections {
    private final String imageUrl;

    private final int actionId;

    /**
     * imageUrl must be non-null, which lets hashCode call imageUrl.hashCode without a guard.
     */
    public ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment(String imageUrl) {
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.imageUrl = imageUrl;
      // Fixed action id, the same for every instance, so it takes no part in equals or hashCode.
      this.actionId = 2131361878;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is made on each call, so a receiver that changes it does not affect this
      // request.
      Bundle bundle = new Bundle();
      bundle.putString("imageUrl", this.imageUrl);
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
        if (other instanceof FeedNewsDirections.ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment) {
          FeedNewsDirections.ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment that = (FeedNewsDirections.ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment)other;
          if (Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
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
      return this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
      return "ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment(imageUrl=" + this.imageUrl + ")";
    }
  }

  public static final class FeedNewsDirectionsFactory {
    // Used to create the shared FACTORY instance.
    public FeedNewsDirectionsFactory(DefaultConstructorMarker marker) {
      this();
    }

    private FeedNewsDirectionsFactory() {
    }

    /**
     * Returns the request as NavDirections, so the concrete class stays private to
     * FeedNewsDirections.
     */
    public final NavDirections actionToFeedNewsImagePreviewFragment(String imageUrl) {
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      return new FeedNewsDirections.ActionFeedNewsDetailFragmentToFeedNewsImagePreviewFragment(imageUrl);
    }
  }
}
