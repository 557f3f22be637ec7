/*
 * Shows a program list inside a tab by nesting a ProgramListFragment in this fragment's own
 * container layout, passing on the "title" and "programType" arguments it received. The inflated
 * view is kept in a field, so the child is added only on the first view creation and later calls
 * return the same view.
 */
package com.drariza.anten.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.R;
import com.drariza.anten.fragment.main.ProgramListFragment;

public class ContainerTabFragment extends Fragment {

    private View masterView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A later call finds the cached view and skips both inflation and the child transaction,
        // so the list fragment is not stacked twice.
        if (masterView == null) {
            masterView = inflater.inflate(R.layout.fragment_container_tab, container, false);

            String title = getArguments().getString("title", " ");
            String programType = getArguments().getString("programType");

            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("title", title);
            fragmentBundle.putString("programType", programType);
            Fragment mFragment = new ProgramListFragment();
            mFragment.setArguments(fragmentBundle);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction =fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(4096);
            fragmentTransaction.add(R.id.tab_container, mFragment,title);
            fragmentTransaction.addToBackStack(title);
            fragmentTransaction.commit();

        }
        return masterView;
    }
}
