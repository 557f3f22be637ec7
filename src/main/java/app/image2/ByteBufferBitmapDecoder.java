/*
 * Glide resource decoder that turns a ByteBuffer into a Bitmap resource. Both the decode and the
 * handles check are delegated to the Downsampler the decoder was built with. The untyped decode
 * and handles methods cast the source to ByteBuffer, so any other source type fails with a
 * ClassCastException.
 */
package app.image2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {
    private final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(Object source, int width, int height, Options options) throws IOException {
        return this.decodeBuffer((ByteBuffer) source, width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) {
        return this.canDecodeBuffer((ByteBuffer) source, options);
    }

    /**
     * Width and height are the target size the downsampler scales toward, and the options pass
     * through unchanged.
     */
    public Resource<Bitmap> decodeBuffer(ByteBuffer source, int width, int height, Options options) throws IOException {
        return downsampler.decode(source, width, height, options);
    }

    public boolean canDecodeBuffer(ByteBuffer source, Options options) {
        return downsampler.handles(source);
    }
}
