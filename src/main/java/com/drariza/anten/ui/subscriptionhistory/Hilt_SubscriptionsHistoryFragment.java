/*
 * Adds Dagger Hilt injection to a subscription history fragment built on NewBaseFragment. The
 * first attach wraps the host context with FragmentComponentManager and injects
 * SubscriptionsHistoryFragment once, using a SubscriptionsHistoryFragmentInjector from a component
 * created lazily under a lock. The same wrapper backs getContext and the layout inflater, and the
 * default view model factory goes through Hilt with the superclass factory as its fallback.
 */
package com.drariza.anten.ui.subscriptionhistory;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import history.SubscriptionsHistoryFragmentInjector;

public abstract class Hilt_SubscriptionsHistoryFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB> implements GeneratedComponentManagerHolder {
    /**
     * Created once on first attach or first non-null getContext, and reused from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the flag read when the wrapper is built. It is only ever set alongside
     * componentContext, so when it is true the wrapper exists.
     */
    private boolean isInjectedContext;
    /**
     * Volatile so the unlocked null check in componentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its body at most once per instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the field is set. The second
        // check inside the lock keeps concurrent callers from building two managers.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so an injection that throws is not attempted again
            // on a later attach.
            this.injected = true;
            ((SubscriptionsHistoryFragmentInjector)this.generatedComponent()).injectSubscriptionsHistoryFragment((SubscriptionsHistoryFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from a previous attach must resolve to this same activity, or the state
        // check throws. This stops a kept fragment from reusing its old component under a new
        // host.
        ContextWrapper wrappedContext = this.componentContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so the superclass context is available to wrap, and before
        // inject.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // When both overloads run for one attach, the null check and the injected flag turn the
        // second pass into a no-op.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies view models it knows about and falls back to the superclass factory for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext = false;
        Context context;
        // Returns null only while the superclass has no context and the flag is false. With the
        // flag true, the wrapper from the earlier attach is returned even after detach.
        if (super.getContext() != null || this.isInjectedContext) {
            hasContext = true;
        }

        if (!hasContext) {
            context = null;
        } else {
            this.initializeComponentContext();
            context = this.componentContext;
        }

        return context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of itself, so inflated views get a context tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
