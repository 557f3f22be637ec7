/*
 * Base output buffer holding a timestamp, a count of outputs skipped before it, and a skip mark.
 * Subclasses decide what release does.
 */
package decoder;

import androidx.media3.decoder.Buffer;

public abstract class DecoderOutputBuffer extends Buffer {
    public long timeUs;
    public int skippedOutputBufferCount;
    public boolean shouldBeSkipped;

    public interface OutputBufferOwner {
        void onOutputBufferReleased(DecoderOutputBuffer decoderOutputBuffer);
    }

    /**
     * Resets the added fields along with the base flags, so a reused buffer carries nothing over
     * from its previous sample.
     */
    @Override
    public void clear() {
        super.clear();
        this.timeUs = 0L;
        this.skippedOutputBufferCount = 0;
        this.shouldBeSkipped = false;
    }

    public abstract void release();
}
