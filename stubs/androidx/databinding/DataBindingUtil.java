// Stand-in for androidx.databinding.DataBindingUtil of the data binding runtime, which no registry here serves:
// inflates a layout and creates its binding through the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;
    /**
     * This stub has no setter, so the default component stays null; the library's DataBindingUtil
     * has setDefaultComponent to change it.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * The mapper the data binding compiler writes into the app, androidx.databinding.DataBinderMapperImpl; the
     * runtime library is built without it, so it is found by name.
     */
    private static synchronized DataBinderMapper mapper() {
        if (sMapper != null) {
            return sMapper;
        }
        try {
            sMapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            return sMapper;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's androidx.databinding.DataBinderMapperImpl is missing", e);
        }
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /** With attachToParent, the views the layout adds to parent are bound. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, content, 0, layoutId);
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent,
            ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(bindingComponent, children, layoutId);
    }
}
