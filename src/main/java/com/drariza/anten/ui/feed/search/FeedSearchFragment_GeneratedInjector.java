package com.drariza.anten.ui.feed.search;

/**
 * Implemented by the generated component; inject() casts generatedComponent() to this type.
 */
public interface FeedSearchFragment_GeneratedInjector {
  /** Injects fields and methods into the {@link FeedSearchFragment}. */
  void injectFeedSearchFragment(FeedSearchFragment feedSearchFragment);

}
