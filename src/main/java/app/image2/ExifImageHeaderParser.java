/*
 * Image header parser that reports only orientation, read from EXIF data with ExifInterface. Both
 * type queries answer UNKNOWN and both hasJpegMpf overloads answer false. The ByteBuffer
 * orientation path converts the buffer to a stream and reuses the stream path, and the array pool
 * is never used.
 */
package app.image2;

import com.bumptech.glide.load.ImageHeaderParser;
import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    public boolean hasJpegMpf(InputStream inputStream, ArrayPool arrayPool) {
        return false;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), arrayPool);
    }

    @Override
    public ImageType getType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    public boolean hasJpegMpf(ByteBuffer byteBuffer, ArrayPool arrayPool) {
        return false;
    }

    @Override
    public int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        final ExifInterface exif = new ExifInterface(inputStream);
        int result = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
        // A missing tag yields ORIENTATION_NORMAL (1) through the default, while an explicit
        // undefined value (0) is mapped to -1, the unknown-orientation value of the Glide header
        // parser interface.
        return (result != ExifInterface.ORIENTATION_UNDEFINED) ? result : -1;
    }
}
