/*
 * Tests FlacFrameUtil on hand-built FLAC frame headers for a fixed-block stream: header varies one
 * valid six-byte header, so each check in matchesFrameHeader (bit depth, CRC-8, sync code) can be
 * made to fail alone.
 */
package flac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.FlacStreamMetadata;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlacFrameUtilTest {
    // 44.1 kHz, stereo, 16 bits, fixed blocks of 4096 samples
    private final FlacStreamMetadata stream = new FlacStreamMetadata(4096, 4096, 0, 0, 44100, 2, 16, 0, new ArrayList<>(), new ArrayList<>());

    /** Sync 0xFFF8, block size code 12, rate code 9, stereo, depth code 4, frame number 5, CRC-8. */
    private static byte[] header(int depthByte, boolean goodCrc) {
        byte[] bytes = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, (byte) depthByte, 0x05, 0};
        // Adding 1 makes the stored CRC disagree with the one computed over the five bytes before
        // it.
        bytes[5] = (byte) (Util.crc8(bytes, 0, 5, 0) + (goodCrc ? 0 : 1));
        return bytes;
    }

    @Test
    public void matchesHeaderAndTurnsFrameNumberIntoSample() {
        FlacFrameUtil.FrameNumberHolder holder = new FlacFrameUtil.FrameNumberHolder();
        assertTrue(FlacFrameUtil.matchesFrameHeader(new ParsableByteArray(header(0x18, true)), stream, 0xFFF8, holder));
        // Frame number 5 times the fixed block of 4096 samples gives sample 20480.
        assertEquals(5 * 4096, holder.value);
    }

    @Test
    public void rejectsOtherBitDepthBadCrcAndOtherMarker() {
        FlacFrameUtil.FrameNumberHolder holder = new FlacFrameUtil.FrameNumberHolder();
        // depth code 3 is 12 bits
        assertFalse(FlacFrameUtil.matchesFrameHeader(new ParsableByteArray(header(0x16, true)), stream, 0xFFF8, holder));
        assertFalse(FlacFrameUtil.matchesFrameHeader(new ParsableByteArray(header(0x18, false)), stream, 0xFFF8, holder));
        // The header starts 0xFFF8, so expecting 0xFFF9 fails on the sync code alone.
        assertFalse(FlacFrameUtil.matchesFrameHeader(new ParsableByteArray(header(0x18, true)), stream, 0xFFF9, holder));
    }

    @Test
    public void blockSizeCodes() {
        ParsableByteArray extra = new ParsableByteArray(new byte[] {(byte) 0xFF});
        // Code 1 is 192; codes 2 to 5 are 576 doubled per step (5 gives 4608); 6 reads one more
        // byte and adds 1 (0xFF gives 256); 8 to 15 are 256 doubled per step (15 gives 32768); 0
        // is reserved and gives -1.
        assertEquals(192, FlacFrameUtil.getBlockSize(extra, 1));
        assertEquals(4608, FlacFrameUtil.getBlockSize(extra, 5));
        assertEquals(256, FlacFrameUtil.getBlockSize(extra, 6));
        assertEquals(32768, FlacFrameUtil.getBlockSize(extra, 15));
        assertEquals(-1, FlacFrameUtil.getBlockSize(extra, 0));
    }
}
