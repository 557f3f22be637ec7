/*
 * Decodes a ByteBuffer into a Bitmap resource through the platform ImageDecoder. The buffer is
 * wrapped as an ImageDecoder source and passed to the ImageDecoder-based bitmap decoder from
 * Glide. The decoder claims every buffer, so decode errors surface only when decode runs.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    /**
     * One decoder instance is created per object and reused for every call.
     */
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource<Bitmap> decode(Object source, int targetWidth, int targetHeight, Options options) throws IOException {
        return decodeBuffer((ByteBuffer) source, targetWidth, targetHeight, options);
    }

    @Override
    public boolean handles(Object source, Options options) {
        return canDecodeBuffer((ByteBuffer) source, options);
    }

    public Resource<Bitmap> decodeBuffer(ByteBuffer source, int width, int height, Options options) throws IOException {
        // ImageDecoder.createSource exists only from API level 28, so this path needs that level
        // at runtime.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return decoder.decode(imageSource, width, height, options);
    }

    public boolean canDecodeBuffer(ByteBuffer source, Options options) {
        // No header inspection is done and the options are ignored.
        return true;
    }
}
