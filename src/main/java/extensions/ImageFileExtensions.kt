package extensions

import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * The one file in the app's cache that a camera capture is written to and read back from for
 * cropping, so each call names the same file.
 */
fun Fragment.createImageFile(): File = File(requireContext().cacheDir, "profile_image.jpg")

/** A content uri for [file] that another app (the camera) may write to, from the app's FileProvider. */
fun Fragment.getImageUri(file: File): Uri =
    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
