/*
 * Runs decoding on its own thread, with fixed pools of input and output buffers guarded by one
 * lock. The client takes a free input with dequeueInputBuffer and returns it filled with
 * queueInputBuffer. The thread pairs each queued input, in order, with a free output and calls
 * decode outside the lock. It then queues the result for dequeueOutputBuffer. A decode error is
 * stored and rethrown to the client.
 */
package decoder;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.common.util.Assertions;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements Decoder {
    private DecoderInputBuffer dequeuedInputBuffer;
    /**
     * Set by the decode thread on failure. Once it is set the thread has stopped, and every later
     * queue or dequeue call throws it.
     */
    private DecoderException exception;
    /**
     * Set by flush, then read and cleared by the decode thread so the next decode resets. It is
     * checked again after decoding, to drop output produced across a flush.
     */
    private boolean flushed;
    private boolean released;
    /**
     * Outputs skipped for being before the start time since the last delivered output.
     */
    private int skippedOutputBufferCount;
    private final Object lock = new Object();
    // -9223372036854775807L means no start time is set
    private long outputStartTimeUs = -9223372036854775807L;
    private final ArrayDeque<DecoderInputBuffer> queuedInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<DecoderOutputBuffer> queuedOutputBuffers = new ArrayDeque<>();
    private final DecoderInputBuffer[] availableInputBuffers;
    private int availableInputBufferCount;
    private final DecoderOutputBuffer[] availableOutputBuffers;
    private int availableOutputBufferCount;
    private final Thread decodeThread;

    /**
     * The passed arrays are filled in place by createInputBuffer and createOutputBuffer, which run
     * before any subclass constructor body. The decode thread starts here.
     */
    protected SimpleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        int outputIndex = 0;
        for (int inputIndex = 0; inputIndex < this.availableInputBufferCount; inputIndex++) {
            this.availableInputBuffers[inputIndex] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        while (outputIndex < this.availableOutputBufferCount) {
            this.availableOutputBuffers[outputIndex] = createOutputBuffer();
            outputIndex++;
        }
        Thread thread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                SimpleDecoder.this.runDecodeLoop();
            }
        };
        this.decodeThread = thread;
        thread.start();
    }

    private boolean canDecode() {
        return !this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0;
    }

    /**
     * Returns false to end the loop, either on release or after storing a decode error.
     */
    private boolean decodeNextBuffer() throws InterruptedException {
        DecoderInputBuffer inputBuffer;
        DecoderOutputBuffer outputBuffer;
        boolean resetDecoder;
        synchronized (this.lock) {
            while (!this.released && !canDecode()) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = this.queuedInputBuffers.removeFirst();
            DecoderOutputBuffer[] outputBuffers = this.availableOutputBuffers;
            // Free buffers form a stack below the count. Example: with 3 free outputs this takes
            // index 2 and leaves the count at 2.
            int outputIndex = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = outputIndex;
            outputBuffer = outputBuffers[outputIndex];
            // Reading and clearing under the lock means only the first decode after a flush gets
            // resetDecoder true.
            resetDecoder = this.flushed;
            this.flushed = false;
        }
        // Decoding runs outside the lock
        if (inputBuffer.isEndOfStream()) {
            // End-of-stream flag
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.isFirstSample()) {
                // First-sample flag
                outputBuffer.addFlag(134217728);
            }
            if (!isAtOrAfterOutputStartTime(inputBuffer.timeUs)) {
                outputBuffer.shouldBeSkipped = true;
            }
            DecoderException decodeException;
            try {
                decodeException = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                decodeException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e) {
                decodeException = createUnexpectedDecodeException(e);
            }
            if (decodeException != null) {
                synchronized (this.lock) {
                    this.exception = decodeException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush happened while this buffer was decoding, so its output is dropped.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                this.skippedOutputBufferCount++;
                outputBuffer.release();
            } else {
                outputBuffer.skippedOutputBufferCount = this.skippedOutputBufferCount;
                this.skippedOutputBufferCount = 0;
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            releaseInputBuffer(inputBuffer);
        }
        return true;
    }

    /**
     * Only the decode thread waits on the lock, so notify is enough. No wakeup is sent when there
     * is no work.
     */
    private void maybeNotifyDecodeLoop() {
        if (canDecode()) {
            this.lock.notify();
        }
    }

    private void maybeThrowException() {
        DecoderException decoderException = this.exception;
        if (decoderException != null) {
            // Thrown unchecked, as the Decoder methods declare no checked exceptions
            throw sneakyThrow(decoderException);
        }
    }

    private void releaseInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        decoderInputBuffer.clear();
        DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
        int inputIndex = this.availableInputBufferCount;
        this.availableInputBufferCount = inputIndex + 1;
        inputBuffers[inputIndex] = decoderInputBuffer;
    }

    private void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        decoderOutputBuffer.clear();
        DecoderOutputBuffer[] outputBuffers = this.availableOutputBuffers;
        int outputIndex = this.availableOutputBufferCount;
        this.availableOutputBufferCount = outputIndex + 1;
        outputBuffers[outputIndex] = decoderOutputBuffer;
    }

    /**
     * Body of the decode thread. It ends when decodeNextBuffer returns false, and an interrupt
     * becomes an IllegalStateException.
     */
    private void runDecodeLoop() {
        while (true) {
            try {
                if (!decodeNextBuffer()) {
                    return;
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Wakes the decode thread so it sees released and exits, then waits for it. A decode already
     * in progress finishes first. If the caller is interrupted, its interrupt flag is restored.
     */
    @Override
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Allowed only when every input buffer is free or after a flush. Inputs with earlier times are
     * then decoded but not output.
     */
    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized (this.lock) {
            Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    /**
     * Accepts only the buffer last returned by dequeueInputBuffer, then wakes the decode thread if
     * an output is free.
     */
    public final void queueInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        synchronized (this.lock) {
            maybeThrowException();
            Assertions.checkArgument(decoderInputBuffer == this.dequeuedInputBuffer);
            this.queuedInputBuffers.addLast(decoderInputBuffer);
            maybeNotifyDecodeLoop();
            this.dequeuedInputBuffer = null;
        }
    }

    /**
     * Returns held and queued inputs to the pool and releases queued outputs. An input already
     * taken by the decode thread is dropped when that decode ends.
     */
    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            DecoderInputBuffer decoderInputBuffer = this.dequeuedInputBuffer;
            if (decoderInputBuffer != null) {
                releaseInputBuffer(decoderInputBuffer);
                this.dequeuedInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                releaseInputBuffer(this.queuedInputBuffers.removeFirst());
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                this.queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    /**
     * Returns the error to report, or null on success. resetDecoder is true for the first call
     * after a flush.
     */
    protected abstract DecoderException decode(DecoderInputBuffer decoderInputBuffer, DecoderOutputBuffer decoderOutputBuffer, boolean resetDecoder);

    @Override
    public void queueInputBuffer(Object inputBuffer) {
        queueInputBuffer((DecoderInputBuffer) inputBuffer);
    }

    /**
     * Returns null when every input is in use. After a non-null result, a second call before
     * queueInputBuffer fails the state check.
     */
    @Override
    public final DecoderInputBuffer dequeueInputBuffer() {
        DecoderInputBuffer decoderInputBuffer;
        synchronized (this.lock) {
            maybeThrowException();
            Assertions.checkState(this.dequeuedInputBuffer == null);
            int inputCount = this.availableInputBufferCount;
            if (inputCount == 0) {
                decoderInputBuffer = null;
            } else {
                DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
                int inputIndex = inputCount - 1;
                this.availableInputBufferCount = inputIndex;
                decoderInputBuffer = inputBuffers[inputIndex];
            }
            this.dequeuedInputBuffer = decoderInputBuffer;
        }
        return decoderInputBuffer;
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() {
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return this.queuedOutputBuffers.removeFirst();
        }
    }

    protected abstract DecoderException createUnexpectedDecodeException(Throwable throwable);

    /**
     * Example: with start time 1000, 999 gives false and 1000 gives true. With no start time set,
     * every time passes.
     */
    protected final boolean isAtOrAfterOutputStartTime(long timeUs) {
        synchronized (this.lock) {
            long startTimeUs = this.outputStartTimeUs;
            if (startTimeUs != -9223372036854775807L && timeUs < startTimeUs) {
                return false;
            }
            return true;
        }
    }

    /**
     * Clears the buffer, pushes it back on the free output stack, and wakes the decode thread if
     * an input was waiting.
     */
    protected void queueOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        synchronized (this.lock) {
            releaseOutputBuffer(decoderOutputBuffer);
            maybeNotifyDecodeLoop();
        }
    }

    /**
     * Requires every input buffer to be free, then grows each one for size bytes.
     */
    protected final void setInitialInputBufferSize(int size) {
        Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer decoderInputBuffer : this.availableInputBuffers) {
            decoderInputBuffer.ensureSpaceForWrite(size);
        }
    }

    protected abstract DecoderInputBuffer createInputBuffer();

    protected abstract DecoderOutputBuffer createOutputBuffer();

    /**
     * The cast to the type variable is unchecked, so any Throwable is rethrown without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
