/*
 * A FragmentStateAdapter whose page count is the size of the list given at construction.
 * Subclasses create each page's fragment and fill in its tab. The list is read on every count, so
 * a change behind it needs an adapter notification, or the pager falls out of step.
 */
package com.drariza.anten.armoury.uiarmoury.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Pages of an ArmouryPagerFragment: one fragment per item, and the title or icon of each page's
 * tab, which the pager fragment asks for when it attaches its tab layout.
 */
abstract class ArmouryFragmentPagerAdapter<T>(host: Fragment, protected val items: List<T>) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = items.size

    /** Sets up the tab of the page at [position] (its text, icon or custom view). */
    abstract fun configureTab(fragment: Fragment, tab: TabLayout.Tab, position: Int)
}
