/*
 * Serves as the base of the feed search fragment and supplies its dependencies through a Hilt
 * component. On attach it wraps the host context in a component-aware ContextWrapper, which it
 * keeps from then on. It then injects the FeedSearchFragment subclass once through the generated
 * injector. The component manager is created lazily and shared by generatedComponent and inject.
 * getContext, the layout inflater and the default ViewModel factory all return Hilt-aware
 * versions.
 */
package com.drariza.anten.ui.feed.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FeedSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** The ContextWrapper for the component. */
  private ContextWrapper componentContext;

  /** Whether getContext() keeps returning the component context while the fragment is detached. */
  private boolean injected;

  /** Guards the lazy creation of the component manager. */
  private final Object componentLock = new Object();
  Hilt_FeedSearchFragment() {}
  private void initializeComponentContext() {
    // The wrapper and the flag are set only once; later attaches reuse the first values.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists, and the second check stops two
    // threads from creating two managers. The volatile field makes the new reference visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();

  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has gotten mixed up.
    ContextWrapper wrapper = componentContext;
    // Fails when an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call inject, and the platform's onAttach(Context) also calls
    // onAttach(Activity) when the host is an activity, so this flag keeps injection to a single
    // run.
    if (!injectionDone) {
      injectionDone = true;
      FeedSearchFragment_GeneratedInjector injector = ((FeedSearchFragment_GeneratedInjector) generatedComponent());
      // The cast is unchecked and holds only when the runtime object is a FeedSearchFragment.
      FeedSearchFragment uncheckedFragment = (FeedSearchFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFeedSearchFragment(uncheckedFragment);
    }
  }

  private boolean injectionDone;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // When there is no base context, this returns null unless the flag is set; otherwise it falls
    // through to the wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone get a component-aware context instead of the plain one.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
