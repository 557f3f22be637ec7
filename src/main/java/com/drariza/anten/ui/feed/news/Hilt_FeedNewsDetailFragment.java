/*
 * Connects a news detail fragment to Hilt's dependency graph before the fragment's own code runs.
 * On either onAttach overload it creates a wrapped context once, then injects once through a
 * component obtained lazily from a FragmentComponentManager. getContext and the layout inflater
 * return wrapped contexts, so views and lookups can reach the component. The default ViewModel
 * factory is routed through Hilt's factories.
 */
package com.drariza.anten.ui.feed.news;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drariza.anten.ui.base.NewBaseFragment;

import app.feed2.FeedNewsDetailFragmentInjector;

public abstract class Hilt_FeedNewsDetailFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB> implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   /**
    * Read once from the base context; when true, getContext keeps returning the wrapper even after
    * the base context becomes null.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Guards inject so that repeated attaches do not inject a second time.
    */
   private boolean injected = false;

   /**
    * Runs only while contextWrapper is null, so the first attach fixes both the wrapper and the
    * flag, and later calls reuse them.
    */
   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    * check inside the lock stops two threads from each creating a manager.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable hook for supplying a different manager; componentManager calls it at most once
    * per instance.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The flag is set before injecting, so if injection throws it is not attempted again on a later
    * attach. The cast assumes the component implements FeedNewsDetailFragmentInjector and that
    * this object is a FeedNewsDetailFragment.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((FeedNewsDetailFragmentInjector)this.generatedComponent()).inject((FeedNewsDetailFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // Fails when an earlier wrapper belongs to a different activity, as when the same fragment
      // instance is reattached elsewhere; the first attach passes because the wrapper is still
      // null.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      // This overload skips the same-activity check and only creates the wrapper and injects.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      // Returns null once the fragment has no base context unless the fix is disabled; otherwise
      // it returns the component-aware wrapper, creating it if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapper, so views inflated for this fragment get a context that
      // can reach the component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
