/*
 * Builds the navigation requests that leave the feed search screen, either to a video player or to
 * a news detail page. Each Companion factory wraps its two strings in a private NavDirections
 * holder. The holder fixes its action id from R.id when it is built and packs the strings into a
 * Bundle whenever getArguments is called. The holders are immutable, and their equals, hashCode
 * and toString use only the two strings, since the action id is the same for every instance of a
 * class.
 */
package com.drariza.anten.ui.feed.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.drariza.anten.R;

public abstract class FeedSearchFragmentDirections {
  /**
   * A single shared instance; the constructor it selects ignores the null marker.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    /**
     * The marker argument is never read; this overload only forwards to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Both strings are passed through as given and end up in the Bundle under the keys "detailUrl"
     * and "cover".
     */
    public static NavDirections toFeedVideoPlayer(final String detailUrl, final String cover) {
      return new ActionFeedSearchFragmentToFeedVideoPlayerFragment(detailUrl, cover);
    }

    /**
     * Works like the video route, but the second value goes under the key "picture".
     */
    public static NavDirections toFeedNewsDetail(final String detailUrl, final String picture) {
      return new ActionFeedSearchFragmentToFeedNewsDetailFragment(detailUrl, picture);
    }

    private Companion() {
    }
  }

  private static final class ActionFeedSearchFragmentToFeedVideoPlayerFragment
      implements NavDirections {
    private final int actionId;

    private final String detailUrl;

    private final String cover;

    public ActionFeedSearchFragmentToFeedVideoPlayerFragment(String detailUrl, String cover) {
      this.detailUrl = detailUrl;
      this.cover = cover;
      // The Navigation library uses this id to find which action of the graph to run.
      this.actionId = R.id.action_feedSearchFragment_to_feedVideoPlayerFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changes a caller makes to it never reach the holder's
      // fields.
      Bundle __result = new Bundle();
      __result.putString("detailUrl", this.detailUrl);
      __result.putString("cover", this.cover);
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFeedSearchFragmentToFeedVideoPlayerFragment that = ((ActionFeedSearchFragmentToFeedVideoPlayerFragment) object);
      // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals.
      if (!Intrinsics.areEqual(this.detailUrl, that.detailUrl)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.cover, that.cover)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.detailUrl.hashCode();
      // A null cover adds 0, so an instance whose detailUrl hashes to h and that has no cover
      // hashes to 31h.
      result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedSearchFragmentToFeedVideoPlayerFragment(detailUrl=" + this.detailUrl + ", cover=" + this.cover + ")";
    }
  }

  private static final class ActionFeedSearchFragmentToFeedNewsDetailFragment implements
      NavDirections {
    private final int actionId;

    private final String detailUrl;

    private final String picture;

    public ActionFeedSearchFragmentToFeedNewsDetailFragment(String detailUrl, String picture) {
      this.detailUrl = detailUrl;
      this.picture = picture;
      this.actionId = R.id.action_feedSearchFragment_to_feedNewsDetailFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("detailUrl", this.detailUrl);
      __result.putString("picture", this.picture);
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFeedSearchFragmentToFeedNewsDetailFragment that = ((ActionFeedSearchFragmentToFeedNewsDetailFragment) object);
      if (!Intrinsics.areEqual(this.detailUrl, that.detailUrl)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.picture, that.picture)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.detailUrl.hashCode();
      // Uses the same 31-based mix as the video holder, with picture in place of cover.
      result = result * 31 + (this.picture == null ? 0 : this.picture.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedSearchFragmentToFeedNewsDetailFragment(detailUrl=" + this.detailUrl + ", picture=" + this.picture + ")";
    }
  }
}
