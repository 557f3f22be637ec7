package com.drariza.anten.ui.feed;

import flags.ContextUtils;

import managers.FragmentComponentManager;

import hilt.GeneratedComponent;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import lifecycle.HiltViewModelFactory;

/**
 * Same injection scaffolding as Hilt_FeedFragment, but directly on Fragment, and it injects
 * through FeedTabInjector.
 */
public abstract class Hilt_FeedTabFragment extends Fragment implements GeneratedComponent {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_FeedTabFragment() {
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper. The onAttach check relies on it staying the
            // same.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.j0(), this);
            this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.j0());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking over a volatile field, so the manager is created once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    protected void inject() {
        // The guard matters because both onAttach overloads call inject.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FeedTabInjector) generatedComponent()).inject((FeedTabFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // hilt.GeneratedComponent
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a reattach to a different activity than the one the existing wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context j0() {
        // Mirrors the base result of null unless disableGetContextFix is set.
        if (super.j0() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater t1(Bundle bundle) {
        LayoutInflater inflater = super.t1(bundle);
        // The clone uses the component-aware wrapper, so inflated views share the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
