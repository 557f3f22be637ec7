/*
 * Gives SearchMovieFragment Hilt injection on top of NewBaseFragment. Attaching creates a context
 * wrapper, then casts the component from a lazily built FragmentComponentManager to
 * SearchMovieFragmentInjector and injects the fragment a single time. getContext hands back that
 * wrapper, inflation runs through a wrapper too, and view models come from Hilt's default factory.
 * Nothing resets the wrapper or the injected flag, so a reattach must be to the same activity.
 */
package com.drariza.anten.ui.film.search;

import viewmodel.BaseViewModel2;

import K4.SearchMovieFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

/**
 * A fragment with Hilt injection using the original base class. To be extended by {@link
 * SearchMovieFragment}. Do not extend this directly.
 */
public abstract class Hilt_SearchMovieFragment<VM extends BaseViewModel2, DB extends ViewDataBinding>
        extends NewBaseFragment<VM, DB>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Made from the first host context seen and kept after detach, so later getContext calls
     * return this same object.
     */
    private ContextWrapper contextWrapper;

    private boolean contextIsLegacy;

    /**
     * Volatile, which the double-checked locking in componentManager needs to publish the manager
     * safely.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Set true before injection, so each later attach skips it.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsLegacy = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager, creating it once. */
    public final FragmentComponentManager componentManager() {
        // Unlocked fast path once the manager exists; the locked recheck keeps two threads from
        // creating two managers.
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
            // The casts hold only if the component implements the injector and this object is a
            // SearchMovieFragment, as the class comment requires.
            injected = true;
            ((SearchMovieFragmentInjector) generatedComponent())
                    .injectSearchMovieFragment(UnsafeCasts.<SearchMovieFragment>unsafeCast(this));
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

        // Compares the activity behind any earlier wrapper with the one now attaching; a different
        // activity fails the check with the message shown.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These calls may find the work already done by the Activity overload during
        // super.onAttach; the null check and flag make them no-ops then.
        ensureContext();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // contextIsLegacy stays false until ensureContext runs, so this yields null before the
        // first attach; once the legacy flag is set, the wrapper keeps coming back after detach.
        if (super.getContext() == null && !contextIsLegacy) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself so inflated views can reach this
        // fragment's component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
