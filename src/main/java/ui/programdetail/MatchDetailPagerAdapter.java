/*
 * Drives a ViewPager2 page set and its custom tab headers from the menu list that
 * config.getValidMenus(filter) returns. A page position selects a menu in that list.
 * createFragment maps the menu's code to a fragment, and the three inflate methods build a tab
 * view that shows the menu's title, a selected or unselected text color, and its badge when it has
 * one. Every lookup calls getValidMenus again, so pages, tabs and the item count all read the
 * config at the moment of the call.
 */
package ui.programdetail;

import kotlin.collections.CollectionsKt;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.data.response.MatchDetailConfig;
import com.drariza.anten.data.response.Menu;
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailFragment;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenFragment;
import com.drariza.anten.ui.programdetail.tabs.predict.PredictionFragment;

public final class MatchDetailPagerAdapter extends FragmentStateAdapter {

    /**
     * Source of every menu lookup, and it is also returned by getConfig.
     */
    private final MatchDetailConfig config;
    /**
     * Nullable filter, passed unchanged to each getValidMenus call.
     */
    private final Boolean filter;
    /**
     * Host fragment that supplies the child fragment manager, the view lifecycle, and the contexts
     * used for inflating views and resolving colors.
     */
    private final Fragment fragment;
    /**
     * For the info page, true selects ArchiveProgramInfoDetailFragment and false selects
     * NewProgramInfoDetailFragment.
     */
    private final boolean archive;

    public MatchDetailPagerAdapter(Fragment fragment, MatchDetailConfig matchDetailConfig, boolean archive, Boolean filter) {
        // Pages belong to the host's child fragment manager and follow its view lifecycle, so the
        // host must have a view here or getViewLifecycleOwner throws. A null fragment fails in
        // this line with a NullPointerException, before the parameter checks run.
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(matchDetailConfig, "data");
        this.fragment = fragment;
        this.config = matchDetailConfig;
        this.archive = archive;
        this.filter = filter;
    }

    @Override
    public Fragment createFragment(int position) {
        // getOrNull gives null for a position outside the list, and that case falls through to the
        // exception below.
        Menu menu = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), position);
        String code = menu != null ? menu.getCode() : null;
        if (code != null) {
            // The switch on hashCode is followed by an equals check, so only the exact strings
            // match; any other code that shares a hash breaks out to the exception.
            switch (code.hashCode()) {
                case -318720807:
                    if (code.equals("predict")) {
                        return new PredictionFragment();
                    }
                    break;
                case 3237038:
                    if (code.equals("info")) {
                        return this.archive ? new ArchiveProgramInfoDetailFragment() : new NewProgramInfoDetailFragment();
                    }
                    break;
                case 1571607752:
                    if (code.equals("dalmefen")) {
                        return new DalmefenFragment();
                    }
                    break;
            }
        }
        StringBuilder message = new StringBuilder("this menu: ");
        // The menu is looked up again only to build the message, so an out-of-range position
        // produces "this menu: null is not implemented".
        Menu menu2 = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), position);
        message.append(menu2 != null ? menu2.getCode() : null);
        message.append(" is not implemented");
        throw new RuntimeException(message.toString());
    }

    /**
     * Returns the same config object that the pages and tabs read.
     */
    public final MatchDetailConfig getConfig() {
        return this.config;
    }

    /**
     * Builds a tab view for a position and uses the selected color only when position equals
     * selectedTabPosition; for example, position 2 with selection 0 gets the unselected color.
     */
    public final View inflateTabView(int position, int selectedTabPosition) {
        // With a null parent the inflated view is not attached, and the root's layout params from
        // the XML are not applied.
        View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.tab_layout_custom, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tabText);
        if (textView != null) {
            Menu menu = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), position);
            // An out-of-range position leaves the title null instead of throwing.
            textView.setText(menu != null ? menu.getTitle() : null);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.tabText);
        if (textView2 != null) {
            // requireContext throws IllegalStateException if the host fragment is not attached to
            // a context.
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), position == selectedTabPosition ? R.color.program_detail_selected_tab_color : R.color.program_detail_unselected_tab_color));
        }
        Menu menu2 = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), position);
        if (menu2 != null) {
            String badge = menu2.getBadge();
            // The badge view is made visible only when the menu has a badge; otherwise it keeps
            // the visibility from the layout.
            if (badge != null) {
                TextView textView3 = (TextView) inflate.findViewById(R.id.tabBadgeText);
                if (textView3 != null) {
                    textView3.setText(badge);
                    textView3.setVisibility(View.VISIBLE);
                }
            }
        }
        return inflate;
    }

    /**
     * Same steps as inflateTabView, but the title always gets the selected color.
     */
    public final View inflateSelectedTabView(int selectedTabPosition) {
        View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.tab_layout_custom, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tabText);
        if (textView != null) {
            Menu menu = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), selectedTabPosition);
            textView.setText(menu != null ? menu.getTitle() : null);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.tabText);
        if (textView2 != null) {
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.program_detail_selected_tab_color));
        }
        Menu menu2 = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), selectedTabPosition);
        if (menu2 != null) {
            String badge = menu2.getBadge();
            if (badge != null) {
                TextView textView3 = (TextView) inflate.findViewById(R.id.tabBadgeText);
                if (textView3 != null) {
                    textView3.setText(badge);
                    textView3.setVisibility(View.VISIBLE);
                }
            }
        }
        return inflate;
    }

    /**
     * Same steps as inflateSelectedTabView, except the title always gets the unselected color.
     */
    public final View inflateUnselectedTabView(int position) {
        View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.tab_layout_custom, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tabText);
        if (textView != null) {
            Menu menu = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), position);
            textView.setText(menu != null ? menu.getTitle() : null);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.tabText);
        if (textView2 != null) {
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.program_detail_unselected_tab_color));
        }
        Menu menu2 = CollectionsKt.getOrNull(this.config.getValidMenus(this.filter), position);
        if (menu2 != null) {
            String badge = menu2.getBadge();
            if (badge != null) {
                TextView textView3 = (TextView) inflate.findViewById(R.id.tabBadgeText);
                if (textView3 != null) {
                    textView3.setText(badge);
                    textView3.setVisibility(View.VISIBLE);
                }
            }
        }
        return inflate;
    }

    /**
     * An empty valid-menu list gives a pager with no pages.
     */
    @Override
    public int getItemCount() {
        // The page count uses the same filter as createFragment and the tab views, so their positions line up.
        return this.config.getValidMenus(this.filter).size();
    }
}
