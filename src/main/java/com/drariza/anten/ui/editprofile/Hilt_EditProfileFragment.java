/*
 * Makes a bottom-sheet dialog fragment injectable by Hilt as EditProfileFragment. A single lazily
 * created component manager supplies the component for both generatedComponent and inject. When
 * the fragment attaches, its context is wrapped once and the fragment is injected through the
 * editprofiledi injector. The same wrapper is returned by getContext and used for the layout
 * inflater, and the default ViewModel factory is wrapped by Hilt. Subclasses must be
 * EditProfileFragment, because inject casts this to it.
 */
package com.drariza.anten.ui.editprofile;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

public abstract class Hilt_EditProfileFragment<VM extends BaseViewModel2, DB
    extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB> implements
    GeneratedComponentManager {
  /**
   * Volatile makes the double-checked creation in getComponentManager publish a fully built
   * manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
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

  /**
   * Builds the wrapper and reads the fix flag only while no wrapper exists; after that both stay
   * fixed for this instance.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // checkState throws if a wrapper from an earlier attach belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper for this fragment, so inflated views can reach
    // its component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Returns null both before the first attach and after detach, unless the fix is disabled; in
    // that case the old wrapper is kept.
    if (super.getContext() == null && !hasCachedContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix in initContext; true keeps getContext returning the wrapper
   * after detach.
   */
  private boolean hasCachedContext;

  protected void inject() {
    if (!injected) {
      // Set first so that a second onAttach, or both overloads in one attach, cannot inject twice.
      injected = true;
      ((editprofiledi.EditProfileFragmentInjector) generatedComponent()).injectEditProfileFragment((EditProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;
}
