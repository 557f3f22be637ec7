/*
 * Configures Glide loads of header promotion images and validates the downloaded bytes.
 * loadHeaderImage first ensures the custom loader factory is prepended to the current Glide
 * registry, then requests a HeaderPromotionModel at a size derived from the side length.
 * isValidImage, used on fetched bytes, walks GIF data block by block, measures any other format
 * with a bounds-only BitmapFactory decode, and applies one pixel limit to both.
 */
package app.promotion;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class HeaderPromotionImageKt {
    /**
     * Limit on width times height: 1000 x 1000 passes, while 1001 x 1000 fails.
     */
    private static final long MAX_IMAGE_PIXELS = 1_000_000;

    public static final int calculateSpacing(int side) {
        // Rounds 4/39 of the side, so a side of 390 gives 40.
        return MathKt.roundToInt(side * 4f / 39f);
    }

    public static final RequestBuilder loadHeaderImage(ImageView view, String url, int side) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");

        Glide glide = Glide.get(view.getContext());
        Intrinsics.checkNotNullExpressionValue(glide, "get(...)");
        HeaderPromotionModelLoader.HeaderPromotionModelLoaderFactory modelLoaderFactory = HeaderPromotionModelLoader.HeaderPromotionModelLoaderFactory.instance;

        // Registers the size-limited loader once for each Glide registry.
        synchronized (modelLoaderFactory) {
            Registry registry = glide.getRegistry();
            Intrinsics.checkNotNullExpressionValue(registry, "getRegistry(...)");
            // Identity check against the last registry recorded. A different registry instance
            // gets the loader prepended again, while repeat calls on the same one skip it.
            if (registry != modelLoaderFactory.getRegistry()) {
                registry.prepend(HeaderPromotionModel.class, ByteBuffer.class, modelLoaderFactory);
                modelLoaderFactory.setRegistry(registry);
            }
        }

        // Overrides the size to 1.3 times the side by 1.3 times the spacing, each at least 1, so a
        // side of 390 gives 507 x 52. DATA caching keeps the fetcher's already validated bytes.
        BaseRequestOptions request = ((RequestBuilder) ((RequestBuilder) Glide.with(view)
                .load(new HeaderPromotionModel(url))
                .override(
                        RangesKt.coerceAtLeast(MathKt.roundToInt(side * 1.3f), 1),
                        RangesKt.coerceAtLeast(
                                MathKt.roundToInt(calculateSpacing(side) * 1.3f),
                                1
                        )
                )).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.DATA);

        Intrinsics.checkNotNullExpressionValue(request, "diskCacheStrategy(...)");
        return (RequestBuilder) request;
    }

    public static final boolean isValidImage(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        if (bytes.length >= 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            return isValidGif(bytes);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // Reads only the size. Undecodable data leaves outWidth and outHeight at -1, which the
        // dimension check rejects.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        return isValidDimensions(options.outWidth, options.outHeight);
    }

    private static boolean isValidDimensions(int width, int height) {
        // The long cast keeps large products from overflowing int.
        return width > 0 && height > 0 && width * (long) height <= MAX_IMAGE_PIXELS;
    }

    // Walks the GIF blocks and rejects frames outside the logical screen or with an invalid LZW code size.
    private static boolean isValidGif(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        boolean hasFrame = false;

        try {
            // Skips the six-byte signature and version before reading the logical screen size that
            // every frame must fit inside.
            skipBytes(buffer, 6);
            int width = readShort(buffer);
            int height = readShort(buffer);

            if (!isValidDimensions(width, height)) {
                return false;
            }

            int packedFlags = readByte(buffer);
            // Skips the background color index and pixel aspect ratio bytes.
            skipBytes(buffer, 2);
            skipColorTable(buffer, packedFlags);

            while (buffer.hasRemaining()) {
                int blockType = readByte(buffer);

                // Trailer
                if (blockType == 0x3B) {
                    // A trailer is valid only after at least one image frame has been seen.
                    return hasFrame;
                }

                // Extension
                if (blockType == 0x21) {
                    // Skips the extension label byte, then its data sub-blocks.
                    skipBytes(buffer, 1);
                    skipSubBlocks(buffer);
                    continue;
                }

                // Anything but an image descriptor is invalid here.
                if (blockType != 0x2C) {
                    return false;
                }

                int frameLeft = readShort(buffer);
                int frameTop = readShort(buffer);
                int frameWidth = readShort(buffer);
                int frameHeight = readShort(buffer);

                // On a 100 x 50 screen, a frame at left 60 with width 50 ends at 110 and is
                // rejected.
                if (frameWidth <= 0 || frameHeight <= 0 || frameLeft + frameWidth > width || frameTop + frameHeight > height) {
                    return false;
                }

                int frameFlags = readByte(buffer);
                skipColorTable(buffer, frameFlags);

                int minimumCodeSize = readByte(buffer);
                if (minimumCodeSize < 2 || minimumCodeSize >= 9) {
                    return false;
                }

                skipSubBlocks(buffer);
                hasFrame = true;
            }
        } catch (BufferUnderflowException | IllegalArgumentException exception) {
            return false;
        }

        // Data that ends without a trailer is also rejected.
        return false;
    }

    private static int readByte(ByteBuffer buffer) {
        return buffer.get() & 0xff;
    }

    private static int readShort(ByteBuffer buffer) {
        return buffer.getShort() & 0xffff;
    }

    private static void skipBytes(ByteBuffer buffer, int count) {
        ((Buffer) buffer).position(buffer.position() + count);
    }

    private static void skipSubBlocks(ByteBuffer buffer) {
        int blockSize = readByte(buffer);

        while (blockSize != 0) {
            skipBytes(buffer, blockSize);
            blockSize = readByte(buffer);
        }
    }

    private static void skipColorTable(ByteBuffer buffer, int packedFlags) {
        if ((packedFlags & 0x80) != 0) {
            // Bit 0x80 marks a color table. It holds 2^(n+1) three-byte entries, so n = 7 skips
            // 768 bytes.
            skipBytes(buffer, 3 * (2 << (packedFlags & 0x07)));
        }
    }
}
