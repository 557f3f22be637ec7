/*
 * Holds the user's score and a visibility flag for the user card screen. The score is loaded once,
 * when the view model is created, from the use case's flow into result.
 */
package com.drariza.anten.ui.programdetail.dalmefen.usercard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.GetUserScoreUseCase
import com.drariza.anten.model.call.collectFlowResult
import viewmodel.BaseViewModel2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DalmefenUserCardViewModel(
    private val usersScoreUseCase: GetUserScoreUseCase
) : BaseViewModel2() {

    private val mutableVisible = MutableLiveData(false)
    /**
     * Exposes the flag written by setVisible, starting as false.
     */
    val loading : LiveData<Boolean> = mutableVisible

    private val mutableResult = MutableLiveData<Int>()
    val result : LiveData<Int> = mutableResult

    fun setVisible(value: Boolean){
        mutableVisible.value = value
    }


    /**
     * The score load starts at creation, so the fragment's observer receives it without a separate
     * call.
     */
    init {
        loadUserScore()
    }


    private fun loadUserScore(): Job {
     return  viewModelScope.launch {
            // Each successful result from the flow updates the score LiveData.
            usersScoreUseCase(Unit).collectFlowResult({ result ->
                mutableResult.value = result.score
            })
        }
    }

}
