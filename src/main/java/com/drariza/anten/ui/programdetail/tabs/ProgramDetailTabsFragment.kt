/*
 * Drives a program detail screen whose tabs, header and related-content strip are built from
 * LiveData emitted by three view models. Control starts in initViews, which requests the match
 * status using the player's current time. A status emission is pushed to the shared player model
 * and triggers a config request. Tabs are built only once both the config and the program detail
 * are present, whichever arrives last. The detail emission also fills the host title and cover,
 * stops the shimmer and requests featured content, which is shown in a lazily created horizontal
 * list whose progress follows the player's time. Errors from either source replace the content
 * with a message.
 */
package com.drariza.anten.ui.programdetail.tabs

import ui.programdetail.MatchDetailPagerAdapter
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drariza.anten.R
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.MatchDetailConfig
import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProgramDetailBinding8 as ProgramDetailBinding
import extensions.hiddenVisibility
import extensions.showVisibility
import card.CardModel
import featured.FeaturedAdapter
import screen.ScreenViewModel
import app.image.AppNavigator
import deeplink.DeepLinkParser
import app.utils.RecyclerViewDecorations

/**
 * منطق اصلی تب‌های برنامه را مدیریت می‌کند.
 *
 * - وضع تب‌ها بر اساس config و وضعیت مسابقه به‌صورت پویا تنظیم می‌شود.
 * - تب‌ها به‌صورت پویا ساخته و با TabLayoutMediator متصل می‌شوند
 * - خطاهای UI به‌صورت بصری مدیریت می‌شوند
 */
@AndroidEntryPoint
class ProgramDetailTabsFragment : Hilt_ProgramDetailTabsFragment<ProgramDetailTabsViewModel, ProgramDetailBinding>() {

    override val layoutId: Int get() = R.layout.fragment_program_detail_tabs

    /**
     * Activity-scoped, so player time, fullscreen state, detail and errors are shared with the
     * player, and this fragment writes status, config and detail back into it.
     */
    private val sharedPlayerViewModel by activityViewModels<SharedPlayerViewModel>()
    private val hostViewModel by activityViewModels<ScreenViewModel>()
    override val viewModel by viewModels<ProgramDetailTabsViewModel>()

    /**
     * Besides feeding the ViewPager, a non-null adapter with valid menus marks the tabs as already
     * built, which makes setupTabs return early.
     */
    private var pagerAdapter: MatchDetailPagerAdapter? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Created on the first non-empty related list and then reused; it is cleared in onDestroyView
     * because its RecyclerView goes away with the view.
     */
    private var relatedAdapter: FeaturedAdapter? = null

    /**
     * Becomes true on the first non-null detail and gates showRelatedContent, so featured items
     * that arrive earlier stay hidden until the detail exists.
     */
    private var hasDetail: Boolean = false

