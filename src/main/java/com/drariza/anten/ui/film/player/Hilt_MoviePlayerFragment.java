/*
 * Gives MoviePlayerFragment Hilt injection on top of NewBaseFragment. On attach it wraps the host
 * context, builds a FragmentComponentManager on first use, and injects the fragment once through
 * the component's bindFragment method. That same wrapper is returned by getContext and used for
 * inflation, and view models come from Hilt's default factory. The wrapper and injected flag are
 * never reset, so the fragment may only reattach to the same activity.
 */
package com.drariza.anten.ui.film.player;

import viewmodel.BaseViewModel;

import app.player.ads.FragmentBinder;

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
 * MoviePlayerFragment}. Do not extend this directly.
 */
public abstract class Hilt_MoviePlayerFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends NewBaseFragment<VM, DB>
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean contextIsLegacy;

    /**
     * Volatile so a thread reading it outside the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContext() {
        // The null check makes repeat calls do nothing, since both onAttach overloads may run
        // during one attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsLegacy = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager, creating it once. */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read skips the lock once the manager is built, and the
        // inner check stops two racing threads from each creating a manager.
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
            // Set before injecting so later attaches skip injection; the casts need the component
            // to expose bindFragment and this object to be a MoviePlayerFragment.
            injected = true;
            ((FragmentBinder) generatedComponent())
                    .bindFragment(UnsafeCasts.<MoviePlayerFragment>unsafeCast(this));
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

        // A repeat attach must come from the activity behind the stored wrapper, or the check
        // fails, since that wrapper would still point at the old host.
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
        ensureContext();
        injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null and contextIsLegacy is still false, so this
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !contextIsLegacy) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so views inflated here see this fragment's
        // component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
