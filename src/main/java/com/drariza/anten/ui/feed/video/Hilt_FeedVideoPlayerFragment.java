/*
 * Base fragment that wires Hilt dependency injection into a fragment built on NewBaseFragment. On
 * attach it wraps the host context in a Hilt context wrapper, then injects the concrete
 * FeedVideoPlayerFragment at most once through the component held by a lazily created
 * FragmentComponentManager. getContext and the layout inflater hand out that wrapper, so lookups
 * from this fragment and its views resolve through its component. The default ViewModel factory is
 * routed through Hilt so that injected ViewModels can be created.
 */
package com.drariza.anten.ui.feed.video;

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

import feedvideo.FeedVideoPlayerFragmentInjector;

public abstract class Hilt_FeedVideoPlayerFragment<VM extends BaseViewModel2, DB extends ViewDataBinding>
        extends NewBaseFragment<VM, DB>
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean hasDefaultContext;

    /**
     * Volatile together with componentLock gives double-checked lazy creation: the unlocked read
     * skips locking after the first call, and the second check inside the lock stops two threads
     * from each creating a manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same time as the wrapper; getContext uses it to decide whether to return
            // null while the fragment has no host context.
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
            // Set before the injection call, so a second onAttach on the same instance does not
            // inject again.
            this.injected = true;
            ((FeedVideoPlayerFragmentInjector) this.generatedComponent()).injectFeedVideoPlayerFragment((FeedVideoPlayerFragment) UnsafeCasts.unsafeCast(this));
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
        // Re-attaching this instance to a different activity fails this check with an
        // IllegalStateException. The first attach passes because no wrapper exists yet.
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
        // Returns null only when there is no host context and the flag is false; otherwise the
        // wrapper is built on demand and returned in place of the raw context.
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
        // The inflater is cloned with a wrapper around it, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
