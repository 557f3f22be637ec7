/*
 * Wires the program info fragment into Hilt dependency injection. A FragmentComponentManager is
 * created lazily and supplies the component. Both onAttach overloads wrap the host context once
 * and inject the fragment a single time. getContext, the layout inflater and the default
 * view-model factory then all hand out Hilt-aware versions built on that wrapped context.
 */
package com.drariza.anten.ui.programdetail.tabs.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.drariza.anten.ui.base.NewBaseFragment;
import com.drariza.anten.viewmodel.base.NewBaseViewModel;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.ProgramInfoFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProgramInfoFragment<VM extends NewBaseViewModel<?, ?>, DB extends ViewDataBinding>
    extends BasePlayerFragment<VM, DB>
    implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in getComponentManager never lets another thread see a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads can run for one attach, so this flag keeps injection to one pass.
   */
  private boolean injected = false;

  // Lets getContext() return the wrapped context even when the base context is null.
  private boolean disableGetContextFix;

  /**
   * Creates the component manager for this fragment. Subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  /**
   * Builds the wrapper only on first use, and reads the fix flag from the same base context.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The context wrapper given out by this fragment, created once from the base context.
   */
  private ContextWrapper componentContext;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity, since the cached wrapper would still point
    // at the first one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix flag is set, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this inflater see the Hilt context wrapper rather than the plain one.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment from the generated component, only once. Called from both
   * onAttach overloads.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the injection call, so a failing injection is not retried on a later attach.
      injected = true;
      ((ProgramInfoFragmentInjector) generatedComponent())
          .injectProgramInfoFragment(
              (ProgramInfoFragment)
                  UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-injected view models can be created, with the base factory
    // as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
