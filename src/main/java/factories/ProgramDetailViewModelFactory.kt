package factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drariza.anten.ui.programdetail.ProgramDetailViewModel

/**
 * Builds the program detail screen's view model. The screen hands over the program's URL too;
 * the view model itself loads through the shared player view model, so only the application
 * reaches it.
 */
class ProgramDetailViewModelFactory(
    private val application: Application,
    private val apiUrl: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProgramDetailViewModel(application) as T
}
