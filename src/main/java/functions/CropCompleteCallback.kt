/*
 * A fun interface, so Kotlin callers can pass a lambda that takes the file and the bitmap.
 */
package functions

import android.graphics.Bitmap
import java.io.File

/** What CropDialog hands the cropped image to: the saved file and the cropped bitmap. */
fun interface CropCompleteCallback {
    fun invoke(file: File, bitmap: Bitmap)
}
