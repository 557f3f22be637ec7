package com.drariza.anten.viewmodel.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.MessageView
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

    override fun handleError(errorModel: ErrorModel) = onError(errorModel)

    /** Shows a failed request's message; screens override it (as onError or onRequestError) and call super. */
    open fun onError(errorModel: ErrorModel) = onRequestError(errorModel)

    protected open fun onRequestError(errorModel: ErrorModel) {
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
        // A list response gives the rows and the next page's address (handleListResponse's pair).
        if (isHandledCode(code)) {
            (handleListResponse(value, code) as? Pair<*, *>)?.let { nextPageUrl = it.second as? String }
        }
        onResponse(value, code, failedAction)
        onRequestSuccess(value, code, failedAction)
        // Results that are not a Response end here; the super call above has already seen them.
        val response = value as? Response ?: return
    }

    override fun isLoadMoreRow(lastRow: ListRowModel): Boolean =
        lastRow is AppListRowModel.LoadMoreRowModel

    /**
     * Intentionally does nothing for the last row here.
     */
    override fun handleLastRow(lastRow: ListRowModel) {}

    /** The screen's rows, under the names its list screens read. */
    val rows = MutableLiveData<List<AppListRowModel?>?>()
    @Suppress("UNCHECKED_CAST")
    val items: MutableLiveData<List<AppListRowModel>> get() = rows as MutableLiveData<List<AppListRowModel>>
    val listItems: MutableLiveData<List<AppListRowModel>> get() = items
    val itemsSource: MutableLiveData<List<AppListRowModel>> get() = items

    /** The address of the list's next page, from the last list response; null before the first and after the last page. */
    private var nextPageUrl: String? = null

    /** True while the list has a further page: the next request adds its rows to the current ones. */
    fun hasMoreItems(): Boolean = !nextPageUrl.isNullOrEmpty()

    /** The address the list loads next: its next page, or its own address for the first page. */
    fun getQuery(): String? = if (hasMoreItems()) nextPageUrl else listUrl()
    @Suppress("UNCHECKED_CAST")
    val rowsLiveData: MutableLiveData<List<AppListRowModel>> get() = rows as MutableLiveData<List<AppListRowModel>>
    fun getResults(): MutableLiveData<List<AppListRowModel>> = rowsLiveData

    /** The list's MessageView: its state, and a retry that loads the list again. */
    val messageModel: MutableLiveData<MessageModel> get() = getMessageState()
    open val messageViewCallbacks: MessageView.MessageViewCallbacks = object : MessageView.MessageViewCallbacksAdapter() {
        override fun onActionClick(model: MessageModel?) = onRefresh()
    }

    // The hooks a list screen fills in, each under the name its screen gives it: whether a request
    // code is the list's, the list's address, turning the list response into rows (true when
    // there are rows, and the next page's address), and (re)loading the list.
    open fun isHandledCode(code: Int): Boolean = false
    open fun isPackageListRequest(requestCode: Int): Boolean = false
    open fun isIssueRequest(requestCode: Int): Boolean = false
    open fun isItemVisible(position: Int): Boolean = false
    protected open fun handlesRequestCode(reqCode: Int): Boolean = false

    open fun listUrl(): String? = null
    open val currentUrl: String? get() = null
    open fun getScreenTitle(): String? = null
    open fun getEmptyMessage(): String? = null
    protected open fun getRequestUrl(): String? = null

    open suspend fun handleListResponse(response: Any?, requestCode: Int): Any? = null
    open suspend fun handleResponse(data: Any?, requestCode: Int): Pair<Boolean, Any?>? = null
    open suspend fun <T> performAction(action: T, position: Int): Pair<Boolean, String>? = null
    open suspend fun unusedOperation(response: Any?, responseCode: Int) {}
    open suspend fun parseResponse(value: Any?, requestCode: Int): Any? = null

    open fun fetchPrograms() {}
    open fun loadPackages() {}
    open fun reloadItems() {}
    open fun reloadData() {}
    protected open fun loadData() {}

    /** Called with each successful response (as onResponse or onRequestSuccess) after the base has seen it. */
    open suspend fun onResponse(response: Any?, requestCode: Int, actionCode: Int) {}
    protected open suspend fun onRequestSuccess(data: Any?, reqCode: Int, errorCode: Int): Any? = null

    /** The first load and a pull-to-refresh load the list's first page. */
    override fun onFirstLoad() = loadFirstPage()
    override fun onRefresh() = loadFirstPage()

    private fun loadFirstPage() {
        nextPageUrl = null
        fetchPrograms()
        loadPackages()
    }

    /** The key the list's page is kept under. */
    open fun getPageKey(): String = defaultPageKey()
    fun defaultPageKey(): String = javaClass.name

    /** Whether a failed request of [requestCode] is tried again. */
    open fun shouldRetry(requestCode: Int): Boolean = false

    /** Drops what the screen kept of its list. */
    open fun clearState() {}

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
