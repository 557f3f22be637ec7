/*
 * Hilt base class for the TV activation fragment. The first onAttach, through either overload,
 * creates a context wrapper bound to the fragment's component and then injects members once.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out that wrapper or
 * Hilt-aware versions of the defaults. The component manager is created lazily under a lock and is
 * shared by all later calls.
 */
package com.drariza.anten.ui.tvactivation;

import activationinjection.TvActivationFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drariza.anten.ui.base.NewBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.BaseViewModel2;

public abstract class Hilt_TvActivationFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean requiresContextWrapper;

    /**
     * Double-checked locking over the volatile field: the unlocked test keeps later calls cheap,
     * and the locked test ensures only one manager is ever created.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. A different
        // activity means the fragment outlived its host, and the check fails.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With the context fix enabled, a detached fragment returns null like a plain fragment.
        // With the fix disabled, the wrapper is returned even without a host context.
        if (super.getContext() == null && !this.requiresContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    protected void injectIfNeeded() {
        // Setting the flag first makes injection happen once per fragment instance. The unchecked
        // cast needs the runtime class to be TvActivationFragment.
        if (!this.injected) {
            this.injected = true;
            ((TvActivationFragment_GeneratedInjector) generatedComponent()).injectTvActivationFragment((TvActivationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
