/*
 * Keeps shared screen state in LiveData so all of the activity's fragments observe the same
 * values. Title, cover and detail each pair a private MutableLiveData with a read-only view and a
 * setter. The player frame values are declared directly as LiveData over MutableLiveData
 * instances.
 */
package screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drariza.anten.data.response.ProgramResponseModel

/**
 * Screen state that the activity's fragments share (activityViewModels; AppComponentFactory builds it):
 * the open program's title, cover and detail as its info tabs set them, and the player frame's message,
 * caption, collapsed state, transition progress, content alpha and volume that the bindings read.
 */
class ScreenViewModel : ViewModel() {

    private val titleLive = MutableLiveData<String?>()
    val title: LiveData<String?> get() = titleLive

    private val coverLive = MutableLiveData<String?>()
    val cover: LiveData<String?> get() = coverLive

    private val detailLive = MutableLiveData<ProgramResponseModel.Detail?>()
    val detail: LiveData<ProgramResponseModel.Detail?> get() = detailLive

    /**
     * Created without a value, so observers are not called until one is set.
     */
    val message: LiveData<String?> = MutableLiveData()
    val caption: LiveData<String?> = MutableLiveData()

    /** The player frame starts expanded: not collapsed, at the start of its transition, content fully shown. */
    val collapsed: LiveData<Boolean> = MutableLiveData(false)
    val transitionProgress: LiveData<Float> = MutableLiveData(0f)
    val alpha: LiveData<Float> = MutableLiveData(1f)

    val volumeLive: LiveData<Float> = MutableLiveData()

    fun setTitle(title: String?) {
        // This uses setValue, so it must be called on the main thread; observers are notified even
        // when the new value equals the old one.
        titleLive.value = title
    }

    fun setCover(cover: String?) {
        coverLive.value = cover
    }

    fun setDetail(detail: ProgramResponseModel.Detail?) {
        detailLive.value = detail
    }
}
