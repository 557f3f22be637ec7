package com.drariza.anten.viewmodel.base

import android.app.Application
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryListViewModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import errors.ErrorBodyParser
import okhttp3.ResponseBody
import errors.ErrorHandler
import model.ArmouryItem as ListRowModel
import java.io.IOException
import kotlinx.coroutines.Deferred
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for list screens: maps a 602 response to its own message and treats a LoadMoreRowModel as
 * the load-more row.
 */
abstract class BaseListViewModel(application: Application) : ArmouryListViewModel<UiAction>(application), ErrorBodyParser {

    init {
        // Runs before the empty-list message is posted below, so that message already carries its
        // description text.
        applyDescriptionTexts()

        messageLiveData().setValue(emptyListMessage())
    }

    override fun handleError(errorModel: ErrorModel) {
        // A 602 response code replaces whatever message the error model carries.
        if (errorModel.responseCode == 602) {
            messageLiveData().postValue(MessageModel(state = 2, descriptionTextRes = 2132017915))
        } else {
            messageLiveData().postValue(errorModel.messageModel)
        }
    }

    private val errorParser = ErrorHandler

    @Throws(IOException::class)
    override fun parseError(code: Int, errorBody: ResponseBody, failedAction: Int): ErrorModel? =
        errorParser.parseError(code, errorBody, failedAction)

    override suspend fun onResponseGot(value: Any?, code: Int, failedAction: Int) {
        super.onResponseGot(value, code, failedAction)
        // Results that are not a Response end here; the super call above has already seen them.
        val response = value as? Response ?: return
    }

    override fun isLoadMoreRow(lastRow: ListRowModel): Boolean =
        lastRow is AppListRowModel.LoadMoreRowModel

    /**
     * Intentionally does nothing for the last row here.
     */
    override fun handleLastRow(lastRow: ListRowModel) {}

    /** The list's address, set once by the screen that opens it; its loads read it. */
    private var listAddress: String? = null
    val baseUrl: String? get() = listAddress
    fun setBaseUrl(url: String?) { listAddress = url }

    /** The message the list shows before its first load. */
    val defaultMessage: MessageModel get() = getInitialMessage()

    fun showLoading(show: Boolean) = setLoading(show)

    fun <T> enqueueRequest(request: Deferred<retrofit2.Response<T>>, requestCode: Int) = sendRequest(request, requestCode)
    fun <T> executeRequest(request: Deferred<retrofit2.Response<T>>, requestCode: Int) = sendRequest(request, requestCode)

    /** The divider drawn between the list's rows. */
    open fun getItemDecoration(): RecyclerView.ItemDecoration = DividerItemDecoration(getApplication(), RecyclerView.VERTICAL)

    protected fun applyDescriptionTexts() {
        emptyListMessage().descriptionTextRes = R.string.no_content_description_text
        endOfListMessage().descriptionTextRes = R.string.the_end_description_text
    }
}
