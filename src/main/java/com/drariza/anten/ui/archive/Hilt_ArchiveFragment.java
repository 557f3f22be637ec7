package com.drariza.anten.ui.archive;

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

import com.drariza.anten.ui.base.NewBaseFragment;

import l4.ArchiveFragmentInjector;

/**
 * Injecting base for the archive fragment. It keeps the same attach, context and injection rules
 * as the other generated bases.
 */
public abstract class Hilt_ArchiveFragment<VM extends BaseViewModel2, DB extends o_2> extends NewBaseFragment<VM, DB>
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
    // This rejects a reattach to a different activity. The cached context wrapper would still
    // point to the first one.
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
      // The wrapper and the fallback flag are both captured on the first call only. A later base
      // context does not replace them.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.j0(), this);
      hasContextFallback = U7.a_2.a(super.j0());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The manager is created at most once, even under concurrent first access.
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
      // Marking this as done first makes the injection run once, whichever attach callback arrives
      // first.
      injected = true;
      ((ArchiveFragmentInjector) this.e()).inject(((ArchiveFragment) UnsafeCasts.unsafeCast(this)));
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
    // Returning a clone keeps the inherited inflater untouched while giving inflated views the
    // wrapped context.
    return inflater.cloneInContext(
        FragmentComponentManager.c(inflater, this)
    );
  }
}
