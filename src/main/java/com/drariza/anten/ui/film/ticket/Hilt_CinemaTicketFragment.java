/*
 * Gives CinemaTicketFragment Hilt injection over NewBaseFragment. The first attach wraps the host
 * context and injects through CinemaTicketFragmentInjector, taken from a FragmentComponentManager
 * built lazily under a lock. getContext and layout inflation then work through Hilt context
 * wrappers, and view model creation goes through Hilt's default factory. Because the wrapper and
 * injected flag outlive detach, a second attach must come from the same activity.
 */
package com.drariza.anten.ui.film.ticket;

import viewmodel.BaseViewModel;

import L4.CinemaTicketFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drariza.anten.ui.base.NewBaseFragment;

/**
 * A fragment with Hilt injection using the original base class. To be extended by {@link
 * CinemaTicketFragment}. Do not extend this directly.
 */
public abstract class Hilt_CinemaTicketFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends NewBaseFragment<VM, DB>
        implements GeneratedComponentManager {
    /**
     * Kept after detach; its activity is what a later onAttach(Activity) compares against.
     */
    private ContextWrapper contextWrapper;

    private boolean contextIsLegacy;

    /**
     * Volatile so the unlocked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContext() {
        // Runs its body once; later calls, such as from the second onAttach overload or
        // getContext, reuse the wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsLegacy = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager, creating it once. */
    public final FragmentComponentManager componentManager() {
        // Locks only while the manager is missing and rechecks inside, so concurrent first calls
        // still create a single manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /** Creates the component manager. Subclasses may override this. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Inject the Fragment when the Context is first attached. */
    protected void injectOnce() {
        if (!injected) {
            // Flag first, then inject, so a later attach finds it set; the casts assume the
            // component is a CinemaTicketFragmentInjector and this object a CinemaTicketFragment.
            injected = true;
            ((CinemaTicketFragmentInjector) generatedComponent())
                    .injectCinemaTicketFragment(UnsafeCasts.<CinemaTicketFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Stops reuse across activities: if a wrapper is stored, its activity must be the one now
        // attaching, else the check fails.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null before attach because contextIsLegacy is still false; under the legacy flag
        // the wrapper keeps coming back after detach.
        if (super.getContext() == null && !contextIsLegacy) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself so inflated views can reach the
        // fragment's component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
