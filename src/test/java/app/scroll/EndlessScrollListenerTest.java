/*
 * Drives an EndlessScrollListener over a real RecyclerView with a LinearLayoutManager: forty
 * 50-pixel rows in a 100-pixel box, so two rows show at a time. The first scroll at the top must
 * not load. After a jump near the end, two scroll callbacks with the item count unchanged must
 * call onLoadMore exactly once.
 */
package app.scroll;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessScrollListenerTest {
    /**
     * Counts onLoadMore calls; JUnit makes a new instance for each test, so it starts at zero.
     */
    private int loads;

    @Test
    public void loadsOnceNearTheEndUntilMoreItemsArrive() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        EndlessScrollListener listener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        };
        // The list is measured and laid out before onScrolled, so the layout manager has visible
        // rows to report.
        layout(list);

        listener.onScrolled(list, 0, 10); // records the first page; two rows visible at the top
        assertEquals(0, loads);

        // Position 34 only becomes visible after the next layout pass, which is why layout is
        // called again.
        list.scrollToPosition(34);
        layout(list);
        listener.onScrolled(list, 0, 10);
        // The repeat callback sees the same item count, so it must not start a second load.
        listener.onScrolled(list, 0, 10);
        assertEquals(1, loads);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
    }
}
