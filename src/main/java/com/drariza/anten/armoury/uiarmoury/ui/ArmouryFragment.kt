package com.drariza.anten.armoury.uiarmoury.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import logging.AppLogger

/**
 * Base fragment that inflates a data-bound layout and creates its view model on every
 * onCreateView, then runs the setup hooks in a fixed order.
 */
abstract class ArmouryFragment<UA, T : ViewDataBinding, V : ArmouryViewModel<UA>> : Fragment()
    where  UA : ArmouryUiAction {

    private lateinit var activity: AppCompatActivity
    private lateinit var viewDataBinding: ViewDataBinding
    private lateinit var currentViewModel: ArmouryViewModel<UA>

    private var ready = false

    /**
     * Method that defines what view to be bound to this controller.
     * @return The layout resource id.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * After app has been bound to the view and viewModel, the view should start configuring itself
     * listen to model updates.
     */
    protected abstract fun setupViews()

    /**
     * Called with the fragment arguments, before the fragment is created.
     */
    protected open fun readArguments( arguments: Bundle?) {
    }

    //region View Model

    /**
     * Called to create whatever viewModel you need.
     */
    protected abstract fun createViewModel(): V

    /**
     * Called to start listening viewmodel live datas.
     */
    protected open fun startObserving() {
        // Observes with viewLifecycleOwner rather than the fragment, so the observer is removed in
        // onDestroyView and is not duplicated when the view is recreated.
        currentViewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)
    }

    /**
     * Method where ui actions are handled.
     */
    open fun handleUiAction(action: UA) {
        // Override to get updates on what happens.
    }

    /**
     * Marks this view as ready.
     */
    protected fun markReady() {
        // Only set here; nothing shown reads the flag.
        ready = true

    }

    /**
     * Used to handle back press event.
     */
    fun handleBackPress(): Boolean =
        if (currentViewModel.handleBackPress()) {
            onViewModelBackPressHandled()
            true
        } else {
            false
        }

    open fun onViewModelBackPressHandled() {
        // Can be used to update some UI when view model has handled a back press
    }

    /**
     * Used to handle navigate up or home press menu item.
     */
    fun handleNavigateUp(): Boolean =
        if (currentViewModel.handleNavigateUp()) {
            onViewModelNavigateUpHandled()
            true
        } else {
            false
        }

    open fun onViewModelNavigateUpHandled() {
        // Can be used to update some UI when view model has handled a navigate up or home press.
    }


    //endregion

    protected fun getHostActivity(): AppCompatActivity = activity
    protected fun setHostActivity(activity: AppCompatActivity) {
        this.activity = activity
    }
    protected fun getViewDataBinding(): ViewDataBinding = viewDataBinding
    protected fun setViewDataBinding(viewDataBinding: ViewDataBinding) {
        this.viewDataBinding = viewDataBinding
    }
    fun getViewModel() = currentViewModel
    fun setViewModel(viewModel: ArmouryViewModel<UA>) {
        this.currentViewModel = viewModel
    }

    /** The screen's binding, of its own type. */
    @Suppress("UNCHECKED_CAST")
    protected val binding: T get() = viewDataBinding as T

    /** The screen's view model, of its own type. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("viewModelValue")
    protected val viewModel: V get() = currentViewModel as V

    //region Overrides
    @CallSuper
    override fun onAttach(context: Context) {
        logLifecycle("Attached")
        super.onAttach(context)
        // The host is only recorded for ArmouryActivity contexts; otherwise getHostActivity throws
        // since activity stays uninitialised.
        if (context is ArmouryActivity) {
            setHostActivity(context)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("Created")
        // Arguments are read before super.onCreate, ahead of any view creation.
        readArguments(arguments)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logLifecycle("View Created")
        setViewDataBinding(DataBindingUtil.inflate(inflater, getLayoutId(), container, false))
        // The binding uses the fragment itself, not viewLifecycleOwner, as its lifecycle owner.
        viewDataBinding.lifecycleOwner = this

        // A new view model is created each time the view is created, replacing any earlier one.
        setViewModel(createViewModel())
        // onViewReady runs before listeners, observers and setupViews, so subclasses (such as the
        // pager fragment) can set up adapters that later steps depend on.
        onViewReady()
        setupListeners()
        startObserving()
        setupViews()

        return viewDataBinding.root
    }

    @CallSuper
    override fun onDestroy() {
        logLifecycle("Destroyed")
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        logLifecycle("View Destroyed")
        super.onDestroyView()
    }

    @CallSuper
    override fun onDetach() {
        logLifecycle("Detached")
        super.onDetach()
    }

    @CallSuper
    override fun onPause() {
        logLifecycle("Paused")
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        logLifecycle("Resumed")
        super.onResume()
    }

    @CallSuper
    override fun onStart() {
        logLifecycle("Started")
        super.onStart()
    }

    @CallSuper
    override fun onStop() {
        logLifecycle("Stopped")
        super.onStop()
    }

    protected abstract fun setupListeners()
    open fun onViewReady() {}
    //endregion

    private fun logLifecycle(message: String) {
        AppLogger.log("${this::class.java.simpleName} $message")
    }
}
