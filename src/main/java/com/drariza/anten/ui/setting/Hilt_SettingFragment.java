/*
 * Wires dependency injection into a NewBaseBottomSheetDialog subclass that
 * SettingFragmentComponent serves. Attaching builds a context wrapper once, then calls
 * injectSettingFragment with this instance, guarded by the injected flag. The lazily built
 * component manager supplies generatedComponent. The context from getContext, the cloned layout
 * inflater and the default view-model factory are all routed through the component library's
 * helpers.
 */
package com.drariza.anten.ui.setting;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import setting.SettingFragmentComponent;

import viewmodel.BaseViewModel2;

public abstract class Hilt_SettingFragment<VM extends BaseViewModel2, DB extends ViewDataBinding>
    extends NewBaseBottomSheetDialog<VM, DB>
    implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    /**
     * Only the first call with a null wrapper does any work, so the wrapper and flag reflect the
     * first context the fragment was given.
     */
    private void initContextOnce() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so that the lock-free read in componentManager is safe against partially published
     * writes.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock keeps concurrent first callers from each creating
        // a manager.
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
     * Called lazily from componentManager, at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // Marking injected first means injectSettingFragment is not run again on a later attach or
        // from the other onAttach overload.
        if (!injected) {
            injected = true;
            ((SettingFragmentComponent) generatedComponent())
                .injectSettingFragment(
                    UnsafeCasts.unsafeCast(this));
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
        // Rejects an attach to a new activity while a wrapper from an earlier one is cached,
        // because that wrapper is never rebuilt.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // This path performs no activity check and shares the once-only context and injection
        // steps.
        super.onAttach(context);
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
            .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless disableGetContext was set true, in which case the
        // cached wrapper is returned even without a base context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper around it bound to this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
