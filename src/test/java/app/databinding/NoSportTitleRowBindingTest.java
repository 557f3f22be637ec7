/*
 * Builds the favorite-team dialog title row's binding directly on an inflated root and binds a
 * NoSportAddedTitle through setVariable. It checks that the first child TextView shows that title.
 * After setTitle with a new model, the old text stays until the main looper is idled, and then the
 * new title appears.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drariza.anten.BR;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A row binding, built on its layout as the mapper builds it, shows the row model it is given, and shows a new one
 * on the next frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoSportTitleRowBindingTest {

    @Test
    public void showsTheRowTitleAndRebindsOnTheNextFrame() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
                .inflate(R.layout.list_row_favorite_team_dialog_title, null, false);
        // Constructed with no binding component, on a root inflated without data binding.
        NoSportTitleRowBinding binding = new NoSportTitleRowBinding(null, root);
        TextView title = (TextView) ((ViewGroup) root).getChildAt(0);

        // setVariable returns true only when the binding declares that variable id.
        assertTrue(binding.setVariable(BR.model, new AppListRowModel.NoSportAddedTitle("No sport added")));
        binding.executePendingBindings();
        assertEquals("No sport added", title.getText().toString());
        assertFalse(binding.hasPendingBindings());

        binding.setTitle(new AppListRowModel.NoSportAddedTitle("Add a sport"));
        // A new model only marks the binding dirty; the rebind is scheduled rather than run, so
        // the text still shows the old title.
        assertTrue(binding.hasPendingBindings());
        assertEquals("No sport added", title.getText().toString());
        // 50 ms of looper time covers the frame on which the scheduled rebind runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("Add a sport", title.getText().toString());
    }
}
