/*
 * Builds a three-point seek table block and checks that parseSeekTable returns only the points
 * before the placeholder and still consumes the whole block.
 */
package flac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacStreamMetadata;

import java.nio.ByteBuffer;

import org.junit.Test;

public class FlacMetadataReaderTest {
    @Test
    public void seekTableStopsAtPlaceholderAndSkipsToBlockEnd() {
        // block type byte, 24-bit length of three 18-byte points, then the points
        ByteBuffer block = ByteBuffer.allocate(4 + 3 * 18);
        block.put((byte) 3).put((byte) 0).put((byte) 0).put((byte) 54);
        block.putLong(0).putLong(0).putShort((short) 4096);
        block.putLong(4096).putLong(1200).putShort((short) 4096);
        // Sample number -1, all 64 bits set, marks a placeholder point.
        block.putLong(-1).putLong(0).putShort((short) 0);
        ParsableByteArray data = new ParsableByteArray(block.array());

        FlacStreamMetadata.SeekTable table = FlacMetadataReader.parseSeekTable(data);

        assertArrayEquals(new long[] {0, 4096}, table.pointSampleNumbers);
        assertArrayEquals(new long[] {0, 1200}, table.pointOffsets);
        // 4 header bytes and 54 bytes of points give 58: the placeholder is skipped over, not left
        // unread.
        assertEquals(58, data.getPosition());
    }
}
