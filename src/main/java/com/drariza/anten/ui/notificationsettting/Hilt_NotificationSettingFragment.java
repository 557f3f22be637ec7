/*
 * Gives a bottom-sheet dialog fragment Dagger Hilt injection. Attaching creates a context wrapper
 * bound to this fragment and then performs a single injection from a component owned by a lazily
 * created FragmentComponentManager. getContext hands out that same wrapper, the layout inflater is
 * cloned around a fragment-bound wrapper, and the view model factory is routed through the
 * component first.
 */
package com.drariza.anten.ui.notificationsettting;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

public abstract class Hilt_NotificationSettingFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB> implements GeneratedComponentManager {

    /**
     * Volatile so the lock-free read in getComponentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Kept for the fragment's lifetime; a reattach to another activity is rejected in
     * onAttach(Activity).
     */
    private ContextWrapper componentContext;
    private boolean disableGetContext;

    private final Object componentLock = new Object();

    /**
     * Flipped before the injector runs, so repeated attach callbacks, or a failing injection,
     * never inject twice.
     */
    private boolean injected = false;

    // Creates the wrapped component context on first use.
    private void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads super.getContext(), which is only non-null once super.onAttach has run.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock, so concurrent first callers share one manager.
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
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when the fragment is attached again to a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContextIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Requires this instance to be a NotificationSettingFragment and the component to
            // implement NotificationSettingFragmentInjector, or the cast fails.
            injected = true;
            ((notificationsettingdi.NotificationSettingFragmentInjector) generatedComponent()).inject((NotificationSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models the component knows come from it; others fall back to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // When detached this yields null, unless the flag disabled the check; then the wrapper
        // created earlier is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectContextIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone lets views inflated here reach this fragment's component through their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
