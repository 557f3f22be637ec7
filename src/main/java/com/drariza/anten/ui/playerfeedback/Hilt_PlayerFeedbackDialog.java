/*
 * Hilt base of a bottom-sheet dialog. On attach it wraps the host context in a fragment-bound
 * wrapper and then injects the subclass through CommentEntryPoint, taken from a fragment component
 * that is built lazily. The layout inflater and the default view model factory are both routed
 * through Hilt, so inflated views and view models get dependencies from the same graph. getContext
 * returns null before the first attach unless the parent-context flag is set.
 */
package com.drariza.anten.ui.playerfeedback;

import viewmodel.BaseViewModel2;

import comment.CommentEntryPoint;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

/**
 * Generated Hilt base of PlayerFeedbackDialog (missing from the tree; same shape as Hilt_PlayerFeedbackDialog):
 * attaches a per-fragment component and injects the subclass once, on its first attach.
 */
public abstract class Hilt_PlayerFeedbackDialog<VM extends BaseViewModel2, DB extends ViewDataBinding>
    extends NewBaseBottomSheetDialog<VM, DB>
    implements GeneratedComponentManager {

  /**
   * Set once on the first attach and kept; never reset.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built.
   */
  private boolean usesParentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so no other code can synchronize on it.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would keep the old wrapper and component, so a
    // second attach with another activity fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before inject, so the component is created while a host context is
    // present.
    ensureContextWrapper();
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
    // Views inflated here see the fragment's wrapper context, not the bare host context.
    return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null once detached, so callers cannot reach the old wrapper, unless the
    // parent-context flag asks for the wrapper anyway.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created from the graph, and other view models fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built once from the first host context and kept for the fragment's whole
      // life.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context the wrapper was built from.
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected, so a subclass can supply another manager. getComponentManager calls it at most
    // once.
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field makes the component manager visible to other
    // threads once it is fully built.
    if (componentManager == null) {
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
    // The first call here builds the component manager.
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so a call from both onAttach overloads injects only once.
    if (!injected) {
      injected = true;
      ((CommentEntryPoint) generatedComponent())
          .inject(UnsafeCasts.<PlayerFeedbackDialog>unsafeCast(this));
    }
  }
}
