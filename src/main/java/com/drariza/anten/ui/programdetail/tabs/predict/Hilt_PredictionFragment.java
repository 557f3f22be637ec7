/*
 * Gives a NewBaseFragment subclass the same injection setup as the other component-backed screens.
 * On attach, a context wrapper is built once from the first base context and the fragment is then
 * handed to PredictionFragmentComponent at most once. The component manager is created lazily with
 * double-checked locking. getContext and onGetLayoutInflater both return wrappers tied to this
 * fragment, and getDefaultViewModelProviderFactory delegates to the library's fragment factory
 * around the parent's.
 */
package com.drariza.anten.ui.programdetail.tabs.predict;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import ui.predict.PredictionFragmentComponent;

import viewmodel.BaseViewModel2;

public abstract class Hilt_PredictionFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB>
    implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    /**
     * Guarded by the null check, so later attaches keep the wrapper and the disableGetContext
     * value from the first call.
     */
    private void initContextOnce() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile is needed for the unlocked first check in componentManager to be correct across
     * threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only a thread that still sees null inside the lock creates the
        // manager, so every caller gets the same instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Invoked at most once per fragment, under componentManagerLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // Setting the flag before the call means injectPredictionFragment runs once even when both
        // onAttach overloads are invoked.
        if (!injected) {
            injected = true;
            ((PredictionFragmentComponent) generatedComponent()).injectPredictionFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Reattaching to a different activity fails here with IllegalStateException, since the
        // cached wrapper still belongs to the first activity.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // No activity comparison is done on this path; the injected flag alone prevents repeat
        // injection.
        super.onAttach(context);
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
            .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no base context and the flag is false. Otherwise it
        // returns the cached wrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that inflated views get this fragment's wrapped context instead of
        // the bare activity context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
