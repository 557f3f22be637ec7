/*
 * Turns row clicks into navigation actions and fetches a program's match detail status into
 * observable LiveData. handleRowClick is wrapped as an adapter click listener; it picks an action
 * for the clicked row and passes it to emitAction from BaseViewModel. fetchMatchDetailStatus looks
 * up ApiService through a Hilt entry point, requests a path built from the program id, and writes
 * either the result or a fallback status into matchStatus, which getStatus exposes. The init block
 * chains onto the base loading callback so that loadingLive mirrors it.
 */
package com.drariza.anten.ui.programdetail

import adapter.ArmouryRVAdapter

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import network.api.ApiService
import network.api.getMatchDetailStatus

import com.drariza.anten.viewmodel.base.BaseViewModel

import com.drariza.anten.MyApplication
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UiAction.PromotionTarget
import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.model.call.collectResult
import com.drariza.anten.utils.ApiUrlUtils

import kotlinx.coroutines.launch

import livedata.ValueLiveData

class ProgramDetailViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * Starts as null, so observers see null until the first fetch ends in either success or
     * failure.
     */
    private val matchStatus = ValueLiveData<MatchDetailStatus?>(null)

    private val rowHandler = ArmouryRVAdapter.ItemClickListener<AppListRowModel>(::handleRowClick)

    /** True while one of the screen's requests loads, as the base's loading callback reports it. */
    private val loading = ValueLiveData(false)
    val loadingLive: LiveData<Boolean> get() = loading

    init {
        // Captures the current callback before replacing it, so the wrapper still runs the base
        // behaviour instead of dropping it.
        val showLoading = isLoadingCallback
        // postValue lets the callback be invoked from a background thread.
        isLoadingCallback = { isLoading ->
            showLoading(isLoading)
            loading.postValue(isLoading)
        }
    }

    /**
     * Lookup interface handed to EntryPointAccessors to get the ApiService from the application's
     * component.
     */
    interface ApiProvider {
        fun getApi(): ApiService
    }

    private fun resolveApi(): ApiService {
        // Resolved again on every call rather than cached.
        val provider = dagger.hilt.android.EntryPointAccessors.fromApplication(MyApplication.getInstance(), ProgramDetailViewModel.ApiProvider::class.java)
        return provider.getApi()
    }

    // Maps a clicked row to its navigation action; rows without a usable target are ignored
    private fun handleRowClick(model: AppListRowModel) {
        // Any branch that yields null ends the method through the elvis return, so nothing is
        // emitted; for example a "link" target whose apiUrl is null.
        val navigateAction = when (model) {
            is AppListRowModel.PromotionItem -> {
                // Targets are matched as exact strings. The packagelist and archiveprogram targets
                // fall back to built URLs, while packageprofile emits an empty URL when apiUrl is
                // null.
                when (model.target) {
                    "packagelist" -> PromotionTarget.PackageList(
                        (model.apiUrl ?: ApiUrlUtils.getPackageListUrl())
                    )

                    "archiveprogram" -> PromotionTarget.ArchiveProgram(
                        (model.apiUrl ?: ApiUrlUtils.getArchiveProgramUrl(model.id)).orEmpty()
                    )

                    "packageprofile" -> PromotionTarget.PackageProfile(
                        model.apiUrl.orEmpty()
                    )

                    "link" -> model.apiUrl?.let { PromotionTarget.OpenBrowser(it) }
                    "externallink" -> model.apiUrl?.let { PromotionTarget.OpenBrowser(it) }
                    "editprofile" -> PromotionTarget.EditProfile.INSTANCE
                    "liveprogram" -> PromotionTarget.LiveProgram(model.id)
                    "application" -> model.packageName?.let { PromotionTarget.ApplicationRedirect(it) }
                    "favorite" -> PromotionTarget.Favorite(ApiUrlUtils.getFavoriteUrl())
                    else -> null
                }
            }

            is AppListRowModel.ProgramInfo.ProgramNormal -> {
                // A program row without an apiUrl yields no action.
                model.program.apiUrl?.let {
                    UiAction.ProgramNormal.NavigateToProgramDetail(
                        it,
                        model.program
                    )
                }
            }
            else -> null
        } ?: return


        // Reached only with a non-null action.
        emitAction(navigateAction)
    }

    override fun onError(errorModel: ErrorModel) {
    }

    override suspend fun loadData(input: Any?, offset: Int, limit: Int) {
    }

    /**
     * Reports no further pages for any request count.
     */
    override fun canLoadMore(requestCount: Int): Boolean {
        return false
    }

    fun getStatus(): LiveData<MatchDetailStatus?> {
        return matchStatus
    }

    /**
     * Each call starts its own coroutine, so when calls overlap the one that finishes last sets
     * the status.
     */
    fun fetchMatchDetailStatus(programId: String) {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            // The id is inserted as given, so "42" becomes "matchdetails/program/42".
            resolveApi()
                .getMatchDetailStatus("matchdetails/program/$programId")
                .collectResult(
                    { status ->
                        matchStatus.update(status)
                    },
                    {
                        // on failure, fall back to a status with everything disabled
                        matchStatus.update(
                            MatchDetailStatus(
                                false,
                                null,
                                false
                            )
                        )

                    }
                )
        }
    }

}
