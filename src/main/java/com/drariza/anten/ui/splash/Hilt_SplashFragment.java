/*
 * Adds Dagger Hilt injection to a splash fragment built on NewBaseFragment. On attach it wraps the
 * host context with FragmentComponentManager, then injects SplashFragment once through the
 * SplashFragmentInjector taken from a lazily created component. getContext, the layout inflater
 * and the default view model factory all go through that same wrapper and component, so views and
 * view models see one injected graph.
 */
package com.drariza.anten.ui.splash;

import viewmodel.BaseViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import splash.SplashFragmentInjector;

public abstract class Hilt_SplashFragment<VM extends BaseViewModel2, DB extends ViewDataBinding> extends NewBaseFragment<VM, DB> implements GeneratedComponentManagerHolder {

    /**
     * Built once from the attached context; getContext and both onAttach overloads reuse it after
     * that.
     */
    private ContextWrapper componentContext;

    /**
     * Copies the flag read when the wrapper is built. When true, getContext keeps returning the
     * wrapper after the superclass context becomes null. It is only set together with
     * componentContext, so a true value means the wrapper already exists.
     */
    private boolean isInjectedContext;

    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that repeated attach calls inject only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: once the field is set, the fast path skips the lock. The second
     * check inside the lock stops two racing threads from each building a manager.
     */
    public final FragmentComponentManager componentManager() {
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
     * Create the FragmentComponentManager instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a call that throws is not retried on a
            // later attach.
            injected = true;
            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper left from an earlier attach must belong to this same activity, or the state
        // check throws. A fragment kept across hosts therefore cannot carry its old component into
        // a new activity.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after super.onAttach, so super.getContext() is non-null when it is wrapped, and
        // before inject, the same order as in the Context overload.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // If both overloads run during one attach, the null check in initializeComponentContext
        // and the injected flag make the second pass do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt as the fallback for view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with the flag false. Otherwise it builds the wrapper
        // lazily or returns the existing one.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of itself, so views inflated here get a context
        // tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
