/*
 * Always builds a ProgramDetailInfoViewModel from the application, whatever modelClass asks for;
 * the cast is unchecked, so asking for another class fails at the call site.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drariza.anten.ui.programdetail.info.ProgramDetailInfoViewModel

/**
 * Builds the program info list's view model with no program yet: the screen hands it the
 * program, streams, promotions and quality tracks as the shared player view model loads them.
 */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProgramDetailInfoViewModel(application) as T
}
