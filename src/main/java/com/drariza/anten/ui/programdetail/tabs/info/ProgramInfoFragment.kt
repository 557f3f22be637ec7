/*
 * Fragment that puts its own fragment-scoped view model into the layout's data binding and also
 * takes two view models scoped to the host activity; its view, observer and listener setup hooks
 * do nothing.
 */
package com.drariza.anten.ui.programdetail.tabs.info

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drariza.anten.R
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProgramInfoBinding
import screen.ScreenViewModel as SharedProgramViewModel

@AndroidEntryPoint
class ProgramInfoFragment :
    Hilt_ProgramInfoFragment<ProgramInfoViewModel, FragmentProgramInfoBinding>() {
    /**
     * Activity scope returns the same instance to every fragment of that activity.
     */
    private val sharedViewModel: SharedProgramViewModel by activityViewModels()
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()

    override val viewModel: ProgramInfoViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_program_info

    override fun bindViewModel() {
        // Binding is nullable, so the assignment is skipped when none exists.
        binding?.viewModel = viewModel
    }

    override fun setupViews() {}

    override fun setupObservers() {}

    override fun setupListeners() {}
}
