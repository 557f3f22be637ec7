/*
 * Shows a tabbed, paged list of TV programs with a featured-banner slider on top, fetching data
 * through ProgramListPresenter and receiving it back through the ProgramListView callbacks. Each
 * tab's tag is a program type id: "0" swaps the list for an embedded PlayerFragment, "1" shows
 * date-grouped sections, and any other tab or a search shows a flat list. Paging state is shared
 * through offset (-1 means no more pages), isLoading (one request at a time) and resetPending (a
 * reset requested mid-load). reset() clears everything and starts at offset 0, and scrolling near
 * the bottom calls loadData() for the next page. The result callbacks append data, advance or end
 * offset, and clear isLoading.
 */
package com.drariza.anten.fragment.main;

import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.FeaturedAdapter;
import com.drariza.anten.adapter.ProgramAdapter;
import com.drariza.anten.adapter.ProgramSectionAdapter;
import com.drariza.anten.component.BaseFragment;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.databinding.FragmentProgramListBinding;
import com.drariza.anten.entity.ActiveTabEntity;
import com.drariza.anten.entity.SectionProgramEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.entity.TVCategoryEntity;
import com.drariza.anten.entity.TVChannelEntity;
import com.drariza.anten.fragment.main.presenters.ProgramListPresenter;
import com.drariza.anten.fragment.main.views.ProgramListView;
import com.drariza.anten.util.DepthPageTransformer;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Drives the program list screen for HomeActivity; the host activity must be a HomeActivity,
 * because showSearchButton is reached through a cast.
 */
public class ProgramListFragment extends BaseFragment<FragmentProgramListBinding> implements ProgramListView {

    private static final String TAG = "ProgramListFragment";
    private LocalConfig                       localConfig;
    /**
     * Flat program list backing mProgramAdapter, used for tabs other than "0" and "1" and for all
     * searches.
     */
    private ArrayList<SummaryProgramEntity>   mProgramList;
    private FeaturedAdapter                   mFeaturedAdapter;
    /**
     * Adapter over mSectionProgramList, set on the list only for tab "1" when not searching.
     */
    public ProgramSectionAdapter              mLiveProgramAdapter;
    public ProgramAdapter                     mProgramAdapter;
    private ProgramListPresenter              mPresenter;
    /**
     * Tag of the selected tab, i.e. the program type id as a string; an empty string until initTab
     * selects a tab.
     */
    private String                            programType              = "";
    private String                            searchContent            = "";
    /**
     * Paging cursor sent to the presenter; reset() sets 0, the callbacks advance it, and -1 stops
     * further loadData calls.
     */
    private int                               offset                   = 0;
    private int                               currentSliderTime        = 0;
    /**
     * Above 0 while a subcategory's channels are shown; onBackPressed uses this to go back to the
     * top-level categories.
     */
    public int                                subCategoryID            = 0;
    /**
     * True from the moment a request is issued until a callback or setLoading clears it; it blocks
     * duplicate requests and makes reset() defer.
     */
    private boolean                           isLoading                = false;
    /**
     * Stays true until the first sectioned load switches to tab 1, so that switch happens only
     * once.
     */
    private boolean                           isFirstShow              = true;
    /**
     * Set when reset() is called during a load; the next onLoadData or onLoadTVData discards its
     * data and runs the reset instead.
     */
    private boolean                           resetPending             = false;
    public FragmentManager                    fragmentManager;
    private FragmentTransaction               transaction;
    private PlayerFragment                    playerFragment           = null;
    /**
     * Index of the last tab, selected on first show and again by setTab().
     */
    private int                               lastItemForFirestShow    = 0;
    private ArrayList<SummaryProgramEntity>   mFeaturedProgramList     = new ArrayList<>();
    private ArrayList<SectionProgramEntity>   mSectionProgramList      = new ArrayList<>();
    private ArrayList<TVCategoryEntity>       mTVCategoryList          = new ArrayList<>();
    /**
     * Top-level categories kept so the list can be rebuilt after leaving a subcategory; it is
     * filled only while empty and reset() never clears it.
     */
    private ArrayList<TVCategoryEntity>       mTVCategoryListCache     = new ArrayList<>();
    /**
     * Fires a next-banner click every 3000 ms; a cancelled java.util.Timer cannot be scheduled
     * again, so each restart creates a new one.
     */
    private Timer                             mTimerSlider             = new Timer();

