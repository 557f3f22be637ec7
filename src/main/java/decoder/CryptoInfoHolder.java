/*
 * Keeps sample encryption parameters both in public fields and in one reused
 * MediaCodec.CryptoInfo. set writes every value to both places, and on API 24 and above also
 * pushes the block pattern through PatternHolder. increaseClearBytes grows the first subsample's
 * clear-byte count. Assigning a public field directly does not reach the CryptoInfo.
 */
package decoder;

import android.media.MediaCodec;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlockCount;
    public int clearBlockCount;
    private final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    // CryptoInfo.Pattern is only available from API 24
    private final PatternHolder patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(this.cryptoInfo) : null;

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return this.cryptoInfo;
    }

    /**
     * Adds count to element 0 of the clear-byte array, which may be the very array passed to set.
     * Example: with no array, 5 creates {5}, then 3 makes it {8}. A zero count returns early and
     * creates nothing.
     */
    public void increaseClearBytes(int count) {
        if (count == 0) {
            return;
        }
        // One new array is shared by the field and the CryptoInfo, so later additions reach both.
        if (this.numBytesOfClearData == null) {
            int[] clearBytes = new int[1];
            this.numBytesOfClearData = clearBytes;
            this.cryptoInfo.numBytesOfClearData = clearBytes;
        }
        int[] clearBytes = this.numBytesOfClearData;
        clearBytes[0] = clearBytes[0] + count;
    }

    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlockCount, int clearBlockCount) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlockCount = encryptedBlockCount;
        this.clearBlockCount = clearBlockCount;
        MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
        cryptoInfo.numSubSamples = numSubSamples;
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        // This is the same SDK test that created patternHolder, so the holder exists here.
        if (Util.SDK_INT >= 24) {
            ((PatternHolder) Assertions.checkNotNull(this.patternHolder)).applyPattern(encryptedBlockCount, clearBlockCount);
        }
    }

    private static final class PatternHolder {
        private final MediaCodec.CryptoInfo cryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        /**
         * Reuses one Pattern object: it sets the counts, then attaches the Pattern to the
         * CryptoInfo again.
         */
        private void applyPattern(int encryptedBlockCount, int clearBlockCount) {
            this.pattern.set(encryptedBlockCount, clearBlockCount);
            this.cryptoInfo.setPattern(this.pattern);
        }

        private PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
