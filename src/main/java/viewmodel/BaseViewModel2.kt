package viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drariza.anten.SingleLiveEvent
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.data.response.Response

/**
 * Base view model of the NewBaseFragment / NewBaseBottomSheetDialog screens: one-shot UI actions
 * for the screen, the signed-in user's info for the host, and the state of the screen's
 * MessageView.
 */
abstract class BaseViewModel2 : ViewModel() {

    private val actions = SingleLiveEvent<ArmouryUiAction>()
    val uiActions: LiveData<ArmouryUiAction> get() = actions

    protected val userInfoLiveData = MutableLiveData<Response.UserInfoModel?>()
    val userInfo: LiveData<Response.UserInfoModel?> get() = userInfoLiveData

    val messageLiveData = MutableLiveData<MessageModel>()

    /** The message's action button (retry) hides the message; screens override to reload. */
    open val messageViewCallbacks: MessageView.MessageViewCallbacks =
        object : MessageView.MessageViewCallbacksAdapter() {
            override fun onActionClick(model: MessageModel?) {
                messageLiveData.value = MessageModel(3)
            }
        }

    /** Set at once on the main thread, so two actions in a row both reach the screen. */
    fun sendAction(action: ArmouryUiAction) {
        if (Looper.myLooper() == Looper.getMainLooper()) actions.value = action
        else actions.postValue(action)
    }
}
