/*
 * Base for fragments that show a ViewPager2 backed by an ArmouryFragmentPagerAdapter, with an
 * optional TabLayout. Subclasses supply all three, and they are wired in onViewReady.
 * ArmouryFragment calls onViewReady in onCreateView after the binding and view model exist, and
 * before listeners, observers and setupViews.
 */
package com.drariza.anten.armoury.uiarmoury.ui

import androidx.viewpager2.widget.ViewPager2
import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryFragmentPagerAdapter
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.databinding.ViewDataBinding

abstract class ArmouryPagerFragment<UA, T : ViewDataBinding, V : ArmouryViewModel<UA>> :
    ArmouryFragment<UA, T, V>() where UA : ArmouryUiAction {

    abstract fun getViewPager(): ViewPager2

    abstract fun getTabLayout(): TabLayout?

    abstract fun getPagerAdapter(): ArmouryFragmentPagerAdapter<Any>

    override fun onViewReady() {
        super.onViewReady()


        val pager = getViewPager()
        pager.adapter = getPagerAdapter()
        // Tab layout is allowed to be null
        val tabLayout = getTabLayout()
        // The mediator asks the adapter's configureTab to set up each tab by position, and
        // attach() keeps the tabs and pages in sync.
        if(tabLayout!=null){
            val fragment = this
            TabLayoutMediator(tabLayout, pager,
                { tab, position ->
                    val pagerAdapter = pager.adapter as ArmouryFragmentPagerAdapter<*>
                    pagerAdapter.configureTab(fragment, tab, position)
                }
            ).attach()
        }






    }
}
