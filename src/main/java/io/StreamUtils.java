/*
 * Reads a whole InputStream into one byte array. readChunks fills a queue of growing buffers until
 * end of stream, then joinChunks copies them into one array sized to the bytes actually read.
 * Total size is capped, and input past the cap raises OutOfMemoryError.
 */
package io;

import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public abstract class StreamUtils {
    private static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {
        @Override
        public String toString() {
            return "ByteStreams.nullOutputStream()";
        }

        @Override
        public void write(int b) {
        }

        @Override
        public void write(byte[] b) {
            Preconditions.checkNotNull(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            Preconditions.checkNotNull(b);
            Preconditions.checkPositionIndexes(off, off + len, b.length);
        }
    };

    /**
     * Copies the queued chunks in order into an array of exactly remaining bytes, and returns the
     * head unchanged when it alone has that length.
     */
    private static byte[] joinChunks(Queue<byte[]> chunks, int remaining) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] head = chunks.remove();
        if (head.length == remaining) {
            return head;
        }
        // copyOf also trims: an empty stream leaves a 128-byte head, which is cut to length 0 and
        // the loop never runs. With 300 bytes read, the head fills offsets 0-127 and 172 bytes of
        // the next chunk land at offset 128.
        byte[] joined = Arrays.copyOf(head, remaining);
        int remaining2 = remaining - head.length;
        while (remaining2 > 0) {
            byte[] chunk = chunks.remove();
            int limit = Math.min(remaining2, chunk.length);
            System.arraycopy(chunk, 0, joined, joined.length - remaining2, limit);
            remaining2 -= limit;
        }
        return joined;
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        Preconditions.checkNotNull(in);
        return readChunks(in, new ArrayDeque<>(20), 0);
    }

    private static byte[] readChunks(InputStream in, Queue<byte[]> chunks, int totalLen) throws IOException {
        // Starting from zero, the first chunk is 128 bytes. Later sizes grow fourfold below 4096
        // and twofold after that, giving 128, 512, 2048, 8192, 16384.
        int nextChunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(totalLen) * 2));
        while (totalLen < 2147483639) {
            int amt = Math.min(nextChunkSize, 2147483639 - totalLen);
            byte[] array = new byte[amt];
            chunks.add(array);
            int off = 0;
            while (off < array.length) {
                int r = in.read(array, off, array.length - off);
                if (r == -1) {
                    return joinChunks(chunks, totalLen);
                }
                off += r;
                totalLen += r;
            }
            nextChunkSize = IntMath.saturatedMultiply(nextChunkSize, nextChunkSize < 4096 ? 4 : 2);
        }
        // At the cap, reading one more byte tells whether the input fit exactly or is too large.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }
}
