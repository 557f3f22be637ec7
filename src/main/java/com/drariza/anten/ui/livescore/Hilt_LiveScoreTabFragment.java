/*
 * Wires Dagger Hilt into a tab fragment derived from NewBaseFragment. An attach callback creates
 * the ContextWrapper through ensureContextWrapper if it is missing, then inject() asks the
 * component from getComponentManager, cast to LiveScoreTabListener, to run onTabFragmentReady on
 * this fragment. The same wrapper backs getContext, the cloned layout inflater uses a
 * fragment-bound context, and ViewModel creation goes through Hilt's fragment factory. These paths
 * share the wrapper, the lazily built component manager and a one-shot injected flag.
 */
package com.drariza.anten.ui.livescore;

import viewmodel.BaseViewModel2;

import app.livescore.LiveScoreTabListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.drariza.anten.ui.base.NewBaseFragment;

public abstract class Hilt_LiveScoreTabFragment<VM extends BaseViewModel2, DB extends ViewDataBinding>
    extends NewBaseFragment<VM, DB>
    implements GeneratedComponentManager {

  /**
   * Stays set once built, so every later getContext call returns this instance and
   * onAttach(Activity) can tell whether the host changed.
   */
  private ContextWrapper contextWrapper;

  private boolean usesParentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Throws when a fragment that already has a wrapper attaches to a different activity; a
    // reattach to the same activity passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The wrapper exists before injection, and the injected flag limits onTabFragmentReady to one
    // call.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context that wraps the fragment rather than the
    // base inflater.
    return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }

  @Override
  public Context getContext() {
    // A null host context gives null here, except when the disabled-fix flag keeps returning the
    // cached wrapper.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The volatile field plus this second check inside the lock make racing first callers share
      // one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Marked first, so a second inject, whether from another attach or from re-entry, does
      // nothing.
      injected = true;
      ((LiveScoreTabListener) generatedComponent())
          .onTabFragmentReady(UnsafeCasts.unsafeCast(this));
    }
  }
}
