package com.drariza.anten.armoury.uiarmoury.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import logging.AppLogger

/**
 * Base activity that logs each lifecycle step and builds binding and view model in a fixed order
 * during onCreate.
 */
abstract class ArmouryActivity : AppCompatActivity() {

    private lateinit var viewDataBinding: ViewDataBinding
    private lateinit var viewModel: ArmouryViewModel<*>

    /**
     * Method that defines what view to be bound to this controller.
     * @return The layout resource id.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Method in which all view bindings that are needed, must happen.
     */
    protected abstract fun setupBinding()

    /**
     * After app has been bound to the view and viewModel, the view should start configuring itself
     * listen to model updates.
     */
    protected abstract fun setupViews()

    /**
     * Called with the extras of the launching intent, before the activity is created.
     */
    protected abstract fun handleIntentExtras(extras: Bundle?)

    /**
     * Called to create whatever viewModel you need.
     */
    protected abstract fun createViewModel(): ArmouryViewModel<*>

    /**
     * Called with each UI action emitted by the view model.
     */
    protected open fun handleUiAction(action: ArmouryUiAction) {}

    /**
     * Called to start observing viewModel livedata.
     */
    protected open fun startObserving() {
        // Observation is bound to the activity lifecycle, so actions are delivered only while it
        // is at least started.
        viewModel.uiAction.observe(this, ::handleUiAction)
    }

    /**
     * Returning null makes back and navigate-up fall through to the default activity behaviour.
     */
    open fun getCurrentFragment(): ArmouryFragment<ArmouryUiAction, ViewDataBinding, ArmouryViewModel<ArmouryUiAction>>? = null

    protected fun getViewDataBinding(): ViewDataBinding = viewDataBinding
    protected fun setViewDataBinding(viewDataBinding: ViewDataBinding) {
        this.viewDataBinding = viewDataBinding
    }
    protected fun getViewModel(): ArmouryViewModel<*> = viewModel
    protected fun setViewModel(viewModel: ArmouryViewModel<*>) {
        this.viewModel = viewModel
    }

    //region Overrides
    @CallSuper
    override fun onSupportNavigateUp(): Boolean =
        if (getCurrentFragment()?.handleNavigateUp() == true) true else super.onSupportNavigateUp()

    @CallSuper
    override fun onBackPressed() {
        val baseFragment = getCurrentFragment()
        // A null fragment or a false result both count as unhandled, so the default back behaviour
        // runs.
        if (baseFragment?.handleBackPress() != true) {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent extras are handed over before super.onCreate, so subclasses can rely on them
        // while the activity is still being created.
        logLifecycle("Created")

        // Read needed data of the intent
        intent?.let {
            handleIntentExtras(it.extras)
        }

        // Binding and view model are created only after super.onCreate; nothing that touches
        // viewDataBinding or viewModel may run before this point.
        super.onCreate(savedInstanceState)

        // Setup data binding
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets layout expressions observe LiveData, tied to this activity's lifecycle.
        viewDataBinding.lifecycleOwner = this
        // Setup view model
        viewModel = createViewModel()


        // Order matters: bindings are set first, then observers are registered, then views
        // configure themselves with everything already wired.
        setupBinding()
        startObserving()
        setupViews()


    }

    @CallSuper
    override fun onDestroy() {
        logLifecycle("Destroyed")
        super.onDestroy()
    }

    @CallSuper
    override fun onPause() {
        logLifecycle("Paused")
        super.onPause()
    }

    @CallSuper
    override fun onRestart() {
        logLifecycle("onRestart")
        super.onRestart()
    }

    @CallSuper
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logLifecycle("onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)
    }

    @CallSuper
    override fun onResume() {
        logLifecycle("Resumed")
        super.onResume()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
        super.onSaveInstanceState(outState)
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
    //endregion

    private fun logLifecycle(message: String) {
        AppLogger.log("${this::class.java.simpleName} $message")
    }
}
