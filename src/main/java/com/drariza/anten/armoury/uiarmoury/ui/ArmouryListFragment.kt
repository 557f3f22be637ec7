/*
 * Adds one step to ArmouryFragment: once the parent's onCreateView returns, the list view model's
 * loadOnce runs. A view recreated later, for example on return from the back stack, hits
 * loadOnce's guard and keeps the rows already loaded.
 */
package com.drariza.anten.armoury.uiarmoury.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryListViewModel

/**
 * Base fragment of the armoury list screens: an ArmouryFragment whose view model is a list view
 * model.
 */
abstract class ArmouryListFragment<UA, T : ViewDataBinding, V : ArmouryListViewModel<UA>> :
    ArmouryFragment<UA, T, V>() where UA : ArmouryUiAction {

    /** Once the screen observes its view model, the list loads (the first time only). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Called after super so that whatever the parent sets up exists before loading starts.
        viewModel.loadOnce()
        return root
    }
}
