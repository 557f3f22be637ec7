/*
 * Abstract output buffer type that adds nothing to DecoderOutputBuffer.
 */
package decoder;

public abstract class DefaultOutputBuffer extends DecoderOutputBuffer {
}
