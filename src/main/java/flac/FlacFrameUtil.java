/*
 * Validates and decodes FLAC frame headers against the stream's metadata. peekFrameHeader copies
 * up to 16 peeked bytes into a buffer, restores the peek position and hands the buffer to
 * matchesFrameHeader. matchesFrameHeader then checks the marker, channel code, bit depth, reserved
 * bit, coded number, block size, sample rate and CRC-8 in turn. readFrameStartSample decodes only
 * the coded number of the frame at the read position, giving its first sample.
 */
package flac;

import androidx.media3.common.ParserException;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorUtil;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;

public abstract class FlacFrameUtil {

    /**
     * Out parameter for a decoded frame start; it is written only when decoding succeeds.
     */
    public static final class FrameNumberHolder {
        public long value;
    }

    private static boolean isBlockSizeValid(ParsableByteArray parsableByteArray, FlacStreamMetadata flacStreamInfo, int blockSizeCode) {
        int blockSize = getBlockSize(parsableByteArray, blockSizeCode);
        // A reserved code gives -1 and fails, as does any size above the stream's maximum block
        // size.
        return blockSize != -1 && blockSize <= flacStreamInfo.maxBlockSizeSamples;
    }

    private static boolean isCrc8Valid(ParsableByteArray parsableByteArray, int frameStartPosition) {
        int storedCrc = parsableByteArray.readUnsignedByte();
        // The position now sits just past the stored byte, so the CRC covers every header byte
        // before it.
        int position = parsableByteArray.getPosition();
        return storedCrc == Util.crc8(parsableByteArray.getData(), frameStartPosition, position - 1, 0);
    }

