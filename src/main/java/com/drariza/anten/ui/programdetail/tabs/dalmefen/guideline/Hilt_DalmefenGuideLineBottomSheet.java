package com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline;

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

import app.ui.guideline.DalmefenGuideLineListener;

import viewmodel.BaseViewModel;

/**
 * Base for the sheet that sets up its injection component lazily and injects fields once, when it
 * is first attached.
 */
public abstract class Hilt_DalmefenGuideLineBottomSheet<VM extends BaseViewModel, DB extends o_2>
    extends NewBaseBottomSheetDialog<VM, DB>
    implements a8.b_2 {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    /**
     * Wraps the host context only once, so later calls keep returning the same wrapper even after
     * detach.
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
     * Double-checked locking: the volatile field plus the lock make every thread see one manager,
     * created only once.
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
     * The flag is set before injecting, so a second attach callback does nothing and a failed
     * injection is not retried.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((DalmefenGuideLineListener) e())
                .onGuideLineSheet(
                    d_2.a(this));
        }
    }

    private boolean injected = false;

    @Override
    public final Object e() {
        return componentManager().e();
    }

    /**
     * A second attach to a different activity fails this check, because the stored wrapper still
     * points at the first one.
     */
    @Override
    public void g1(Activity activity) {
        super.g1(activity);
        ContextWrapper wrappedContext = contextWrapper;
        c_2.c(
            wrappedContext == null || f_2.d(wrappedContext) == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        // The context is wrapped before injecting, since the component is built from this
        // fragment's context.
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
        // Returns null when the host context is gone, unless the flag read at setup keeps the
        // stale wrapper in use.
        if (super.j0() == null && !disableGetContext) {
            return null;
        }
        initContextOnce();
        return contextWrapper;
    }

    @Override
    public LayoutInflater t1(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.t1(savedInstanceState);
        // The inflater is cloned with the wrapped context, so inflated views resolve through the
        // same component.
        return localInflater.cloneInContext(f_2.c(localInflater, this));
    }
}
