/*
 * Injects BaseMainActivity's members through the activity component and keeps the saved-state
 * handle holder that injected view models read. The context-available callback calls inject, which
 * gets the component from the lazily built ActivityComponentManager and runs the entry point once.
 * onCreate then takes the holder from that same manager, and onDestroy clears it. The manager is
 * the one piece of state all these paths share, and it is created under a lock on first use.
 */
package com.drariza.anten.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.AppComponentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that wires dependency injection into BaseMainActivity before its own code runs; the
 * injected subclass must be BaseMainActivity or the cast in inject fails.
 */
public abstract class Hilt_BaseMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Stays null when the application is not a generated component manager, which is why onDestroy
     * checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that a manager set by one thread under the lock is seen fully built by threads
     * that read it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so the entry point runs at most once, however often inject is called.
     */
    private boolean injected = false;

    Hilt_BaseMainActivity() {
        super();
        // Injection runs once the activity has its context, before onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Runs after super.onCreate. When the application holds no generated component, nothing is
     * wired and the holder stays null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable so a subclass can supply its own manager; componentManager calls it only while
     * the field is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: only the first caller under the lock creates the manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag is set before injecting, so a call that re-enters during injection does
        // nothing.
        if (!injected) {
            injected = true;
            ((AppComponentEntryPoint) generatedComponent()).inject((BaseMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be built for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
