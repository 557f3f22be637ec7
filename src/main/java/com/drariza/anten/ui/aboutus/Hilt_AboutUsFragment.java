/*
 * Adds Hilt injection to a bottom-sheet dialog base. On attach it wraps the host context and then
 * injects AboutUsFragment once, through the component held by a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so lookups and inflated views resolve against its component, and the default ViewModel
 * factory goes through Hilt's fragment factory. initContext must run before inject, and both
 * tolerate a second attach because each guards on its own field.
 */
package com.drariza.anten.ui.aboutus;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import i4.AboutUsFragmentInjector;

public abstract class Hilt_AboutUsFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Read from Hilt's flag on the base context, once, when the wrapper is first built. getContext
   * consults it when no base context is attached.
   */
  private boolean hasContextFallback;

  /**
   * volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper built around one activity must not be reused with another, so a re-attach to a
    // different activity fails this check. The first attach, with a null wrapper, always passes.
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
    // Only the first call builds the wrapper, so later attaches keep the context from the first
    // one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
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
    // The flag is set before the injector call, so a repeated attach never injects twice.
    if (!injected) {
      injected = true;
      ((AboutUsFragmentInjector) this.generatedComponent()).inject(((AboutUsFragment) UnsafeCasts.unsafeCast(this)));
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
    // Once the wrapper exists, every call returns that same instance.
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper around itself, so views it inflates see a context that
    // carries this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }
}
