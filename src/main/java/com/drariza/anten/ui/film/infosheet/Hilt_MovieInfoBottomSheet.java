/*
 * Prepares a movie info bottom sheet for Hilt injection: it wraps the dialog fragment's context
 * and inflater in a Hilt-aware context and injects the sheet's members once on attach. The
 * component comes from a FragmentComponentManager created lazily under a lock, and the default
 * view model factory is replaced by Hilt's fragment factory built on top of the inherited one.
 * getContext hands out the same wrapper to every caller while attached.
 */
package com.drariza.anten.ui.film.infosheet;

import viewmodel.BaseViewModel2;

import infosheetinjector.MovieInfoBottomSheetInjector;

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

public abstract class Hilt_MovieInfoBottomSheet<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseBottomSheetDialog<VM, DB> implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and the fix flag are captured from the first attached context and never
        // refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        // Only the first caller to take the lock creates the manager; the volatile read outside
        // the lock avoids locking once it exists.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock){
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
        // The flag is set before the injector runs, so a nested call does nothing; the cast
        // requires the concrete object to be a MovieInfoBottomSheet.
        if (!this.injected) {
            this.injected = true;
            ((MovieInfoBottomSheetInjector)this.generatedComponent()).injectMovieInfoBottomSheet((MovieInfoBottomSheet)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        if (wrapper != null) {
            Context attachedActivity = FragmentComponentManager.findActivity((Context)wrapper);
            // A first attach has no wrapper yet and always passes; later attaches pass only if the
            // wrapper's activity is the one now given.
            sameActivity = attachedActivity == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models requested from this sheet can be built
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        Context context;
        // Returns null while detached, matching a plain fragment, unless the fix was disabled for
        // the context seen at first attach; otherwise the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.initializeComponentContext();
            context = this.contextWrapper;
        }

        return context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with the cloned inflater gives the sheet's views the Hilt-aware wrapper as
        // their context.
        return inflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
