/*
 * A ViewPager2 adapter that gives each feed tab its own FeedTabFragment. setTabs replaces the held
 * list and refreshes the pager. createFragment builds a fragment from the tab's url, a copy of its
 * items, its next url and its more flag. getItemId and containsItem key pages by the tab's integer
 * id so FragmentStateAdapter can keep or drop fragment state when the list changes. getTabUrl and
 * getTabTitle are bounds-tolerant lookups, for example for tab labels.
 */
package app.feed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drariza.anten.data.response.feed.FeedTab;
import com.drariza.anten.ui.feed.FeedTabFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FeedTabAdapter extends FragmentStateAdapter {
    /**
     * Changed only by setTabs, which replaces its whole content.
     */
    private final List tabs = new ArrayList();

    public FeedTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public Fragment createFragment(int position) {
        // Direct index: the pager asks only for positions below getItemCount.
        FeedTab tab = (FeedTab) tabs.get(position);
        FeedTabFragment.Factory factory = FeedTabFragment.factory;
        String selfUrl = tab.getSelfUrl();
        String str = selfUrl == null ? "" : selfUrl;
        List items = tab.getItems();
        // Items are copied into a new list, and null becomes empty, so the fragment never shares
        // the tab's own list.
        ArrayList list = new ArrayList((Collection) (items == null ? CollectionsKt.emptyList() : items));
        String nextUrl = tab.getNextUrl();
        Boolean hasMore = tab.getHasMore();

        // A null hasMore is passed as false.
        boolean hasMore2 = false;
        if (hasMore != null) {
            hasMore2 = hasMore.booleanValue();
        }
        return factory.newInstance(str, list, nextUrl, hasMore2);
    }

    public final String getTabUrl(int position) {
        // getOrNull gives null for an out-of-range position, so this returns null instead of
        // throwing.
        FeedTab tab = (FeedTab) CollectionsKt.getOrNull(tabs, position);
        if (tab != null) {
            return tab.getSelfUrl();
        }
        return null;
    }

    public final String getTabTitle(int position) {
        String title;
        FeedTab tab = (FeedTab) CollectionsKt.getOrNull(tabs, position);
        if (tab != null) {
            title = tab.getTitle();
        } else {
            title = null;
        }
        return title == null ? "" : title;
    }

    public final void setTabs(List newTabs) {
        Intrinsics.checkNotNullParameter(newTabs, "newTabs");
        tabs.clear();
        tabs.addAll(newTabs);
        // Full refresh; the pager then reconciles existing fragments through getItemId and
        // containsItem.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public long getItemId(int position) {
        Integer id = ((FeedTab) tabs.get(position)).getId();
        // A tab without an id falls back to its position, e.g. a null id at position 2 gives 2.
        return id != null ? id.intValue() : position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan for a tab whose id equals itemId. With ids 3 and 7, containsItem(7) is true
        // and containsItem(2) is false. An empty list skips the loop and returns false.
        Iterable iterable = tabs;
        boolean found = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Integer id = ((FeedTab) it.next()).getId();
                if (id != null && id.intValue() == itemId) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
