/*
 * Adds Dagger Hilt injection to a subscriptions list shown as a bottom sheet built on
 * NewBaseBottomSheetDialog. The first attach wraps the host context with FragmentComponentManager
 * and injects SubscriptionsListFragment once, using a SubscriptionsListFragmentInjector from a
 * component created lazily under a lock. The same wrapper backs getContext and the layout
 * inflater, and the default view model factory goes through Hilt with the superclass factory as
 * its fallback.
 */
package com.drariza.anten.ui.subscriptionlist;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import subscriptions.SubscriptionsListFragmentInjector;

public abstract class Hilt_SubscriptionsListFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB> implements GeneratedComponentManagerHolder {
    /**
     * Created once on first attach or first non-null getContext, and reused from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the flag read when the wrapper is built. It is only set alongside componentContext, so
     * a true value means the wrapper exists.
     */
    private boolean isInjectedContext;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Limits inject() to a single run per instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once set, the fast path avoids the lock. The inner check stops
        // two threads that both saw null from creating two managers.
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
            // Setting the flag before the call means an injection that throws is not repeated on a
            // later attach.
            this.injected = true;
            ((SubscriptionsListFragmentInjector)this.generatedComponent()).injectSubscriptionsListFragment((SubscriptionsListFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must resolve to this same activity, otherwise the
        // state check throws. A kept dialog fragment therefore cannot reuse its old component in a
        // new host.
        ContextWrapper wrappedContext = this.componentContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach so there is a superclass context to wrap, and before inject.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // If both overloads run during one attach, the null check and the injected flag make the
        // second pass do nothing.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt resolves view models it provides and hands any others to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext = false;
        Context context;
        // Returns null only when the superclass has no context and the flag is false. With the
        // flag true, the earlier wrapper keeps being returned after detach.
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
        // this dialog's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
