package com.drariza.anten.ui.programdetail.tabs.predict;

import Y7.f_2;

import a8.b_2;
import a8.c_2;
import a8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.o_2;
import androidx.lifecycle.Y_2;

import com.drariza.anten.ui.base.NewBaseFragment;

import ui.predict.PredictionFragmentComponent;

import viewmodel.BaseViewModel;

/**
 * Same setup as the other base classes: lazy component, one injection on first attach, wrapped
 * context.
 */
public abstract class Hilt_PredictionFragment<VM extends BaseViewModel, DB extends o_2> extends NewBaseFragment<VM, DB>
    implements b_2 {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    /**
     * Initialized only once; the disable flag is read from the context that was present at that
     * moment.
     */
    private void initContextOnce() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.j0(), this);
            disableGetContext = U7.a_2.a(super.j0());
        }
    }

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * The volatile read plus the synchronized second check stop two threads from each creating a
     * manager.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Injection runs at most once per instance, even though both attach overloads call this
     * method.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PredictionFragmentComponent) e()).injectPredictionFragment(d_2.a(this));
        }
    }

    private boolean injected = false;

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public void g1(Activity activity) {
        super.g1(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // This assertion rejects reattaching to another activity, because the cached wrapper would
        // then be stale.
        c_2.c(
            wrappedContext == null || f_2.d(wrappedContext) == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public void h1(Context context) {
        super.h1(context);
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    public Y_2.c_2 i() {
        return X7.a_2
            .b(this, super.i());
    }

    @Override
    public Context j0() {
        // With no host context and the flag unset, callers get null rather than the old wrapper.
        if (super.j0() == null && !disableGetContext) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public LayoutInflater t1(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.t1(savedInstanceState);
        // The cloned inflater carries the wrapped context, so child views use this fragment's
        // component.
        return localInflater.cloneInContext(f_2.c(localInflater, this));
    }
}
