/*
 * Gives player fragments typed access to two activity-scoped view models, PlayerViewModel and
 * SharedPlayerViewModel, alongside the screen's own view model type V inherited from
 * ArmouryPlayerFragment.
 */
package com.drariza.anten.ui.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.drariza.anten.armoury.player.ui.ArmouryPlayerFragment
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.drariza.anten.ui.player.PlayerViewModel
import playerbase.BasePlayerViewModel

abstract class FkPlayerFragment<T : ViewDataBinding, V : BasePlayerViewModel> : ArmouryPlayerFragment<UiAction, T, V>() {
    /**
     * activityViewModels scopes the instance to the host activity, so every fragment in that
     * activity reads the same object, created on first access.
     */
    private val playerViewModelLazy: Lazy<PlayerViewModel> = activityViewModels()

    private val sharedPlayerViewModelLazy: Lazy<SharedPlayerViewModel> = activityViewModels()

    /**
     * Reading this before the fragment is attached to an activity throws, because the activity's
     * view model store is needed.
     */
    protected val sharedPlayerViewModel: SharedPlayerViewModel
        get() = sharedPlayerViewModelLazy.value

    protected val playerViewModel: PlayerViewModel
        get() = playerViewModelLazy.value
}
