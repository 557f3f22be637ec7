/*
 * Base fragment that adds Hilt injection to MovieFragment on top of NewBaseFragment. The first
 * attach builds a context wrapper around the host context and injects the fragment through the
 * ScoreBlinkConfig component, guarded so it happens at most once per instance. The component
 * manager is created lazily and shared by all callers. The context, the layout inflater and the
 * default ViewModel factory are all routed through Hilt so lookups made from this fragment use its
 * component.
 */
package com.drariza.anten.ui.film;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import scroll.ScoreBlinkConfig;

import viewmodel.BaseViewModel2;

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

import com.drariza.anten.ui.base.NewBaseFragment;

public abstract class Hilt_MovieFragment<VM extends BaseViewModel2, DB extends ViewDataBinding>
      extends NewBaseFragment<VM, DB>
      implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;

   private boolean hasDefaultContext;

   /**
    * Double-checked locking on componentLock: the volatile read avoids the lock once a manager
    * exists, and the re-check inside the lock prevents two managers being created by racing
    * threads.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   private boolean injected = false;

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Stored alongside the wrapper and consulted by getContext when the fragment is detached.
         this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectOnce() {
      if (!this.injected) {
         // Flipped before the call, so a repeated onAttach skips injection.
         this.injected = true;
         ((ScoreBlinkConfig) this.generatedComponent()).injectMovieFragment((MovieFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // The check passes on first attach, when no wrapper exists, and on re-attach to the same
      // activity; a different activity makes it throw.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      // Null is returned only before any host context exists and while the flag is false; in every
      // other case the Hilt wrapper is returned.
      if (super.getContext() == null && !this.hasDefaultContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Wrapping the cloned inflater lets views inflated by this fragment resolve through its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
