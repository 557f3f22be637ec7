/*
 * Sets up field injection for ProfileFragment on top of the profile base. On attach it checks that
 * the fragment is not being reattached to another activity. It then wraps the fragment's context
 * once in a component-aware wrapper and injects exactly once through the profile entry point.
 * getContext and the layout inflater hand out that wrapper, so views and lookups reach this
 * fragment's component. The default view-model factory is routed through
 * DefaultViewModelFactories, and one lazily created component manager serves all these paths.
 */
package com.drariza.anten.ui.profile;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


/**
 * Base for ProfileFragment that injects its fields through a fragment component created lazily.
 */
public abstract class Hilt_ProfileFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends BaseViewModelFragment<VM, DB> implements GeneratedComponentManager {

    /**
     * Built once by injectContextIfNeeded and then reused; getContext returns it in place of the
     * plain context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContext;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation hands other threads a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Makes inject idempotent: both onAttach overloads call inject, so a single attach may reach
     * it twice.
     */
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper context bound to this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the wrapped component context on first use.
    private void injectContextIfNeeded() {
        if (componentContext == null) {
            // Wraps the superclass context so lookups reach this fragment's component.
            // disableGetContext is read only here, once, alongside the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: only one manager is ever created per instance.
     */
    public final FragmentComponentManager getComponentManager() {
        // The unlocked first check avoids taking the lock on every call once the manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        // A subclass may override this to supply its own manager; getComponentManager calls it at
        // most once per instance.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Both inject and outside lookups go through here, so they share the one manager and its
        // component.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before injectContextIfNeeded, so null means this is the first attach.
        ContextWrapper wrappedContext = componentContext;
        // Fails when the fragment is attached again to a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        injectContextIfNeeded();
        // Runs after the wrapper exists. The injected flag makes repeats from either attach path
        // no-ops.
        inject();
    }

    /**
     * Injects the fields of this instance, typed as ProfileFragment, through the component's
     * profile entry point; later calls do nothing.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call cannot inject twice.
            injected = true;
            ((profile.ProfileEntryPoint) generatedComponent()).inject((ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories as the one it builds on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null while the superclass has no context unless the fix flag is disabled. The flag is
        // false before the first attach, so null then.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectContextIfNeeded();
        // Any non-null context returned here is the wrapper, because disableGetContext only
        // becomes true after the wrapper has been created.
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Takes the same steps as onAttach(Activity) but without the reattach check; the injected
        // flag stops a second injection.
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }
}