    override fun onPreCreateView() {
        // Each observer wraps a method reference and is bound to viewLifecycleOwner, so LiveData
        // stops delivering to these callbacks once the view is destroyed.
        viewModel.matchDetailStatusFlow.observe(viewLifecycleOwner, FunctionObserver(::onMatchStatusChanged))
        viewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver(::showErrorMessage))
        sharedPlayerViewModel.detailLive.observe(viewLifecycleOwner, FunctionObserver(::onDetailLoaded))
        sharedPlayerViewModel.errorLive.observe(viewLifecycleOwner, FunctionObserver(::onErrorReceived))
        viewModel.matchDetailConfigFlow.observe(viewLifecycleOwner, FunctionObserver(::onConfigLoaded))
        viewModel.featuredContent.observe(viewLifecycleOwner, FunctionObserver(::onRelatedChanged))
        observeViewModel()
    }

    private fun observeViewModel() {
        sharedPlayerViewModel.timeLive.observe(viewLifecycleOwner, FunctionObserver(::onPositionChanged))
        sharedPlayerViewModel.fullscreenLive.observe(viewLifecycleOwner, FunctionObserver(::resetPlayerPosition))
    }

    override fun onPostCreateView() {
        setupViews()
        setupListeners()
    }

    override fun setupViews() {}

    private fun setupListeners() {}

    override fun initViews() {
        binding?.viewModel = viewModel
        setLoading(true)
        // The status request is sent only when the player already has a time value; with a null
        // time, nothing here starts the status and config chain.
        sharedPlayerViewModel.timeLive.value?.let { liveTime ->
            viewModel.getMatchDetailStatus(liveTime)
        }
    }

    override fun onViewReady() {
        // The window neither resizes nor pans when the keyboard opens, and this setting is applied
        // to the whole activity window rather than only to this fragment.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        relatedAdapter = null
        // The mediator is detached before the references are dropped, so the TabLayout is no
        // longer synced with the ViewPager when the view is torn down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        pagerAdapter = null
    }

    /**
     * آپدیت نمایش گروه‌های UI بر اساس layout جزئیات (layout == 1).
     */
    private fun updateGroupVisibility(detail: ProgramResponseModel.Detail) {
        if (detail.layout == 1) {
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.headerGroup?.visibility = View.GONE
        } else {
            binding?.contentGroup?.visibility = View.GONE
            binding?.headerGroup?.visibility = View.VISIBLE
        }
    }

    /**
     * A null status is ignored; a non-null one is stored in the shared model before the config is
     * requested, so the status is already published when onConfigLoaded runs.
     */
    private fun onMatchStatusChanged(status: MatchDetailStatus?) {
        status?.let {
            sharedPlayerViewModel.setMatchDetailStatus(it)
            viewModel.getMatchDetailConfig()
        }
    }

    private fun onRelatedChanged(content: CardModel?) {
        showRelatedContent(content)
    }

    /**
     * A null time is ignored, so the list keeps its last progress.
     */
    private fun onPositionChanged(position: Long?) {
        position?.let {
            relatedAdapter?.setProgress(position = it)
        }
    }

    /**
     * حذف موقعیت فعلی از آداپتور محتوای مرتبط.
     */
    private fun resetPlayerPosition(isFullscreen: Boolean?) {
        // Any fullscreen emission, whatever its value, sets progress to -1 on the related list; if
        // no list has been created yet, this does nothing.
        relatedAdapter?.setProgress(position = -1L)
    }

    /**
     * نمایش محتوای مرتبط در صورت وجود جزئیات و آیتم.
     */
    private fun showRelatedContent(content: CardModel?) {
        // With no binding (view not created or already destroyed), nothing is shown or hidden.
        val headerBinding = binding?.headerBinding ?: return
        // Either missing detail or a null or empty item list hides the strip, for example items =
        // [] while hasDetail is true.
        if (!hasDetail || content?.items.isNullOrEmpty()) {
            if (headerBinding.root.visibility != View.GONE) {
                headerBinding.root.visibility = View.GONE
            }
            return
        }
        val view = headerBinding.root
        // The 300 ms AutoTransition runs only on the GONE to VISIBLE change and animates the
        // parent's layout change; an already visible strip just gets new data.
        if (view.visibility == View.GONE) {
            (view.parent as? ViewGroup)?.let { sceneRoot ->
                val transition = AutoTransition().apply { duration = 300 }
                TransitionManager.beginDelayedTransition(sceneRoot, transition)
            }
            view.visibility = View.VISIBLE
        }
        headerBinding.items = content
        // Layout manager, divider and adapter are set up once; repeated calls only submit new
        // lists, so dividers are not added again.
        if (relatedAdapter == null) {
            relatedAdapter = FeaturedAdapter(::onRelatedItemClicked)
            headerBinding.list.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                // حذف انیمیشن پیش‌فرض
                itemAnimator = null
                RecyclerViewDecorations.addDivider(
                    this,
                    requireContext(),
                    ContextCompat.getColor(context, R.color.tertiary_dark),
                )
                adapter = relatedAdapter
            }
        }
        relatedAdapter?.submitList(content?.items)
        // After new items are submitted, the player's current time is applied so progress matches
        // the playback position; a null time leaves progress unchanged.
        val position = sharedPlayerViewModel.timeLive.value ?: return
        relatedAdapter?.setProgress(position = position)
    }

    /**
     * کلیک روی آیتم: شناسه پلن یا دیپ‌لینک.
     */
    private fun onRelatedItemClicked(item: FeaturedContentItem) {
        // A plan id found in the link takes priority and goes to the package screen; otherwise the
        // raw link is opened, and a null link does nothing.
        val planId = DeepLinkParser.getPlanIdFromUrl(item.link)
        when {
            planId != null -> {
                sharedPlayerViewModel.navigateToPackage(planId = planId)
            }

            else -> {
                item.link?.let { link ->
                    AppNavigator.openLink(
                        this@ProgramDetailTabsFragment,
                        link,
                    )
                }
            }
        }
    }

    /**
     * Starts the shimmer and shows it when true; when false it stops it, hides its shimmer effect
     * and removes it from layout.
     */
    fun setLoading(isVisible: Boolean) {
        if (isVisible) {
            binding?.shimmerLayout?.startShimmer()
            binding?.shimmerLayout?.visibility = View.VISIBLE
        } else {
            binding?.shimmerLayout?.stopShimmer()
            binding?.shimmerLayout?.hideShimmer()
            binding?.shimmerLayout?.visibility = View.GONE
        }
    }

    /**
     * نمایش پیام خطا
     */
    private fun showErrorMessage(message: String?) {
        // A null message is ignored; otherwise the text is shown, the container is hidden and the
        // shimmer is stopped.
        message?.let {
            binding?.textView?.text = message
            binding?.container?.hiddenVisibility()
            setLoading(false)
        }
    }

    /**
     * زمانی که اطلاعات جزئیات مسابقه بارگذاری شود.
     */
    private fun onDetailLoaded(detail: ProgramResponseModel.Detail?) {
        detail?.let { programDetail ->
            hasDetail = true
            sharedPlayerViewModel.setProgramDetail(programDetail)
            // The config may still be null here, in which case setupTabs returns and
            // onConfigLoaded builds the tabs later using this detail.
            setupTabs(
                config = viewModel.matchDetailConfigFlow.value,
                detail = programDetail,
            )
            updateGroupVisibility(programDetail)
            binding?.detail = programDetail
            viewModel.updateProgramDetail(programDetail)
            hostViewModel.setTitle(programDetail.title)
            hostViewModel.setCover(programDetail.cover)
            hostViewModel.setDetail(programDetail)
            setLoading(false)
            binding?.container?.showVisibility(true)
            // The fetch result comes back through onRelatedChanged; the next line shows whatever
            // featured content is already cached, possibly null, which keeps the strip hidden.
            viewModel.fetchFeaturedContent(programDetail.isArchiveType)
            showRelatedContent(viewModel.featuredContent.value)
        }
    }

    /**
     * نمایش خطای بازگشتی از Shared ViewModel.
     */
    private fun onErrorReceived(data: ErrorModel?) {
        data?.let {
            // descriptionTextRes is used as a string resource id, resolved with the fragment's
            // context.
            val error = data.messageModel.descriptionTextRes
            binding?.textView?.text = requireContext().getString(error)
            binding?.container?.hiddenVisibility()
            setLoading(false)
        }
    }

    /**
     * زمانی که تنظیمات تب‌ها بارگذاری شود.
     */
    private fun onConfigLoaded(config: MatchDetailConfig?) {
        config?.let {
            // The detail may not have loaded yet; in that case setupTabs returns and
            // onDetailLoaded retries with this config.
            setupTabs(config, sharedPlayerViewModel.detailLive.value)
            sharedPlayerViewModel.setMatchDetailConfig(config = config)
        }
    }

    /**
     * تنظیم تب‌ها با توجه به config و detail. اگر قبلاً هم اجرا شده باشد، عملیات تکرار نمی‌شود.
     */

    private fun setupTabs(
        config: MatchDetailConfig?,
        detail: ProgramResponseModel.Detail?,
    ) {
        // Both config and detail are required; the first of the two callbacks returns here, and
        // the second one builds the tabs.
        if (config == null || detail == null) return
        val currentMenus = pagerAdapter?.getConfig()
            ?.getValidMenus(viewModel.matchDetailStatusFlow.value?.matchDetailEnabled)
        // Tabs are rebuilt only when there is no adapter or its config yields no valid menus for
        // the current matchDetailEnabled flag.
        if (!currentMenus.isNullOrEmpty()) return
        pagerAdapter = MatchDetailPagerAdapter(
            this,
            config,
            detail.isArchiveType,
            viewModel.matchDetailStatusFlow.value?.matchDetailEnabled,
        )
        binding?.viewPager?.adapter = pagerAdapter
        // Picks the first valid menu flagged selected, for example [A, B(selected)] gives 1; with
        // no flagged menu, indexOfFirst returns -1, which falls back to 0.
        val selectedIndex = config.getValidMenus(viewModel.matchDetailStatusFlow.value?.matchDetailEnabled)
            .indexOfFirst { it.selected }.takeIf { it != -1 } ?: 0
        binding?.tabLayout?.let { tabLayout ->
            binding?.viewPager?.let { viewPager ->
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    bindTabTitle(config, tab, position)
                }
                tabLayoutMediator?.attach()
                // Runs after attach, because attach creates the tabs; each tab gets a custom view
                // built from its index and the selected index.
                repeat(tabLayout.tabCount) { index ->
                    pagerAdapter?.inflateTabView(index, selectedIndex)?.let { view ->
                        tabLayout.getTabAt(index)?.customView = view
                    }
                }
                // Two or more tabs show the tab strip and separator, while a count of 0 or 1 hides
                // them.
                if (tabLayout.tabCount > 1) {
                    binding?.tabLayout?.showVisibility(true)
                    binding?.separator?.showVisibility(true)
                } else {
                    binding?.tabLayout?.hiddenVisibility()
                    binding?.separator?.hiddenVisibility()
                }
                try {
                    // Jumps without smooth scrolling to the chosen page, then selects the matching
                    // tab so its custom view follows the selected style.
                    viewPager.setCurrentItem(selectedIndex, false)
                    tabLayout.getTabAt(selectedIndex)?.select()
                } catch (e: Exception) {
                }
            }
        }
        // This listener is added outside the mediator block, on every call that passes the
        // early-return guard.
        binding?.tabLayout?.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Swaps the custom view for the selected style through the adapter; a null view
                // keeps the current one.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let { position ->
                        pagerAdapter?.inflateSelectedTabView(position)?.let { view ->
                            binding?.tabLayout?.getTabAt(position)?.customView = view
                        }
                    }
                }

                // Gives the previously selected tab its unselected custom view.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.position?.let { position ->
                        pagerAdapter?.inflateUnselectedTabView(position)?.let { view ->
                            binding?.tabLayout?.getTabAt(position)?.customView = view
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            },
        )
    }

    /**
     * بایند کردن عنوان تب.
     */
    private fun bindTabTitle(config: MatchDetailConfig, tab: TabLayout.Tab, position: Int) {
        // Menus are recomputed from the current status at bind time; a position beyond the list
        // yields a null title through getOrNull instead of throwing.
        val menus = config.getValidMenus(viewModel.matchDetailStatusFlow.value?.matchDetailEnabled)
        val menu = menus.getOrNull(position)
        tab.text = menu?.title
    }
}
