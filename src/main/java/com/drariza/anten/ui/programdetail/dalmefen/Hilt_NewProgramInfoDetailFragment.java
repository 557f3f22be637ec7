/*
 * Connects a fragment base class to Hilt. Each onAttach overload calls super first, then
 * ensureContext to wrap the host context once, then inject, which fetches the component through
 * the lazily built manager and hands this fragment to onDetailReady a single time. getContext
 * returns that cached wrapper. The layout inflater is cloned onto a wrapper of its own, and view
 * models come through Hilt's fragment factory.
 */
package com.drariza.anten.ui.programdetail.dalmefen;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import com.drariza.anten.ui.base.NewBaseFragment;

import dalmefen.card.DetailListener;

@SuppressWarnings("unchecked")
public abstract class Hilt_NewProgramInfoDetailFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB> implements GeneratedComponentManager {
  /** Context wrapper returned by {@link #getContext()}. */
  private ContextWrapper baseContext;

  /**
   * When set, {@link #getContext()} returns {@link #baseContext} even while the fragment has no context.
   */
  private boolean contextInjectable;

  /**
   * Volatile so that a manager published by one thread is seen by other threads on the unlocked
   * fast path of getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so an instance that is attached again keeps its first injection.
   */
  private boolean injected = false;

  /**
  * Invoked to make sure the wrapped {@link ContextWrapper} is available when
  * we need it, eg. in onAttach().
  */
  private void ensureContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
  if (componentManager == null) {
    synchronized (componentLock) {
      // Rechecked under the lock so that two threads which both saw null build only one manager.
      if (componentManager == null) {
        componentManager = createComponentManager();
      }
    }
  }
  return componentManager;
}

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
  * Invoked in onAttach() to inject this fragment once.
  */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DetailListener) generatedComponent()).onDetailReady((NewProgramInfoDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper baseContext = this.baseContext;
    // Fails when a fragment that already has a wrapper is attached to an activity other than its
    // wrapper's. A first attach passes because baseContext is still null.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContext();
    inject();
  }

  /**
   * ensureContext and inject both stop after their first run, so reaching them from both overloads
   * injects only once.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment with the flag false gives null. Once a wrapper exists and the
    // flag is true, that wrapper is returned even without a plain context.
    if (super.getContext() == null && !contextInjectable) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Use the default inflater but wrapped in the component's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
