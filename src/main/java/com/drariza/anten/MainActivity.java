/*
 * Hosts one tab per active type in the app config, each a ContainerTabFragment given the type id
 * and title, and lays search results over the tabs. searchProgram hides the keyboard and adds a
 * ProgramListFragment tagged "searchProgram" to the search container, hiding the tab host, or
 * replaces that fragment with a new query when one already exists. onBackPressed undoes this: it
 * hides the container, shows the tabs, removes the search fragment and collapses the action bar
 * search field. When no search is showing, back exits only if pressed twice within two seconds.
 */
package com.drariza.anten;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.entity.ActiveTypeEntity;
import com.drariza.anten.fragment.ContainerTabFragment;
import com.drariza.anten.fragment.main.ProgramListFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MainActivity extends AppCompatActivity
{
    public FragmentTabHost mTabHost;

    public CoordinatorLayout mCoordinatorLayout;
    public View mSearchContainer;
    /**
     * Set by a back press and cleared by a runnable posted 2000 ms later, so only a second press
     * inside that window reaches finishAffinity.
     */
    private boolean doubleBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Main");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        setContentView(R.layout.activity_main);
        Global.setupActionBar(this, R.layout.actionbar_with_search);

        mCoordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinatorLayout);
        mSearchContainer = findViewById(R.id.search_container);

        mTabHost = (FragmentTabHost)findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        for (ActiveTypeEntity actives : Global.getConfig().getActiveTypes()) {
            String iconContent = actives.getIcon();
            String titleContent = actives.getTitle();
            // The type id, as a string, is both the tab tag and the "programType" argument.
            String idContent = String.valueOf(actives.getId());

            View vLatestIndicator = getLayoutInflater().inflate(R.layout.item_tab_indicator, null);
            ((TextView) vLatestIndicator.findViewById(android.R.id.icon)).setText(iconContent);
            ((TextView) vLatestIndicator.findViewById(android.R.id.title)).setText(titleContent);

            Bundle bundleFragment = new Bundle();
            bundleFragment.putString("programType", String.valueOf(idContent));
            bundleFragment.putString("title", actives.getTitle());
            mTabHost.addTab(mTabHost.newTabSpec(idContent)
                            .setIndicator(vLatestIndicator), ContainerTabFragment.class,
                    bundleFragment);
        }

        // The screen opens on the third tab (index 2), not the first.
        mTabHost.setCurrentTab(2);
    }

    public void update()
    {
        // Looks up a fragment tagged with the current tab index minus one, e.g. tab 2 looks for
        // tag "1"; it is reset only if it is a ProgramListFragment, otherwise nothing happens.
        int currentTab = mTabHost.getCurrentTab() - 1;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(currentTab));
        if (fragment instanceof ProgramListFragment)
        {
            ProgramListFragment programListFragment = (ProgramListFragment) fragment;
            programListFragment.reset();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        mTabHost = null;
    }

    @Override
    public void onBackPressed()
    {
        // An open search overlay is closed first, and the exit logic runs only when none is
        // showing.
        if (mSearchContainer.getVisibility() == View.VISIBLE)
        {
            mSearchContainer.setVisibility(View.GONE);
            mTabHost.setVisibility(View.VISIBLE);

            // Removing the search fragment makes the next searchProgram call take the add branch,
            // which hides the tabs again.
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("searchProgram")).commit();
            if (getSupportActionBar() != null) {
                View vSearch = getSupportActionBar().getCustomView().findViewById(R.id.search);
                // The search icon is clicked only while the search field is visible, so its own
                // handler collapses the field rather than opening it.
                boolean searchState = (getSupportActionBar().getCustomView().findViewById(R.id.search_content).getVisibility() == View.VISIBLE);
                if (vSearch != null && searchState) vSearch.performClick();
            }
        }
        else
        {
            // On a second press within the window this finishes this activity and those below it
            // in the same task.
            if (doubleBackPressed)
                finishAffinity();
            doubleBackPressed = true;
            Toast.makeText(getApplicationContext(), R.string.msg_double_to_exit, Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackPressed = false;
                }
            }, 2000);
        }
    }

    public void searchProgram(String content)
    {
        // An empty query is ignored and leaves the current view as it is.
        if (!content.isEmpty())
        {
            // The keyboard is hidden only when some view has focus, because its window token is
            // needed.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            Bundle bundleSearch = new Bundle();
            bundleSearch.putString("query", content);

            Fragment existFragment = getSupportFragmentManager().findFragmentByTag("searchProgram");
            if (existFragment == null)
            {
                ProgramListFragment searchFragment = new ProgramListFragment();
                searchFragment.setArguments(bundleSearch);
                getSupportFragmentManager().beginTransaction().add(R.id.search_container, searchFragment, "searchProgram").commit();
                mTabHost.setVisibility(View.GONE);
                mSearchContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                // A fresh fragment carries the new query in its arguments; the container is
                // already visible, so visibility is not touched.
                ProgramListFragment searchFragment = new ProgramListFragment();
                searchFragment.setArguments(bundleSearch);
                getSupportFragmentManager().beginTransaction().replace(R.id.search_container, searchFragment, "searchProgram").commit();
            }
        }
    }
}
