package com.drariza.anten.ui.login;

import viewmodel.BaseViewModel2;

import managers.FragmentComponentManager;

import internal.GeneratedComponent;
import internal.Preconditions;
import internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.databinding.o_2;
import androidx.lifecycle.Y_2;

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import contexts.ContextUtils;
import logininjection.LoginFragmentInjector;
import viewmodelfactories.HiltViewModelFactory;

/**
 * Base for LoginFragment that builds the injection component lazily and injects the fragment once,
 * on the first attach.
 */
public abstract class Hilt_LoginFragment<VM extends BaseViewModel2, DB extends o_2> extends NewBaseBottomSheetDialog<VM, DB> implements GeneratedComponent {

   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   private void initContextWrapper() {
      if (contextWrapper == null) {
         // The wrapper is made once from the first attached context and is kept for later calls.
         contextWrapper = FragmentComponentManager.createContextWrapper(super.j0(), this);
         disableGetContextFix = ContextUtils.disablesGetContextFix(super.j0());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         // Double-checked locking on the volatile field ensures only one manager is created even
         // if threads race.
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
         // Set before injecting so a second attach callback cannot inject again.
         injected = true;
         ((LoginFragmentInjector) generatedComponent()).injectLoginFragment(((LoginFragment) UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public void g1(Activity activity) {
      super.g1(activity);
      ContextWrapper wrapper = contextWrapper;
      // Reattaching to a different activity would leave the stored wrapper pointing at the old
      // one, so it fails fast.
      Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      injectIfNeeded();
   }

   @Override
   public void h1(Context context) {
      super.h1(context);
      this.initContextWrapper();
      injectIfNeeded();
   }

   @Override
   public Y_2.c_2 i() {
      return HiltViewModelFactory.createInternal(this, super.i());
   }

   @Override
   public Context j0() {
      // With no base context, null is returned unless the fix is disabled; then the stored wrapper
      // is returned instead.
      if (super.j0() == null && !disableGetContextFix) {
         return null;
      }
      this.initContextWrapper();
      return contextWrapper;
   }

   @Override
   public android.view.LayoutInflater t1(Bundle savedInstanceState) {
      android.view.LayoutInflater defaultInflater = super.t1(savedInstanceState);
      // The inflater is cloned over a component-aware context so inflated views can be injected
      // too.
      return defaultInflater.cloneInContext(FragmentComponentManager.createInflaterContext(defaultInflater, this));
   }

}
