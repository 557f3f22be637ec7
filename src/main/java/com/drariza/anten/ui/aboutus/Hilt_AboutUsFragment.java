package com.drariza.anten.ui.aboutus;

import B5.BaseViewModel2;

import Y7.FragmentComponentManager;

import a8.Preconditions;
import a8.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.o_2;
import androidx.lifecycle.Y_2;

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import i4.AboutUsFragmentInjector;

/**
 * Injecting base for the about-us bottom sheet. It owns a lazily built component manager and a
 * wrapped context, and it injects the concrete AboutUsFragment exactly once.
 */
public abstract class Hilt_AboutUsFragment<VM extends BaseViewModel2, DB extends o_2> extends NewBaseBottomSheetDialog<VM, DB>
    implements a8.b_2 {
  private ContextWrapper contextWrapper;

  private boolean hasContextFallback;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void g1(Activity activity) {
    super.g1(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is only allowed when it comes from the same activity as the first. The
    // wrapper is built once, so a new activity would leave it holding the old one.
    Preconditions.c(
        contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    initContext();
    inject();
  }

  @Override
  public void h1(Context context) {
    super.h1(context);
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // This runs only while no wrapper exists. Later calls keep the first wrapper and the flag
      // computed alongside it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.j0(), this);
      hasContextFallback = U7.a_2.a(super.j0());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // This is double-checked locking: the volatile field plus the lock let concurrent callers
    // share one manager.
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
    if (!injected) {
      // The flag is set before injecting, so attach callbacks that run later skip the injection.
      injected = true;
      ((AboutUsFragmentInjector) this.e()).inject(((AboutUsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public Y_2.c_2 i() {
    return X7.a_2.b(this, super.i());
  }

  @Override
  public Context j0() {
    // Without an attached base context, only hand out the wrapper when the flag allows it
    if (super.j0() == null && !hasContextFallback) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater t1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.t1(savedInstanceState);
    // The inflater is cloned so that inflated views see the component-aware context rather than
    // the plain one.
    return inflater.cloneInContext(
        FragmentComponentManager.c(inflater, this)
    );
  }
}
