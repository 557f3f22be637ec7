/*
 * Reads the start of a FLAC stream: optional ID3 data, the stream marker, the metadata blocks and
 * the first frame's sync code. readMetadataBlock is called repeatedly with one MetadataHolder.
 * Each call consumes one block and replaces the holder's stream info with a copy that adds the
 * seek table, Vorbis comments or picture. STREAMINFO must be read first, because every other block
 * type needs stream info already set. The return value tells the caller when the last block has
 * been read.
 */
package flac;

import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.Id3Peeker;
import androidx.media3.extractor.VorbisUtil;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public abstract class FlacMetadataReader {

    /**
     * Carried across successive block reads; a null streamInfo means no STREAMINFO block has been
     * read yet.
     */
    public static final class MetadataHolder {
        public FlacStreamMetadata streamInfo;

        public MetadataHolder(FlacStreamMetadata flacStreamInfo) {
            this.streamInfo = flacStreamInfo;
        }
    }

    public static boolean hasFlacMarker(ExtractorInput extractorInput) throws IOException {
        ParsableByteArray marker = new ParsableByteArray(4);
        // Only peeks, so the marker stays unread; readStreamMarker consumes it.
        extractorInput.peekFully(marker.getData(), 0, 4);
        // "fLaC"
        return marker.readUnsignedInt() == 1716281667;
    }

    public static int readSyncCode(ExtractorInput extractorInput) throws IOException {
        extractorInput.resetPeekPosition();
        ParsableByteArray syncData = new ParsableByteArray(2);
        extractorInput.peekFully(syncData.getData(), 0, 2);
        int syncCode = syncData.readUnsignedShort();
        // The top 14 bits must match a fixed pattern; the low two bits may vary and are kept in
        // the returned code.
        if ((syncCode >> 2) == 16382) {
            // Both paths reset the peek position, so no bytes are consumed.
            extractorInput.resetPeekPosition();
            return syncCode;
        }
        extractorInput.resetPeekPosition();
        throw ParserException.createForMalformedContainer("First frame does not start with sync code.", null);
    }

    public static Metadata readMetadata(ExtractorInput extractorInput, boolean unfiltered) throws IOException {
        // A null predicate keeps every ID3 frame, while NO_FRAMES_PREDICATE decodes none, so the
        // tag is only stepped over.
        Id3Decoder.FramePredicate filter = unfiltered ? null : Id3Decoder.NO_FRAMES_PREDICATE;
        Metadata metadata = new Id3Peeker().peekId3Data(extractorInput, filter);

        // An empty result is also reported as null.
        if (metadata == null || metadata.length() == 0) {
            return null;
        }
        return metadata;
    }

    public static Metadata peekMetadata(ExtractorInput extractorInput, boolean unfiltered) throws IOException {
        extractorInput.resetPeekPosition();
        long peekPosition = extractorInput.getPeekPosition();
        Metadata metadata = readMetadata(extractorInput, unfiltered);
        // The peek position has moved past any ID3 data, so skipping the same distance consumes
        // that data.
        extractorInput.skipFully((int) (extractorInput.getPeekPosition() - peekPosition));
        return metadata;
    }

    public static boolean readMetadataBlock(ExtractorInput extractorInput, MetadataHolder metadataHolder) throws IOException {
        extractorInput.resetPeekPosition();
        ParsableBitArray parsableBitArray = new ParsableBitArray(new byte[4]);
        // The 4-byte block header is only peeked, so the reads below start at the header and each
        // length includes it.
        extractorInput.peekFully(parsableBitArray.data, 0, 4);
        boolean isLastBlock = parsableBitArray.readBit();
        int blockType = parsableBitArray.readBits(7);
        // The 24-bit field counts the body only, so 4 is added for the header; a 34-byte
        // STREAMINFO body gives 38.
        int length = parsableBitArray.readBits(24) + 4;
        if (blockType == 0) {
            metadataHolder.streamInfo = readStreamInfo(extractorInput);
        } else {
            FlacStreamMetadata flacStreamInfo = metadataHolder.streamInfo;
            // Any other block arriving before STREAMINFO is rejected.
            if (flacStreamInfo == null) {
                throw new IllegalArgumentException();
            }
            if (blockType == 3) {
                metadataHolder.streamInfo = flacStreamInfo.copyWithSeekTable(readSeekTable(extractorInput, length));
            } else if (blockType == 4) {
                metadataHolder.streamInfo = flacStreamInfo.copyWithVorbisComments(readVorbisComments(extractorInput, length));
            } else if (blockType == 6) {
                ParsableByteArray pictureData = new ParsableByteArray(length);
                extractorInput.readFully(pictureData.getData(), 0, length);
                pictureData.skipBytes(4);
                metadataHolder.streamInfo = flacStreamInfo.copyWithPictureFrames(ImmutableList.of(PictureFrame.fromPictureBlock(pictureData)));
            } else {
                // Other block types are consumed whole, header included, and ignored.
                extractorInput.skipFully(length);
            }
        }
        return isLastBlock;
    }

    private static FlacStreamMetadata.SeekTable readSeekTable(ExtractorInput extractorInput, int length) throws IOException {
        ParsableByteArray seekTableData = new ParsableByteArray(length);
        extractorInput.readFully(seekTableData.getData(), 0, length);
        return parseSeekTable(seekTableData);
    }

    public static FlacStreamMetadata.SeekTable parseSeekTable(ParsableByteArray parsableByteArray) {
        // The buffer starts at the block header, so the flag-and-type byte is skipped and the
        // 24-bit body length is read.
        parsableByteArray.skipBytes(1);
        int length = parsableByteArray.readUnsignedInt24();
        long endPosition = ((long) parsableByteArray.getPosition()) + ((long) length);
        // Each seek point takes 18 bytes
        int seekPointCount = length / 18;
        long[] sampleNumbers = new long[seekPointCount];
        long[] offsets = new long[seekPointCount];
        int index = 0;
        while (true) {
            if (index >= seekPointCount) {
                break;
            }
            long sampleNumber = parsableByteArray.readLong();
            if (sampleNumber == -1) {
                // A placeholder point ends the table
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = parsableByteArray.readLong();
            parsableByteArray.skipBytes(2);
            index++;
        }
        // Skips any unread points and leftover bytes so the buffer ends exactly at the block end.
        parsableByteArray.skipBytes((int) (endPosition - parsableByteArray.getPosition()));
        return new FlacStreamMetadata.SeekTable(sampleNumbers, offsets);
    }

    private static FlacStreamMetadata readStreamInfo(ExtractorInput extractorInput) throws IOException {
        byte[] streamInfoData = new byte[38];
        extractorInput.readFully(streamInfoData, 0, 38);
        // The buffer holds the 4 header bytes plus the 34-byte body, so parsing starts at offset
        // 4.
        return new FlacStreamMetadata(streamInfoData, 4);
    }

    public static void readStreamMarker(ExtractorInput extractorInput) throws IOException {
        ParsableByteArray marker = new ParsableByteArray(4);
        extractorInput.readFully(marker.getData(), 0, 4);
        if (marker.readUnsignedInt() != 1716281667) {
            throw ParserException.createForMalformedContainer("Failed to read FLAC stream marker.", null);
        }
    }

    private static List readVorbisComments(ExtractorInput extractorInput, int length) throws IOException {
        ParsableByteArray commentData = new ParsableByteArray(length);
        extractorInput.readFully(commentData.getData(), 0, length);
        // Drops the block header; the false flags mean the body has neither a Vorbis header prefix
        // nor a framing bit.
        commentData.skipBytes(4);
        return Arrays.asList(VorbisUtil.readVorbisCommentHeader(commentData, false, false).comments);
    }
}
