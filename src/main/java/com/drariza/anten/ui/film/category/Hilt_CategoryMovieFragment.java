/*
 * Base fragment that adds Hilt injection to CategoryMovieFragment on top of NewBaseFragment. When
 * the fragment attaches, it wraps the host context and injects the concrete fragment through the
 * CategoryMovieFragmentInjector component, at most once per instance. The FragmentComponentManager
 * behind that component is created lazily, once, even if several threads ask. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt, so the fragment and its
 * views resolve dependencies from its component.
 */
package com.drariza.anten.ui.film.category;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import com.drariza.anten.ui.base.NewBaseFragment;

import moviecategory.CategoryMovieFragmentInjector;

public abstract class Hilt_CategoryMovieFragment<VM extends BaseViewModel2, DB extends ViewDataBinding>
        extends NewBaseFragment<VM, DB>
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean hasDefaultContext;

    /**
     * Created lazily under componentLock; the volatile field lets later callers read it without
     * locking, and the second null check inside the lock keeps a racing thread from replacing it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Kept with the wrapper; getContext uses it to decide whether to return null before
            // there is a host context.
            this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void injectOnce() {
        if (!this.injected) {
            // Marked before injecting, so calling onAttach again does not repeat the injection.
            this.injected = true;
            ((CategoryMovieFragmentInjector) this.generatedComponent()).injectCategoryMovieFragment((CategoryMovieFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to another activity fails here with an IllegalStateException; on the
        // first attach there is no wrapper, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Yields null only when there is no host context and the flag is false; otherwise it
        // lazily builds the wrapper and returns it instead of the plain context.
        if (super.getContext() == null && !this.hasDefaultContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this cloned inflater see the wrapper as their context and so can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
