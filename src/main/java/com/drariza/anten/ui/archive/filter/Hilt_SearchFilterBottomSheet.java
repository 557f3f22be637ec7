package com.drariza.anten.ui.archive.filter;

import viewmodel.BaseViewModel2;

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

import app.ui.di.SearchFilterInjector;

/**
 * Injecting base for the search filter bottom sheet. It follows the same one-time injection and
 * single-wrapper rules.
 */
public abstract class Hilt_SearchFilterBottomSheet<VM extends BaseViewModel2, DB extends o_2> extends NewBaseBottomSheetDialog<VM, DB>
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
    // Re-attaching is allowed only with the same activity, because the wrapper built at first
    // attach is reused.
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
      // The fallback flag is computed from the same base context as the wrapper, and only once.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.j0(), this);
      hasContextFallback = U7.a_2.a(super.j0());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // This is lazy, thread-safe creation of a single component manager per instance.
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
      // Setting this first guarantees the component's inject runs a single time per instance.
      injected = true;
      ((SearchFilterInjector) this.e()).inject(((SearchFilterBottomSheet) UnsafeCasts.unsafeCast(this)));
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
    // The clone lets inflated filter views resolve through the component-aware context.
    return inflater.cloneInContext(
        FragmentComponentManager.c(inflater, this)
    );
  }
}
