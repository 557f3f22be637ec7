// Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime (androidx.databinding:databinding-runtime),
// which no registry here serves. Written from what the generated binding classes call: it finds their views by tag and
// id (mapBindings), binds included layouts, keeps the binding on its root view, runs pending bindings on the main thread
// before the next frame, and re-binds when a registered LiveData or Observable changes.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Registration[] mLocalFieldObservers;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
        mChoreographer = Choreographer.getInstance();
        // When the frame comes, this stub binds even if the root is detached from its window; the
        // library's callback instead waits until the root is attached again.
        mFrameCallback = frameTimeNanos -> {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        };
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(com.drariza.anten.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Binds an existing view of the layout layoutId: the abstract bindings' bind(View) calls this. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    protected void setRootTag(View view) {
        view.setTag(com.drariza.anten.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(com.drariza.anten.R.id.dataBinding, this);
        }
    }

    /**
     * LiveData fields are observed with this owner; while it is not started, pending bindings wait, and they run
     * when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener();
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (Registration registration : mLocalFieldObservers) {
            if (registration != null && registration.target instanceof LiveData) {
                registration.unregister();
                registration.register();
            }
        }
    }

    /** Schedules the pending bindings for the next frame, once; a contained binding asks its container. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    /** Runs the pending bindings now; a contained binding runs its container's. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback is consulted here, so nothing can halt a run; the library's class
        // notifies callbacks added with addOnRebindCallback and skips executeBindings when one
        // halts it.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the bindings of an included layout from inside its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes an included layout's binding part of this one: its re-binds run with this binding's. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateSlot(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /**
     * Only Observable and LiveData can be observed in this stub; the library also offers
     * updateRegistration for ObservableList and ObservableMap.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateSlot(localFieldId, observable);
    }

    /** Points slot localFieldId at target (null stops observing); true when the slot changed. */
    private boolean updateSlot(int localFieldId, Object target) {
        Registration current = mLocalFieldObservers[localFieldId];
        if (target == null) {
            if (current == null) {
                return false;
            }
            current.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (current != null) {
            if (current.target == target) {
                return false;
            }
            current.unregister();
        }
        Registration registration = new Registration(localFieldId, target);
        mLocalFieldObservers[localFieldId] = registration;
        registration.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Puts view, and each view below it, at its slot: a root tagged "layout/<name>_<n>" at n, a view tagged
     * "binding_<n>" at n, else a view whose id sViewsWithIds names at that slot. A child of a slotted view that is
     * the root ("layout/<name>_0") of a layout listed in includes for that slot is bound with its own binding,
     * which goes in the slot that includes gives.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (index >= 0 && includes != null && includes.layouts[index] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                // Only an include root tagged under plain layout/ is recognized here, and only
                // that one view is bound; the library also accepts qualified folders such as
                // layout-land/ and binds every consecutive root of a multi-root include.
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String layoutName = childTag.substring("layout/".length(), childTag.length() - 2);
                    String[] layouts = includes.layouts[index];
                    for (int j = 0; j < layouts.length; j++) {
                        if (layouts[j].equals(layoutName)) {
                            isInclude = true;
                            int includeIndex = includes.indexes[index][j];
                            if (bindings[includeIndex] == null) {
                                bindings[includeIndex] = DataBindingUtil.bind(bindingComponent, child,
                                        includes.layoutIds[index][j]);
                                break;
                            }
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String tag, int start) {
        int value = 0;
        if (start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included in a binding's layout: for the view at a slot, their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One observed field: a LiveData (observed with the lifecycle owner) or an Observable. */
    private final class Registration extends Observable.OnPropertyChangedCallback
            implements androidx.lifecycle.Observer<Object> {
        /**
         * A Registration holds its binding strongly while registered; the library's listeners
         * reach the binding through a weak reference, so an unreferenced binding can still be
         * collected.
         */
        final int localFieldId;
        final Object target;

        Registration(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void register() {
            if (target instanceof LiveData) {
                if (mLifecycleOwner != null) {
                    ((LiveData<Object>) target).observe(mLifecycleOwner, this);
                }
            } else {
                ((Observable) target).addOnPropertyChangedCallback(this);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start. */
    private class OnStartListener implements DefaultLifecycleObserver {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            executePendingBindings();
        }
    }
}
