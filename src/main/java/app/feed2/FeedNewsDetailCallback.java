/*
 * Lets an implementation attach itself to a FeedNewsDetailFragment instance.
 */
package app.feed2;

import com.drariza.anten.ui.feed.news.FeedNewsDetailFragment;

public interface FeedNewsDetailCallback {
   void attachTo(FeedNewsDetailFragment fragment);
}
