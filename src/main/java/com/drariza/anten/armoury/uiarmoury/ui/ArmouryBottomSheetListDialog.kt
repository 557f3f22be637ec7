/*
 * Subclasses must supply createViewModel and a layout id, and may override any of the empty hooks.
 * The binding lives from onCreateView to onDestroyView. The view model reference is replaced on
 * every onCreateView and is never cleared. Whether a new view loads again depends on whether
 * createViewModel returns a new instance, because loadOnce guards per instance.
 */
package com.drariza.anten.armoury.uiarmoury.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryListViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet counterpart of [ArmouryListFragment]: inflates the data-bound layout, creates the
 * list view model on every onCreateView, then runs the setup hooks in a fixed order. The sheets
 * name their hooks differently (layout as getLayoutId or getLayoutRes; arguments through
 * readArguments, populateArgs, restoreState or restoreOrderModel; setup through bindViewModel,
 * setupViews, initViews or onInitialized); each is called in its place.
 */
abstract class ArmouryBottomSheetListDialog<UA, T : ViewDataBinding, V : ArmouryListViewModel<UA>> :
    BottomSheetDialogFragment() where UA : ArmouryUiAction {

    /**
     * Null before onCreateView and after onDestroyView; reading binding at those times throws
     * through the !!.
     */
    private var viewDataBinding: T? = null
    /**
     * Replaced on each onCreateView and kept after the view is destroyed.
     */
    private var listViewModel: V? = null

    /** The inflated binding; set from onCreateView on. */
    protected val binding: T get() = viewDataBinding!!

    /** The view model made by [createViewModel] for the current view. */
    @get:JvmName("viewModelValue")
    protected val viewModel: V get() = listViewModel!!

    fun getViewModel(): V = viewModel

    protected open fun getLayoutRes(): Int = 0

    /**
     * By default this falls through to getLayoutRes, whose default is 0, so a subclass must
     * override one of the two with a real layout.
     */
    protected open fun getLayoutId(): Int = getLayoutRes()

    protected abstract fun createViewModel(): V

    protected open fun readArguments(bundle: Bundle?) {}
    protected open fun populateArgs(bundle: Bundle?) {}
    protected open fun restoreState(bundle: Bundle?) {}
    protected open fun restoreOrderModel(savedInstanceState: Bundle?) {}

    protected open fun bindViewModel() {}
    protected open fun setupViews() {}
    protected open fun initViews() {}
    protected open fun onInitialized() {}
    /** Sets up what the list shows while it is empty. */
    protected open fun setupEmptyState() {}

    /** Registers the observers of the view model; subclasses add theirs after calling super. */
    protected open fun observeUiActions() {}

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before the view model is made, since createViewModel may use them.
        readArguments(arguments)
        // All four hooks get the fragment arguments, not savedInstanceState. Values saved in
        // onSaveInstanceState therefore never reach them, whatever the hook's parameter is called.
        populateArgs(arguments)
        restoreState(arguments)
        restoreOrderModel(arguments)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding = binding
        // With a lifecycle owner set, LiveData expressions in the layout update while the sheet is
        // started.
        binding.lifecycleOwner = this
        // Made before any hook runs, so every setup hook may read both viewModel and binding.
        listViewModel = createViewModel()
        // The fixed order is binding, views, empty state, then a notification that setup is done.
        // observeUiActions comes last, so observers attach only after the views are ready.
        bindViewModel()
        setupViews()
        initViews()
        setupEmptyState()
        onInitialized()
        observeUiActions()
        // As in ArmouryListFragment, the list loads once its sheet observes the view model.
        viewModel.loadOnce()
        // Returns the root of the binding just stored, which is the view this sheet shows.
        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the sheet does not keep the destroyed view hierarchy alive.
        viewDataBinding = null
    }
}
