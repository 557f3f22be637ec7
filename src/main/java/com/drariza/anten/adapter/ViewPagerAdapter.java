/*
 * Supplies the five fragments shown as pages of a ViewPager, chosen by page position. The fragment
 * for position 0 is created together with the adapter, and the others only when their page is
 * first requested. Each instance is then kept in a field and returned again on later requests, so
 * every position keeps the same fragment object.
 */
package com.drariza.anten.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drariza.anten.fragment.main.AboutUsFragment;
import com.drariza.anten.fragment.main.ContactUsFragment;
import com.drariza.anten.fragment.main.NotificationFragment;
import com.drariza.anten.fragment.main.ProfileFragment;
import com.drariza.anten.fragment.main.ProgramListFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ProgramListFragment mProgramListFragment;
    private NotificationFragment mNotificationFragment;
    private AboutUsFragment mAboutUsFragment;
    private ContactUsFragment mContactUsFragment;
    private ProfileFragment mProfileFragment;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Created eagerly because both position 0 and any out-of-range position return it.
        mProgramListFragment = new ProgramListFragment();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment mFragment;
        switch (position) {
            case 0:
                mFragment = mProgramListFragment;
                break;
            case 1:
                // Created on first request and reused afterwards; positions 2 to 4 follow the same
                // pattern.
                if (mNotificationFragment == null)
                    mNotificationFragment = new NotificationFragment();

                mFragment = mNotificationFragment;
                break;
            case 2:
                if (mAboutUsFragment == null)
                    mAboutUsFragment = new AboutUsFragment();

                mFragment = mAboutUsFragment;
                break;
            case 3:
                if (mContactUsFragment == null)
                    mContactUsFragment = new ContactUsFragment();

                mFragment = mContactUsFragment;
                break;
            case 4:
                if (mProfileFragment == null)
                    mProfileFragment = new ProfileFragment();

                mFragment = mProfileFragment;
                break;
            // Any position outside 0 to 4 falls back to the fragment for position 0 instead of
            // returning null.
            default:
                mFragment = mProgramListFragment;
                break;
        }


        return mFragment;
    }

    @Override
    public int getCount() {
        // Must match the cases 0 to 4 handled in getItem.
        return 5;
    }
}
