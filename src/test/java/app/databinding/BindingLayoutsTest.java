/*
 * Walks every layout id in the app mapper's lookup table and inflates each layout through
 * DataBindingUtil. It compares that binding's class with the one the mapper builds for the same
 * layout inflated directly. It then checks by reflection that every final view or child-binding
 * field is non-null. Failures are gathered per layout, so one run reports them all.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.res.XmlResourceParser;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.DataBinderMapperImpl;
import com.drariza.anten.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Every layout the app's mapper maps inflates in the app's theme through DataBindingUtil and gives the binding class
 * the mapper names for it, with every view and included binding it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Layouts whose binding fills its item_archive_filter slots only when present ({@code bindings[n] != null ?
     * FilterItemBinding.bind(..) : null}): an {@code <include>} hands no tag to its root, so those slots stay null.
     */
    private static final Set<String> OPTIONAL_FILTER_SLOTS = new HashSet<>(Arrays.asList(
            "fragment_category_movie", "fragment_search_movie"));

    @Test
    public void eachMappedLayoutYieldsItsBindingWithItsViews() throws Exception {
        // The private static table is read by reflection; its keys are the layout ids the mapper
        // knows.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        StringBuilder failures = new StringBuilder();
        for (int i = 0; i < lookup.size(); i++) {
            int layout = lookup.keyAt(i);
            // The resource entry name labels every assertion and every failure line.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            try {
                XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getLayout(layout);
                // Advances to the first start tag, which is the layout's root element.
                while (xml.next() != XmlPullParser.START_TAG) { }
                // A <merge> layout inflates only into a parent, and binds its roots through the mapper's View[] form.
                boolean merge = "merge".equals(xml.getName());
                // Layouts other than merge get no parent and are not attached, so the binding's
                // root is the layout's own root.
                ViewGroup parent = merge ? new FrameLayout(inflater.getContext()) : null;
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, merge);
                assertNotNull(name, binding);
                ViewDataBinding expected;
                if (merge) {
                    // A second, plain inflation into a fresh frame yields the merge's roots as
                    // that frame's children, in layout order, for the View[] form.
                    ViewGroup roots = (ViewGroup) inflater.inflate(layout, new FrameLayout(inflater.getContext()), true);
                    View[] views = new View[roots.getChildCount()];
                    for (int v = 0; v < views.length; v++) {
                        views[v] = roots.getChildAt(v);
                    }
                    expected = mapper.getDataBinder(null, views, layout);
                } else {
                    // The mapper gets its own freshly inflated root, so the two bindings are
                    // compared only by class.
                    expected = mapper.getDataBinder(null, inflater.inflate(layout, null, false), layout);
                }
                assertSame(name, expected.getClass(), binding.getClass());
                // Walks from the concrete binding class up to ViewDataBinding, so fields declared
                // in binding superclasses are checked too.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Only final instance fields of view or binding type count, and
                        // FilterItemBinding fields of the layouts in OPTIONAL_FILTER_SLOTS may be
                        // null.
                        if ((View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))
                                && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                                && !(OPTIONAL_FILTER_SLOTS.contains(name) && field.getType() == FilterItemBinding.class)) {
                            field.setAccessible(true);
                            assertNotNull(name + ": " + field.getName(), field.get(binding));
                        }
                    }
                }
            } catch (Throwable e) {
                // Throwable also covers AssertionError, so a failing layout is recorded and the
                // loop goes on.
                failures.append(name).append(": ").append(e).append('\n');
            }
        }
        // Pins the mapper at 205 layouts, so adding or removing a bound layout requires updating
        // this count.
        assertEquals(205, lookup.size());
        // All per-layout failures are reported together, one line each.
        assertEquals("", failures.toString());
    }
}
