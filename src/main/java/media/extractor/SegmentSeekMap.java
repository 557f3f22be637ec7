/*
 * Maps playback times to byte offsets for data laid out as equal-size blocks that start at
 * dataStartPosition, with framesPerBlock frames in each block. The constructor fixes the block
 * count and the duration once. k() turns a requested time into a block index, and from that index
 * into a byte offset and that block's start time.
 */
package media.extractor;

import D0.M_2;
import D0.N_2;

import h0.O_2;

final class SegmentSeekMap implements M_2 {
    private final long durationUs;
    private final int framesPerBlock;
    private final long dataStartPosition;
    private final SegmentIndex segmentIndex;
    private final long segmentCount;

    public SegmentSeekMap(SegmentIndex segmentIndex, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.segmentIndex = segmentIndex;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops any partial trailing block, so 2100 bytes of data with 1024-byte
        // blocks gives 2 blocks.
        this.segmentCount = (dataEndPosition - dataStartPosition) / segmentIndex.blockSize;
        this.durationUs = toTimeUs(this.segmentCount);
    }

    private long toTimeUs(long blockIndex) {
        return O_2.a1(blockIndex * this.framesPerBlock, 1000000L, this.segmentIndex.sampleRate);
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public M_2.a_2 k(long timeUs) {
        // The raw index is sampleRate*timeUs/(framesPerBlock*1e6) in integer math, which is at
        // 44100, 1024 frames and 1,000,000 us equal to 44100000000/1024000000 = 43. It is then
        // passed to O_2.q with bounds 0 and segmentCount-1.
        long req = O_2.q(((this.segmentIndex.sampleRate * timeUs) / (this.framesPerBlock * 1000000L)), 0L, this.segmentCount - 1);
        long position = this.dataStartPosition + (this.segmentIndex.blockSize * req);
        long seekTimeUs = toTimeUs(req);
        N_2 point = new N_2(seekTimeUs, position);
        // A second seek point, the next block, is added only when the found block starts before
        // the requested time and is not the last block.
        if (seekTimeUs < timeUs && req != this.segmentCount - 1) {
            long req2 = req + 1;
            return new M_2.a_2(point, new N_2(toTimeUs(req2), this.dataStartPosition + (this.segmentIndex.blockSize * req2)));
        } else {
            return new M_2.a_2(point);
        }
    }

    @Override
    public long m() {
        return this.durationUs;
    }
}
