/*
 * Glide data fetcher that wraps another fetcher, buffers its stream into memory under a byte cap,
 * and validates the bytes before passing a ByteBuffer on. loadData installs an intermediate
 * callback on the source: failures pass straight through, while ready data is read and checked.
 * The volatile cancelled flag set by cancel lets the reading loop stop between chunks. Cleanup,
 * cancellation and the data source are all forwarded to the wrapped fetcher.
 */
package app.promotion;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

final class SizeLimitedFetcher implements DataFetcher {
    private volatile boolean cancelled;
    private final DataFetcher source;

    public SizeLimitedFetcher(DataFetcher source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public void cleanup() {
        source.cleanup();
    }

    @Override
    public void cancel() {
        cancelled = true;
        source.cancel();
    }

    @Override
    public DataSource getDataSource() {
        DataSource res = source.getDataSource();
        Intrinsics.checkNotNullExpressionValue(res, "getDataSource(...)");
        return res;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");

        source.loadData(priority, new DataFetcher.DataCallback() {
            @Override
            public void onLoadFailed(Exception error) {
                Intrinsics.checkNotNullParameter(error, "error");
                callback.onLoadFailed(error);
            }

            @Override
            public void onDataReady(Object o) {
                // Stays null when the source delivers no stream or the read was cancelled, and
                // null is then passed to onDataReady.
                ByteBuffer buffer = null;

                try {
                    InputStream input = (InputStream) o;
                    if (input != null) {
                        buffer = readLimitedImage(input);
                    }
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                    return;
                }

                callback.onDataReady(buffer);
            }
        });
    }

    // Reads at most 2 MiB and returns null if the load was cancelled meanwhile.
    private ByteBuffer readLimitedImage(InputStream stream) throws IOException {
        int chunkSize = 16 * 1024;
        byte[] chunk = new byte[chunkSize];
        ByteArrayOutputStream baos = new ByteArrayOutputStream(chunkSize);

        while (!cancelled) {
            // Asks for at most one byte beyond the 2 MiB cap. After exactly 2,097,152 bytes the
            // request length is 1, so any further byte trips the check below.
            int size = stream.read(
                    chunk,
                    0,
                    Math.min(
                            chunkSize,
                            2 * 1024 * 1024 + 1 - baos.size()
                    )
            );

            if (size == -1) {
                break;
            }

            if (baos.size() + size > 2 * 1024 * 1024) {
                throw new IOException("Header promotion image exceeds the download limit");
            }

            baos.write(chunk, 0, size);
        }

        // The loop also exits on cancellation, which must not be treated as end of stream.
        if (cancelled) {
            return null;
        }

        byte[] bytes = baos.toByteArray();
        Intrinsics.checkNotNull(bytes);
        if (!HeaderPromotionImageKt.isValidImage(bytes)) {
            throw new IOException("Header promotion image is invalid or exceeds the pixel limit");
        }

        return ByteBuffer.wrap(bytes);
    }
}
