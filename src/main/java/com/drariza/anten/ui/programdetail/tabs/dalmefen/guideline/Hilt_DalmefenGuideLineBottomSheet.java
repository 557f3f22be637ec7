/*
 * Adds dependency-injection wiring to a bottom sheet built on NewBaseBottomSheetDialog. Either
 * onAttach overload first builds a wrapped context once, then passes the sheet to a lazily created
 * component through injectIfNeeded, at most once per instance. getContext and onGetLayoutInflater
 * return wrappers tied to this fragment through FragmentComponentManager, so inflated views
 * resolve against them. getDefaultViewModelProviderFactory lets the library's fragment factory
 * wrap the parent's default factory.
 */
package com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline;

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

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import app.ui.guideline.DalmefenGuideLineListener;

import viewmodel.BaseViewModel2;

public abstract class Hilt_DalmefenGuideLineBottomSheet<VM extends BaseViewModel2, DB extends ViewDataBinding>
    extends NewBaseBottomSheetDialog<VM, DB>
    implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    /**
     * The body runs only while contextWrapper is null, so the wrapper and disableGetContext are
     * both taken from the first base context seen and are never rebuilt.
     */
    private void initContextOnce() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so that the unlocked read in componentManager sees a fully constructed manager
     * written by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check, under the lock,
        // stops two threads that both saw null from creating two managers.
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
     * Overridable hook that componentManager calls at most once per instance, while holding
     * componentManagerLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before the component call, so a second onAttach, or both overloads
        // firing on one attach, will not repeat it.
        if (!injected) {
            injected = true;
            ((DalmefenGuideLineListener) generatedComponent())
                .onGuideLineSheet(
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
        // Passes on the first attach, when there is no wrapper yet. On a later attach it requires
        // the same activity, because initContextOnce never replaces the wrapper built for the
        // first one.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the activity check but shares the same once-only setup as the
        // Activity overload.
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
        // Before attach or after detach, this returns null rather than the old wrapper, unless the
        // flag read in initContextOnce disabled that behaviour. In that case the first wrapper
        // keeps being returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent's inflater into a context wrapper bound to this fragment, so views it
        // creates see that wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
