/*
 * Wires Hilt injection into a bottom-sheet dialog base for SearchFilterBottomSheet. onAttach
 * builds a context wrapper and then injects through the component that a lazily created
 * FragmentComponentManager supplies. getContext and onGetLayoutInflater return wrappers bound to
 * this fragment, and the default ViewModel factory is wrapped by Hilt's fragment factory. The
 * wrapper must exist before injection, and the null and boolean guards make a second attach repeat
 * neither step.
 */
package com.drariza.anten.ui.archive.filter;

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

import app.ui.di.SearchFilterInjector;

public abstract class Hilt_SearchFilterBottomSheet<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Copied from Hilt's flag on the base context when the wrapper is first created. It decides
   * whether getContext may return the wrapper while the base context is null.
   */
  private boolean hasContextFallback;

  /**
   * volatile so a thread that skips the lock still sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper already tied to one activity cannot serve another, so re-attaching elsewhere fails
    // here. On the first attach the wrapper is null and the check passes.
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
    // Builds the wrapper only when none exists, so every later caller gets the first one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
      // Set before the injector runs, so later attaches skip injection.
      injected = true;
      ((SearchFilterInjector) this.generatedComponent()).inject(((SearchFilterBottomSheet) UnsafeCasts.unsafeCast(this)));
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
    // Creates the wrapper on demand if getContext runs before any attach has built it.
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone whose context wraps the original inflater, so inflated views
    // can resolve this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }
}
