/*
 * Inflation and setup are split. onCreateView only inflates the layout and gives the binding the
 * view lifecycle. The four subclass hooks run from onViewCreated, after the view exists, so each
 * of them can read binding.
 */
package com.drariza.anten.ui.programdetail.tabs.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.drariza.anten.viewmodel.base.NewBaseViewModel

/**
 * Base of the program info tab (ProgramInfoFragment, through its Hilt base): inflates the
 * data-binding layout [layoutId], then runs the screen's hooks in order: bindViewModel,
 * setupViews, setupObservers, setupListeners. The binding is dropped with the view.
 */
abstract class BasePlayerFragment<VM : NewBaseViewModel<*, *>, DB : ViewDataBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView; the hooks called from onViewCreated always
     * see it set.
     */
    protected var binding: DB? = null

    abstract val layoutId: Int

    abstract val viewModel: VM

    abstract fun bindViewModel()

    abstract fun setupViews()

    abstract fun setupObservers()

    abstract fun setupListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setupViews()
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so work done during super.onDestroyView can still reach the
        // binding.
        binding = null
    }
}
