/*
 * Gives a data-binding fragment base Hilt injection for ArchiveFragment. Attaching wraps the host
 * context, then asks the lazily created FragmentComponentManager for its component and injects the
 * fragment exactly once. Afterwards getContext returns that wrapper, layout inflation runs through
 * a second wrapper around the inflater, and ViewModels come from Hilt's fragment factory wrapped
 * around the base factory. The order matters: the wrapper is set up before injection, and the
 * guards on contextWrapper and injected make repeated attaches harmless.
 */
package com.drariza.anten.ui.archive;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import l4.ArchiveFragmentInjector;

public abstract class Hilt_ArchiveFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper from Hilt's flag. It lets getContext return the wrapper even
   * when the base context is null.
   */
  private boolean hasContextFallback;

  /**
   * volatile so the unlocked null check in getComponentManager sees a manager only after it is
   * fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a retained fragment is re-attached to an activity other than the one its existing
    // wrapper points to. A null wrapper means this is the first attach, so it passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  private void initContext() {
    // The guard makes the wrapper a one-time value, built from whatever base context exists on the
    // first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Locking only when the field is null keeps later calls lock-free while still creating just
      // one manager.
      synchronized (componentLock) {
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

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so the second onAttach call a fragment can receive does not
      // inject again.
      injected = true;
      ((ArchiveFragmentInjector) this.generatedComponent()).inject(((ArchiveFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Without an attached base context, only hand out the wrapper when the flag allows it
    if (super.getContext() == null && !hasContextFallback) {
      return null;
    }
    // Builds the wrapper if an earlier attach has not, and then returns the same instance on every
    // call.
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapped around the original inflater, so views it creates
    // can reach this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }
}
