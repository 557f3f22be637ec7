/*
 * Connects the password bottom-sheet dialog to Hilt: on attach it wraps the host context, lazily
 * creates one component manager for the fragment and injects the PasswordFragment subclass once.
 * getContext, the layout inflater and the default view-model factory each return component-aware
 * versions, so views and view models built through them can reach the fragment's component.
 * getContext must build the wrapper before returning it, and injection relies on the manager that
 * the first componentManager call creates.
 */
package com.drariza.anten.ui.login.password;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import passwordinjection.PasswordFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PasswordFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB> implements GeneratedComponentManager {

   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked creation in componentManager hands other threads a fully
    * constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Flipped before injecting so that both onAttach overloads, or a repeated attach, inject only
    * once.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      // Only the first call builds the wrapper and reads the fix flag; later attaches reuse both.
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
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

   protected void injectIfNeeded() {
      if (!injected) {
         // The cast assumes the concrete class is PasswordFragment, and any other subclass fails
         // at this call.
         injected = true;
         ((PasswordFragmentInjector) generatedComponent()).injectPasswordFragment(((PasswordFragment) UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // Attaching again to a different activity fails here, since the kept wrapper would still
      // refer to the earlier one.
      Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      injectIfNeeded();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      // Before attach, and after detach unless the fix is disabled, returns null rather than
      // wrapping a null context.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      this.initContextWrapper();
      return contextWrapper;
   }

   @Override
   public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      android.view.LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
      return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
   }

}
