/*
 * Contract for exchanging buffers with a decoder, using untyped input and output buffers.
 */
package decoder;

public interface Decoder {
    void release();

    Object dequeueOutputBuffer();

    void setOutputStartTimeUs(long outputStartTimeUs);

    void queueInputBuffer(Object inputBuffer);

    Object dequeueInputBuffer();

    void flush();
}
