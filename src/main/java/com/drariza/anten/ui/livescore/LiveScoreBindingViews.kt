package com.drariza.anten.ui.livescore

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LiveScoreBaseBinding
import app.databinding.LiveScoreTabFragmentBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout

// The live score bindings carry decompiled field names; the screens read the views by what they
// are. The bindings list their views in the order of the layout ids' names, which pairs each
// field with the name below.

// Live score screen (LiveScoreBaseBinding).
internal val LiveScoreBaseBinding.errorContainer: LinearLayout get() = leftContainer
internal val LiveScoreBaseBinding.liveSwitchContainer: LinearLayout get() = rightContainer
internal val LiveScoreBaseBinding.tabLayout: TabLayout get() = tabs
internal val LiveScoreBaseBinding.viewPager: ViewPager2 get() = pager

// One live score tab (LiveScoreTabFragmentBinding).
internal val LiveScoreTabFragmentBinding.emptyView: AppCompatTextView get() = titleText
internal val LiveScoreTabFragmentBinding.recyclerLeagues: RecyclerView get() = recyclerView
internal val LiveScoreTabFragmentBinding.shimmerLeagues: ShimmerFrameLayout get() = shimmerLayout
