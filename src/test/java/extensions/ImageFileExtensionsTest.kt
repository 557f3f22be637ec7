/*
 * Checks the Fragment extensions that name a camera capture file and wrap it in a content URI
 * served by the app's file provider; a second createImageFile call must return the same file.
 */
package extensions

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageFileExtensionsTest {

    @Test
    fun cameraFileIsHandedOutThroughTheAppFileProvider() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has an activity and context before the
        // extensions run.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        val file = fragment.createImageFile()
        // The capture is read back for cropping from the file named again after the camera returns.
        assertEquals(file, fragment.createImageFile())
        val uri = fragment.getImageUri(file)
        assertEquals("content", uri.scheme)
        assertEquals("com.drariza.anten.fileprovider", uri.authority)
    }
}
