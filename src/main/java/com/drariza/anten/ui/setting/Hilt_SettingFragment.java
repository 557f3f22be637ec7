package com.drariza.anten.ui.setting;

import Y7.f_2;

import a8.c_2;
import a8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.o_2;
import androidx.lifecycle.Y_2;

import com.drariza.anten.ui.base.NewBaseBottomSheetDialog;

import setting.SettingFragmentComponent;

import viewmodel.BaseViewModel;

/**
 * Settings base sheet with the same lazy component, one injection and wrapped-context handling.
 */
public abstract class Hilt_SettingFragment<VM extends BaseViewModel, DB extends o_2>
    extends NewBaseBottomSheetDialog<VM, DB>
    implements a8.b_2 {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    /**
     * Runs once; later calls keep the first wrapper and the first disable flag.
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
     * Volatile plus a second check inside the lock gives exactly one manager across threads.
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
     * The flag goes up before injection, so repeated attach callbacks inject only once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SettingFragmentComponent) e())
                .injectSettingFragment(
                    d_2.a(this));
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
        // Attaching to another activity fails here, since the cached wrapper holds the first one.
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
        // Returns null after detach unless the flag keeps handing out the stale wrapper.
        if (super.j0() == null && !disableGetContext) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public LayoutInflater t1(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.t1(savedInstanceState);
        // Views inflated through this inflater see the wrapped context.
        return localInflater.cloneInContext(f_2.c(localInflater, this));
    }
}
