/*
 * Gives a ViewPager the three registration pages in a fixed order: welcome, phone entry, then
 * activation. The fragments are created once, with the adapter, and getItem returns the same
 * instances on every call instead of building new ones.
 */
package com.drariza.anten.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drariza.anten.component.MyFragment;
import com.drariza.anten.registration.ActivationFragment;
import com.drariza.anten.registration.UserPhoneFragment;
import com.drariza.anten.registration.WelcomeFragment;

public class RegisterViewPagerAdapter extends FragmentPagerAdapter {

    private WelcomeFragment mWelcomeFragment = new WelcomeFragment();
    private UserPhoneFragment mUserPhoneFragment = new UserPhoneFragment();
    private ActivationFragment mANotificationFragment = new ActivationFragment();

    public RegisterViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        MyFragment fragment;
        switch (position) {
            case 0:
                fragment = mWelcomeFragment;
                break;
            case 1:
                fragment = mUserPhoneFragment;
                break;
            // Every position other than 0 and 1 falls through to the activation fragment; getCount
            // keeps the pager's positions within 0 to 2.
            default:
                fragment = mANotificationFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
