/*
 * Supplies ViewPager2 pages for a list of live-score tabs, one LiveScoreTabFragment per tab, built
 * from the tab's URL. submitTabs swaps in a copy of the new list and refreshes. getItemId and
 * containsItem both key pages by the hash of the tab URL, so FragmentStateAdapter can keep a
 * page's fragment while that URL stays and drop it once the URL is gone.
 */
package app.livescore2;

import kotlin.collections.CollectionsKt;

import app.livescore.ui.TabItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drariza.anten.ui.livescore.LiveScoreTabFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LiveScoreTabsAdapter extends FragmentStateAdapter {

    /**
     * Current tabs. Starts empty and is only ever replaced as a whole by submitTabs, never changed
     * in place.
     */
    private List tabs;

    public LiveScoreTabsAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The list is empty until the first submitTabs, so saved page state is held back until
        // items exist.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.tabs = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public long getItemId(int position) {
        // The URL's String.hashCode is widened to long, so a tab keeps its fragment when it moves
        // to another position.
        return ((TabItem) this.tabs.get(position)).getUrl().hashCode();
    }

    /**
     * Must agree with getItemId(): a page id is kept only while some current tab URL still hashes to it.
     */
    @Override
    public boolean containsItem(long itemId) {
        Iterable iterable = this.tabs;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((TabItem) it.next()).getUrl().hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        // The fragment is created from the tab URL alone; nothing else about the TabItem reaches
        // the page.
        return LiveScoreTabFragment.Companion.newInstance(((TabItem) this.tabs.get(position)).getUrl());
    }

    public final void submitTabs(List newTabs) {
        Intrinsics.checkNotNullParameter(newTabs, "newTabs");
        // An element-wise equal list returns early, so an identical submission does not rebind
        // every page.
        if (Intrinsics.areEqual(this.tabs, newTabs)) {
            return;
        }
        // Copies the list, so later changes to the caller's list do not change what the adapter
        // reports.
        this.tabs = CollectionsKt.toList(newTabs);
        notifyDataSetChanged();
    }
}