    @Override
    protected String getClassName() {
        return getClass().getName();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_program_list;
    }

    /**
     * Builds the presenter and adapters before initPager and initTab, because initTab can call
     * reset(), which needs mFeaturedAdapter and both list adapters.
     */
    @Override
    protected void onCreate() {
        Log.e(TAG, "onCreate");
        localConfig = new LocalConfig();
        //init model list
        mFeaturedProgramList = new ArrayList<>();
        mSectionProgramList = new ArrayList<>();
        mProgramList = new ArrayList<>();

        mPresenter = new ProgramListPresenter(getContext(), this);

        //init circleIndicator
        binding.circleIndicator.setViewPager(binding.featuredPager);

        //init program section adapter
        mLiveProgramAdapter = new ProgramSectionAdapter(mSectionProgramList, this, !searchContent.isEmpty());
        // Date sections with no programs get no header, and no section gets a footer.
        mLiveProgramAdapter.shouldShowHeadersForEmptySections(false);
        mLiveProgramAdapter.shouldShowFooters(false);

        //init program adapter
        mProgramAdapter = new ProgramAdapter(mProgramList, this);
        binding.programList.setTag(1);
        binding.programList.setHasFixedSize(true);
        // A GridLayoutManager with span count 1 lays the items out in a single column.
        binding.programList.setLayoutManager(new GridLayoutManager(getContext(), 1));

        //init featured pager
        initPager();
        //init tab
        initTab();
        
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.violet_red));
        // Pull-to-refresh runs reset(); reset() sees the swipe spinner running and keeps the
        // center progress bar hidden.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.progress.setVisibility(View.GONE);
                reset();
            }
        });

        // loading more content
        if (binding.scrollView != null) {
            // Posting defers adding the listener until the scroll view is attached and laid out,
            // so its view tree observer and child heights are ready.
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    ViewTreeObserver observer = binding.scrollView.getViewTreeObserver();
                    observer.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            // No next page is requested once offset is -1.
                            if (offset != -1) {
                                View view = binding.scrollView.getChildAt(0);
                                // Maximum scroll distance is content height minus viewport; e.g.
                                // 2000 - 800 = 1200, so a load starts once scrollY reaches 1190.
                                int height = view.getHeight() - binding.scrollView.getMeasuredHeight();
                                int scrollY = binding.scrollView.getScrollY();
                                if (scrollY >= height - 10 && !isLoading) {
                                    loadData();
                                }
                            }
                        }
                    });
                }
            });
        }

        // Registers this fragment as the click listener for both banner arrows.
        binding.prevBanner.setOnClickListener(this);
        binding.nextBanner.setOnClickListener(this);
    }

    /**
     * Also driven by the slider timer, which calls performClick on nextBanner every 3000 ms.
     */
    @Override
    protected void onClick(int id) {
        if (id == binding.prevBanner.getId()) {
            currentSliderTime = 0;
            int current = binding.featuredPager.getCurrentItem() - 1;
            // Going back from page 0 targets index mFeaturedProgramList.size(), toward the end of
            // the banners.
            if (current < 0) {
                current = mFeaturedProgramList.size();
            }
            binding.featuredPager.setCurrentItem(current, true);
        }

        if (id == binding.nextBanner.getId()) {
            currentSliderTime = 0;
            int current = binding.featuredPager.getCurrentItem() + 1;
            // Wraps to the first banner; with 5 banners, page 4 + 1 = 5 is at least 5, so page 0
            // is shown.
            if (current >= mFeaturedProgramList.size()) {
                current = 0;
            }
            binding.featuredPager.setCurrentItem(current, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.swipeRefresh.setRefreshing(false);
        binding.progress.setVisibility(View.GONE);
        // Loads only if no date sections are held, so tab "1" keeps its list across resumes; a
        // flat list never fills mSectionProgramList, so this check passes for other tabs.
        if (mSectionProgramList.size() <= 0) {
            if (!isLoading) {
                loadData();
            }
        }
    }

    private void loadData() {
        // With no more pages the flag is cleared and nothing is requested.
        if (offset == -1) {
            isLoading = false;
        } else {
            if (!isLoading) {
                isLoading = true;
                // isLoading stays true until onLoadData, onLoadTVData or setLoading clears it.
                mPresenter.getProgramList(programType, searchContent, offset);
            }
        }
    }

    public void searchProgram(String content) {
        // Only non-empty queries are logged to Answers; an empty query still resets the screen
        // back to tab browsing.
        if (!content.isEmpty()) {
            Answers.getInstance().logSearch(new SearchEvent().putQuery(content));
        }
        searchContent = content;
        // Tabs are hidden during a search and shown again when the query is empty.
        if (binding != null && binding.tabHostContainer != null) {
            binding.tabHostContainer.setVisibility(searchContent.isEmpty() ? View.VISIBLE : View.GONE);
        }
        reset();
    }

    public void hideTabForFullScreen(boolean b) {
        binding.tabHostContainer.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSnackBar() {
        // The snackbar stays until dismissed; its retry repeats the request with the current type,
        // query and offset.
        Snackbar snackbar = Snackbar
                .make(binding.coordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE);
        snackbar.setText(R.string.msg_try_again);
        snackbar.setActionTextColor(Color.RED);
        snackbar.setAction(R.string.retry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //snack bar retry to load data
                mPresenter.getProgramList(programType, searchContent, offset);
            }
        });
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    public void initTab() {
        // A TabHost outside a TabActivity needs setup() before any addTab call.
        binding.tabhost.setup();

        //init config from local storage
        List<ActiveTabEntity> activeTabList = localConfig.getConfig().getActiveTabs();
        if (localConfig == null) {
            Log.e(TAG, " java.util.List.size() ***\n ***\n ***\n LocalConfig is NULL");
        }
        if (activeTabList == null) {
            Log.e(TAG, " java.util.List.size() ***\n ***\n ***\n Active Tab List is NULL " + localConfig.getConfig().toString());
        }

        if (activeTabList != null && activeTabList.size() > 0) {
            // Tabs are added in reverse, so the last configured entry becomes tab 0 and the first
            // becomes the last tab.
            for (int i = activeTabList.size() - 1; i >= 0; i--) {
                ActiveTabEntity activeTabEntity = activeTabList.get(i);

                final String iconContent = activeTabEntity.getIcon();
                final String titleContent = activeTabEntity.getTitle();
                // The program type id becomes the tab tag, which is later read back as
                // programType.
                final String idContent = String.valueOf(activeTabEntity.getProgramTypeId());

                Log.e(TAG, "initTab , tabhost i : " + i + " , title : " + activeTabEntity.getTitle() + " , ProgramId : " + activeTabEntity.getProgramTypeId());

                View vLatestIndicator = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_indicator, null);
                ((TextView) vLatestIndicator.findViewById(android.R.id.icon)).setText(iconContent);
                ((TextView) vLatestIndicator.findViewById(android.R.id.title)).setText(titleContent);

                TabHost.TabSpec tabSpec = binding.tabhost.newTabSpec(idContent);
                tabSpec.setIndicator(vLatestIndicator);
                // Every tab points at the same shared tabcontent view; the fragment swaps its own
                // views in reset() instead.
                tabSpec.setContent(android.R.id.tabcontent);
                binding.tabhost.addTab(tabSpec);
            }
            // Set after all tabs are added, so adding tabs triggers no reset.
            binding.tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                @Override
                public void onTabChanged(String tabId) {
                    programType = binding.tabhost.getCurrentTabTag();
                    reset();
                }
            });

            // On first show the last tab, the first configured entry, is selected; if this changes
            // the tab the listener has already called reset(), and the explicit reset() either
            // reloads or is deferred via resetPending while that request runs.
            if (isFirstShow) {
                lastItemForFirestShow = activeTabList.size() - 1;
                binding.tabhost.setCurrentTab(lastItemForFirestShow);
                programType = binding.tabhost.getCurrentTabTag();
                reset();
            }
        }
    }

    /**
     * Clears all lists and starts loading page 0 for the current search or tab; for tab "0" it
     * shows the player instead.
     */
    @Override
    public void reset() {
        Log.e(TAG, "reset");
        // A reset while a request is in flight is deferred, so tab switches made during loading do
        // not clear the list mid-request. The stale results are discarded when they arrive.
        if (isLoading) {
            Log.e(TAG, "isLoading return ;");
            resetPending = true;
            return;
        }
        resetPending = false;
        // The player container is made visible again only in case "0".
        binding.playerFragmentFramelayout.setVisibility(View.GONE);
        // init timer for auto slider bar
        {
            try {
                mTimerSlider.cancel();
                mTimerSlider.purge();
                mTimerSlider = new Timer();
                // Delay 0 makes the first banner advance happen at once; TimerTask runs on the
                // timer's thread, so the click is posted to the UI thread.
                mTimerSlider.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // getActivity() is null once the fragment is detached, so that tick is
                        // skipped.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.nextBanner.performClick();
                                }
                            });
                        }
                    }
                }, 0, 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A swipe-started refresh keeps its own spinner and hides the center progress bar; any
        // other reset shows the center progress bar instead.
        if (!binding.swipeRefresh.isRefreshing()) {
            Log.e(TAG, "progress.setVisibility(View.VISIBLE)");
            binding.progress.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
        } else {
            Log.e(TAG, "progress.setVisibility(View.GONE)");
            binding.progress.setVisibility(View.GONE);
        }

        //clear lists, then load programs for search or by program type
        binding.sliderContainer.setVisibility(View.GONE);

        // Each list is cleared and then its adapter is notified, so no adapter is left pointing at
        // a stale position.
        mSectionProgramList.clear();
        mLiveProgramAdapter.notifyDataSetChanged();

        mProgramList.clear();
        mProgramAdapter.notifyDataSetChanged();

        mFeaturedProgramList.clear();
        mFeaturedAdapter.notifyDataSetChanged();
        binding.featuredPager.invalidate();

        mTVCategoryList.clear();
        binding.indicatorContainer.removeAllViews();

        binding.noData.setVisibility(View.GONE);
        // Set before the request so scroll events during the reload cannot start a second
        // loadData.
        isLoading = true;
        offset = 0;
        subCategoryID = 0;
        binding.programList.setVisibility(View.VISIBLE);
        if (searchContent.isEmpty()) {

            switch (programType) {
                // Tab "0" issues no list request, so isLoading is cleared here, and the progress
                // bar is hidden again after 500 ms.
                case "0":

                    try {
                        binding.subChannel.setVisibility(View.GONE);
                        binding.programList.setVisibility(View.GONE);
                        binding.playerFragmentFramelayout.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                        Log.e(TAG, "case 0 : 387");
                        playerFragment = PlayerFragment.newInstance("0", 0, "", true, "", "");
                        String backStateName = playerFragment.getClass().getName();
                        fragmentManager = getChildFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(binding.playerFragmentFramelayout.getId(), playerFragment, backStateName);
                        // Added to the back stack so fragmentManagerPopPlayerBack can remove the
                        // player when another tab or a search is shown.
                        transaction.addToBackStack(backStateName);
                        transaction.commit();
                        isLoading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showProgress(false);
                            }
                        }, 500);
                    } catch (Exception e) {

                    }

                    break;

                case "1":
                    Log.e(TAG, "playerFragment search");
                    // playerFragment and fragmentManager are set together in case "0", so
                    // fragmentManager is non-null here.
                    if (playerFragment != null) {
                        Log.e(TAG, "playerFragment != null --- stopPlayer");
                        playerFragment.stopPlayer();
                        Log.e(TAG, "1 fragmentManager.getBackStackEntryCount() : " + fragmentManager.getBackStackEntryCount());
                        fragmentManagerPopPlayerBack();
                        Log.e(TAG, "2 fragmentManager.getBackStackEntryCount() : " + fragmentManager.getBackStackEntryCount());
                    }
                    showSearchButtonInListFragment();

                    // Tab "1" uses the sectioned adapter, and its results are merged by date in
                    // onLoadData.
                    binding.programList.setAdapter(mLiveProgramAdapter);
                    binding.subChannel.setVisibility(View.GONE);
                    binding.programList.setVisibility(View.VISIBLE);
                    mPresenter.getProgramList(programType, searchContent, offset);
                    break;

                // Every other program type shows a flat list.
                default:

                    Log.e(TAG, "playerFragment search");
                    if (playerFragment != null) {
                        Log.e(TAG, "playerFragment != null --- stopPlayer");
                        playerFragment.stopPlayer();
                        fragmentManagerPopPlayerBack();
                    }
                    showSearchButtonInListFragment();
                    binding.programList.setAdapter(mProgramAdapter);
                    binding.subChannel.setVisibility(View.GONE);
                    binding.programList.setVisibility(View.VISIBLE);
                    mPresenter.getProgramList(programType, searchContent, offset);
                    break;
            }
        } else {
            // A search always uses the flat adapter, whatever tab is selected.
            Log.e(TAG, "playerFragment search");
            if (playerFragment != null) {
                Log.e(TAG, "playerFragment != null --- stopPlayer");
                playerFragment.stopPlayer();
                fragmentManagerPopPlayerBack();
            }
            binding.programList.setAdapter(mProgramAdapter);
            binding.subChannel.setVisibility(View.GONE);
            binding.programList.setVisibility(View.VISIBLE);
            mPresenter.getProgramList(programType, searchContent, offset);

        }

    }

    public void fragmentManagerPopPlayerBack() {
        // The bound is re-read after each immediate pop while i grows, so with n entries ceil(n/2)
        // are popped; e.g. one entry gives one pop, three give two.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStackImmediate();
        }
    }

    private void showSearchButtonInListFragment() {
        Log.e(TAG, "showSearchButtonInListFragment");
        ((HomeActivity) getActivity()).showSearchButton();
    }

    @Override
    public void showProgress(boolean isShown) {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        } else {
            binding.progress.setVisibility(isShown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initPager() {
        // The adapter shares mFeaturedProgramList, so addAll plus notifyDataSetChanged in
        // onLoadData updates the pager.
        mFeaturedAdapter = new FeaturedAdapter(this, mFeaturedProgramList);
        binding.featuredPager.setAdapter(mFeaturedAdapter);
        binding.featuredPager.setPageTransformer(true, new DepthPageTransformer());
        binding.featuredPager.setSoundEffectsEnabled(false);

        binding.featuredPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Colors the indicator whose child index equals the page position violet-red and
                // all others white; children that are not MyTextView are skipped but still count
                // toward the index.
                for (int i = 0; i < binding.indicatorContainer.getChildCount(); i++) {
                    View vIndicator = binding.indicatorContainer.getChildAt(i);
                    if (!(vIndicator instanceof MyTextView)) {
                        continue;
                    }
                    if (i != position) {
                        ((TextView) vIndicator).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        ((TextView) vIndicator).setTextColor(getResources().getColor(R.color.violet_red));
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps up to 10 pages on each side of the current one alive.
        binding.featuredPager.setOffscreenPageLimit(10);
    }

    @Override
    public void showTabHost(boolean isShown) {

    }

    @Override
    public void showSlider(boolean isShown) {
        binding.sliderContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSliderNavigator(boolean isShown) {
        binding.nextBanner.setVisibility(isShown ? View.VISIBLE : View.GONE);
        binding.prevBanner.setVisibility(isShown ? View.VISIBLE : View.GONE);
        binding.indicatorContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
        binding.circleIndicator.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState(boolean isShown) {
        binding.programList.setVisibility(isShown ? View.GONE : View.VISIBLE);
        binding.noData.setVisibility(isShown ? View.VISIBLE : View.GONE);
        // The slider timer stops on an empty state; the next reset() creates a new one.
        mTimerSlider.cancel();
    }

    @Override
    public void onLoadTVData(ArrayList<TVCategoryEntity> tvCategoryList, int subCategoryID) {

        // A deferred reset wins over these results; isLoading must be cleared first or reset()
        // would just defer again.
        if (resetPending) {
            isLoading = false;
            reset();
            return;
        }

        try {
            mTimerSlider.cancel();
            mTimerSlider.purge();
        }catch (Exception e){
            e.printStackTrace();
        }

        this.subCategoryID = subCategoryID;
        // Only the first non-empty delivery fills the cache; onBackPressed passes the cache itself
        // back, and addAll on an empty list would add nothing then.
        if (mTVCategoryListCache.size() <= 0) {
            mTVCategoryListCache.addAll(tvCategoryList);
        }

        if (tvCategoryList.size() > 0) {

            // A subcategory is flattened: each of its channels becomes a TVCategoryEntity with an
            // empty channel list; if no id matches, mTVCategoryList keeps what it had.
            if (subCategoryID > 0) {
                for (TVCategoryEntity tvSubCategoryEntity : tvCategoryList) {
                    if (tvSubCategoryEntity.getId() == subCategoryID) {
                        mTVCategoryList.clear();
                        for (TVChannelEntity tvChannelEntity : tvSubCategoryEntity.getChannels()) {
                            TVCategoryEntity tvCategoryEntity = new TVCategoryEntity();
                            tvCategoryEntity.setId(tvChannelEntity.getId());
                            tvCategoryEntity.setLogo(tvChannelEntity.getLogo());
                            tvCategoryEntity.setTitle(tvChannelEntity.getTitle());
                            tvCategoryEntity.setChannels(new ArrayList<TVChannelEntity>());
                            mTVCategoryList.add(tvCategoryEntity);
                        }
                        break;
                    }
                }
            } else {
                mTVCategoryList.clear();
                mTVCategoryList.addAll(mTVCategoryListCache);
            }

            // In subcategory mode every entry has zero channels, so total is 0 and paging ends.
            int total = 0;
            for (TVCategoryEntity tvCategoryEntity : mTVCategoryList) {
                total += tvCategoryEntity.getChannels().size();
            }

            // Fewer than 19 channels ends paging; otherwise offset becomes the absolute total,
            // e.g. 25 channels gives offset 25.
            if (total < (Integer.valueOf("20") - 1)) {
                offset = -1;
            } else {
                offset = total;
            }
        } else {
            offset = -1;
        }
        if (mTVCategoryList.size() <= 0) {
            binding.programList.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }

        // Cleared last, after all list and visibility changes.
        isLoading = false;
        binding.progress.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

    }

    @Override
    public void onLoadData(ArrayList<SummaryProgramEntity> featuredProgramList, ArrayList<SectionProgramEntity> sectionProgramList) {

        // Same deferral as in onLoadTVData: stale results are dropped and the pending reset runs.
        if (resetPending) {
            isLoading = false;
            reset();
            return;
        }

        // Featured banners from every page are appended, and the slider is shown as soon as any
        // arrive.
        if (featuredProgramList.size() > 0) {
            mFeaturedProgramList.addAll(featuredProgramList);
            mFeaturedAdapter.notifyDataSetChanged();
            binding.sliderContainer.setVisibility(View.VISIBLE);
        }

        if (programType.equals("1") && searchContent.isEmpty()) {
            if (sectionProgramList.size() > 0) {

                // Pages can split one date; an incoming section with the same date as the last
                // held section is merged into it, otherwise it is appended.
                if (mSectionProgramList.size() > 0) {
                    for (int i = 0; i < sectionProgramList.size(); i++) {
                        SectionProgramEntity sectionProgramEntity = sectionProgramList.get(i);
                        // Recomputed each pass, so a section appended in this loop can take the
                        // next one's programs; e.g. held [D1], incoming [D2, D2] gives [D1, D2]
                        // with both D2 lists.
                        int lastIndex = mSectionProgramList.size() - 1;
                        String lastDate = mSectionProgramList.get(lastIndex).getPersianDate();
                        if (sectionProgramEntity.getPersianDate().equals(lastDate)) {
                            mSectionProgramList.get(lastIndex).addAllProgram(sectionProgramEntity.getPrograms());
                        } else {
                            mSectionProgramList.add(sectionProgramEntity);
                        }
                    }
                } else {
                    mSectionProgramList.addAll(sectionProgramList);
                }

                int total = 0;
                for (SectionProgramEntity sectionProgramEntity : sectionProgramList)
                    total += sectionProgramEntity.getPrograms().size();

                // A page with fewer than 20 programs is treated as the last; otherwise offset
                // moves forward, e.g. 0 + 20 = 20.
                if (total < Integer.valueOf("20")) {
                    offset = -1;
                } else {
                    offset += total;
                }

                mLiveProgramAdapter.notifyDataSetChanged();
            } else {
                offset = -1;
            }

            // Posting runs the tab change after this method clears isLoading, so the listener's
            // reset() is not deferred; setCurrentTab(1) selects the tab at index 1.
            if (isFirstShow && binding.tabhost.getChildCount() > 1) {
                isFirstShow = false;
                binding.tabhost.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tabhost.setCurrentTab(1);
                    }
                });
            }
        } else {
            if (sectionProgramList.size() > 0) {
                int total = 0;
                for (int i = 0; i < sectionProgramList.size(); i++) {
                    // Sections are flattened into one list and their date grouping is dropped.
                    mProgramList.addAll(sectionProgramList.get(i).getPrograms());
                    total += sectionProgramList.get(i).getPrograms().size();
                }
                if (total < Integer.valueOf("20")) {
                    offset = -1;
                } else {
                    offset += total;
                }
                mProgramAdapter.notifyDataSetChanged();
            } else {
                offset = -1;
            }
        }
        // Empty only if neither list holds anything after this page; the banner timer is then
        // stopped.
        if (mSectionProgramList.size() <= 0 && mProgramList.size() <= 0) {
            binding.programList.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            mTimerSlider.cancel();
            mTimerSlider.purge();
        } else {
            binding.programList.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        }
        // The slider appears only on tab "1" without a search, even when featured items arrived.
        if (!searchContent.isEmpty() || !programType.equals("1")) {
            binding.sliderContainer.setVisibility(View.GONE);
        }
        isLoading = false;
    }

    @Override
    public void hideSwipeRefresh() {
        binding.swipeRefresh.setRefreshing(false);
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void setLoading() {
        // Clears the in-flight flag without running a pending reset, so loadData or reset() can
        // issue a request again.
        isLoading = false;
    }

    /**
     * Returns true when the back press was used to leave a subcategory, and false otherwise.
     */
    public boolean onBackPressed() {
        //backpress on subCategoryID
        if (subCategoryID > 0) {
            // Passing 0 takes the top-level branch, which copies the cache back in and recomputes
            // offset; if resetPending is set, reset() runs instead.
            onLoadTVData(mTVCategoryListCache, 0);
            ((HomeActivity) getActivity()).showSearchButton();
            return true;
        } else {
            return false;
        }
    }

    public void setTab() {
        // Reselects the first-show tab; if that changes the tab, the listener calls reset().
        binding.tabhost.setCurrentTab(lastItemForFirestShow);
    }
}
