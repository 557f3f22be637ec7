package com.drariza.anten.ui.film;

import scroll.ScoreBlinkConfig;

import viewmodel.BaseViewModel;

import U7.a_2;

import Y7.f_2;

import a8.b_2;
import a8.c_2;
import a8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drariza.anten.ui.base.NewBaseFragment;

/**
 * Base for the movie fragment. It wraps the context, injects once and supplies the view model
 * factory and inflater.
 */
public abstract class Hilt_MovieFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
      extends NewBaseFragment<VM, DB>
      implements b_2 {
   private ContextWrapper contextWrapper;

   private boolean hasDefaultContext;

   private volatile f_2 componentManager;

   private final Object componentLock = new Object();

   private boolean injected = false;

   /**
    * The wrapper is created once and reused for the fragment's lifetime.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.b(super.j0(), this);
         this.hasDefaultContext = a_2.a(super.j0());
      }
   }

   /**
    * Lazy creation under a lock. The volatile read avoids locking after the first call.
    */
   public final f_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   protected void injectOnce() {
      // The flag is set first, so attaching through both callbacks injects only once.
      if (!this.injected) {
         this.injected = true;
         ((ScoreBlinkConfig) this.e()).injectMovieFragment((MovieFragment) d_2.a(this));
      }
   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }

   @Override
   public void g1(Activity activity) {
      super.g1(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Re-attaching is allowed only with the same activity the wrapper was built for.
      c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public void h1(Context context) {
      super.h1(context);
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public ViewModelProvider.Factory i() {
      return X7.a_2.b(this, super.i());
   }

   @Override
   public Context j0() {
      // Null before attach unless a default context was recorded. Otherwise it always returns the
      // wrapper.
      if (super.j0() == null && !this.hasDefaultContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater t1(Bundle bundle) {
      LayoutInflater inflater = super.t1(bundle);
      return inflater.cloneInContext(f_2.c(inflater, this));
   }
}