    private static boolean parseFrameNumber(ParsableByteArray parsableByteArray, FlacStreamMetadata flacStreamInfo, boolean variableBlockSize, FrameNumberHolder frameNumberHolder) {
        try {
            long frameNumber = parsableByteArray.readUtf8EncodedLong();
            // With a fixed block size the coded value is a frame index, so it is scaled to a
            // sample number: frame 10 with a 4096-sample maximum gives 40960.
            if (!variableBlockSize) {
                frameNumber *= flacStreamInfo.maxBlockSizeSamples;
            }
            frameNumberHolder.value = frameNumber;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean matchesFrameHeader(ParsableByteArray parsableByteArray, FlacStreamMetadata flacStreamInfo, int frameStartMarker, FrameNumberHolder frameNumberHolder) {
        int position = parsableByteArray.getPosition();
        // Four bytes: the 16-bit marker, then the block size, sample rate, channel and bit depth
        // codes and the reserved bit.
        long header = parsableByteArray.readUnsignedInt();
        if ((header >>> 16) != frameStartMarker) {
            return false;
        }
        // Bit 16 is the low bit of the marker, so the marker itself fixes whether block sizes are
        // variable.
        boolean variableBlockSize = ((header >>> 16) & 1) == 1;
        int blockSizeCode = (int) ((header >> 12) & 15);
        int bitDepthCode = (int) ((header >> 1) & 7);
        boolean reservedBit = (header & 1) == 1;
        // Order matters: the frame number, block size, sample rate and CRC checks each consume
        // further bytes, so they must run in header order, and short-circuiting stops at the first
        // failure.
        if (!isChannelCountValid((int) ((header >> 4) & 15), flacStreamInfo) || !isBitDepthValid(bitDepthCode, flacStreamInfo) || reservedBit || !parseFrameNumber(parsableByteArray, flacStreamInfo, variableBlockSize, frameNumberHolder) || !isBlockSizeValid(parsableByteArray, flacStreamInfo, blockSizeCode) || !isSampleRateValid(parsableByteArray, flacStreamInfo, (int) ((header >> 8) & 15)) || !isCrc8Valid(parsableByteArray, position)) {
            return false;
        }
        return true;
    }

    private static boolean isSampleRateValid(ParsableByteArray parsableByteArray, FlacStreamMetadata flacStreamInfo, int sampleRateCode) {
        int sampleRate = flacStreamInfo.sampleRate;
        boolean valid = true;
        // Code 0 is accepted without checking.
        if (sampleRateCode == 0) {
            return true;
        }
        if (sampleRateCode <= 11) {
            if (sampleRateCode != flacStreamInfo.sampleRateLookupKey) {
                valid = false;
            }
            return valid;
        }
        if (sampleRateCode == 12) {
            // Code 12 stores kHz in one byte: 44 gives 44000, which must equal the stream rate.
            if ((parsableByteArray.readUnsignedByte() * 1000) != sampleRate) {
                valid = false;
            }
            return valid;
        }
        // Code 13 reads Hz from two bytes and code 14 reads tens of Hz, so 4410 gives 44100; code
        // 15 always fails.
        if (sampleRateCode <= 14) {
            int rate = parsableByteArray.readUnsignedShort();
            if (sampleRateCode == 14) {
                rate *= 10;
            }
            if (rate != sampleRate) {
                valid = false;
            }
            return valid;
        }
        return false;
    }

    private static boolean isBitDepthValid(int bitDepthCode, FlacStreamMetadata flacStreamInfo) {
        if (bitDepthCode == 0) {
            return true;
        }
        return bitDepthCode == flacStreamInfo.bitsPerSampleLookupKey;
    }

    private static boolean isChannelCountValid(int channelCode, FlacStreamMetadata flacStreamInfo) {
        // Codes up to 7 hold the channel count minus one, so a stereo stream needs code 1.
        if (channelCode <= 7) {
            return channelCode == flacStreamInfo.channels - 1;
        }
        // Codes 8 to 10 are valid only for two-channel streams; 11 and above fail.
        return channelCode <= 10 && flacStreamInfo.channels == 2;
    }

    public static boolean peekFrameHeader(ExtractorInput extractorInput, FlacStreamMetadata flacStreamInfo, int frameStartMarker, FrameNumberHolder frameNumberHolder) throws IOException {
        // Saved so that both exits can move the peek position back to where the caller left it.
        long peekPosition = extractorInput.getPeekPosition();
        byte[] markerBytes = new byte[2];
        extractorInput.peekFully(markerBytes, 0, 2);
        if (((markerBytes[0] & 255) << 8 | (markerBytes[1] & 255)) != frameStartMarker) {
            extractorInput.resetPeekPosition();
            extractorInput.advancePeekPosition((int) (peekPosition - extractorInput.getPosition()));
            return false;
        }
        ParsableByteArray frameHeader = new ParsableByteArray(16);
        System.arraycopy(markerBytes, 0, frameHeader.getData(), 0, 2);
        // Peeks up to 14 more bytes and stops early at end of input.
        frameHeader.setLimit(ExtractorUtil.peekToLength(extractorInput, frameHeader.getData(), 2, 16 - 2));
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition((int) (peekPosition - extractorInput.getPosition()));
        return matchesFrameHeader(frameHeader, flacStreamInfo, frameStartMarker, frameNumberHolder);
    }

    public static long readFrameStartSample(ExtractorInput extractorInput, FlacStreamMetadata flacStreamInfo) throws IOException {
        // After the reset, offsets count from the read position, so the frame must start there.
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(1);
        byte[] strategyByte = new byte[1];
        extractorInput.peekFully(strategyByte, 0, 1);
        boolean variableBlockSize = (strategyByte[0] & 1) == 1;
        // Moves from offset 2 to offset 4, past the block size, sample rate, channel and bit depth
        // bytes, to where the coded number starts.
        extractorInput.advancePeekPosition(2);
        // The coded number takes up to 7 bytes for variable block sizes, 6 otherwise
        int length = variableBlockSize ? 7 : 6;
        ParsableByteArray frameNumberData = new ParsableByteArray(length);
        frameNumberData.setLimit(ExtractorUtil.peekToLength(extractorInput, frameNumberData.getData(), 0, length));
        extractorInput.resetPeekPosition();
        FrameNumberHolder frameNumberHolder = new FrameNumberHolder();
        if (parseFrameNumber(frameNumberData, flacStreamInfo, variableBlockSize, frameNumberHolder)) {
            return frameNumberHolder.value;
        }
        throw ParserException.createForMalformedContainer(null, null);
    }

    /**
     * Codes 6 and 7 read the size minus one from the next one or two bytes. For example, code 3
     * gives 576 << 1 = 1152, code 9 gives 256 << 1 = 512, code 6 followed by 255 gives 256, and
     * code 0 gives -1.
     */
    public static int getBlockSize(ParsableByteArray parsableByteArray, int blockSizeCode) {
        switch (blockSizeCode) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeCode - 2);
            case 6:
                return parsableByteArray.readUnsignedByte() + 1;
            case 7:
                return parsableByteArray.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeCode - 8);
            default:
                return -1;
        }
    }
}
