package com.drariza.anten.armoury.uiarmoury.ui

import androidx.databinding.ViewDataBinding
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryListViewModel

/**
 * Base fragment of the armoury list screens: an ArmouryFragment whose view model is a list view
 * model.
 */
abstract class ArmouryListFragment<UA, T : ViewDataBinding, V : ArmouryListViewModel<UA>> :
    ArmouryFragment<UA, T, V>() where UA : ArmouryUiAction
