/*
 * Applies Reed-Solomon error correction to the codewords read from a bit matrix, then passes the
 * corrected data bytes on to BitStreamParser. Ten data bytes at the start are corrected first, and
 * the low four bits of byte 0 then select one of two layouts for the rest. In both layouts the
 * remaining bytes are corrected in two interleaved passes, even positions and then odd ones. The
 * error-correction bytes are removed before the data is parsed.
 */
package decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import reedsolomon.GaloisField;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class ErrorCorrectingDecoder {

    /**
     * Selects which codewords take part in one pass: all of them, only even offsets (MODE_EVEN) or
     * only odd offsets (MODE_ODD).
     */
    public static final int MODE_ALL = 0;
    public static final int MODE_EVEN = 1;
    public static final int MODE_ODD = 2;

    public final ReedSolomonDecoder reedSolomon;

    public ErrorCorrectingDecoder() {
        reedSolomon = new ReedSolomonDecoder(GaloisField.CODEWORD_FIELD);
    }

    public final void correctErrors(byte[] rawBytes,
                               int start,
                               int dataSize,
                               int codewords,
                               int mode) throws ChecksumException {
        int nbCodewords = dataSize + codewords;
        // Split passes take every second byte, so the array and the error-correction count are
        // both halved. For example, start 20 with 84 data and 40 correction bytes gives 124
        // offsets and 62 slots, with 20 correction words per pass.
        int divisor = mode == MODE_ALL ? 1 : 2;
        int[] dataWords = new int[nbCodewords / divisor];

        for (int i = 0; i < nbCodewords; i++) {
            if (mode == MODE_ALL || i % 2 == mode - 1) {
                dataWords[i / divisor] = rawBytes[i + start] & 0xFF;
            }
        }

        try {
            // Corrects dataWords in place; a decode failure is rethrown as a ZXing checksum
            // exception.
            reedSolomon.decode(dataWords, codewords / divisor);
        } catch (ReedSolomonException ex) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only the first dataSize offsets are written back; the correction bytes in rawBytes are
        // left as they were read.
        for (int i = 0; i < dataSize; i++) {
            if (mode == MODE_ALL || i % 2 == mode - 1) {
                rawBytes[i + start] = (byte) dataWords[i / divisor];
            }
        }
    }

    public DecoderResult decode(BitMatrix matrix) throws ChecksumException, FormatException {
        return decodeWithHints(matrix, null);
    }

    public DecoderResult decodeWithHints(BitMatrix matrix, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        BitMatrixReader bx = new BitMatrixReader(matrix);
        byte[] rawBytes = bx.readCodewords();

        // The first 20 bytes form a block of 10 data and 10 correction bytes, corrected as one
        // pass before byte 0 is trusted.
        correctErrors(rawBytes, 0, 10, 10, MODE_ALL);

        int numLayers = rawBytes[0] & 0x0F;

        byte[] correctedBytes;

        // Layouts 2 to 4 use 84 data bytes and give 10 + 84 = 94 output bytes, layout 5 uses 68
        // and gives 10 + 68 = 78, and any other value is a format error.
        switch (numLayers) {
            case 2:
            case 3:
            case 4:
                correctErrors(rawBytes, 20, 84, 40, MODE_EVEN);
                correctErrors(rawBytes, 20, 84, 40, MODE_ODD);
                correctedBytes = new byte[94];
                break;
            case 5:
                correctErrors(rawBytes, 20, 68, 56, MODE_EVEN);
                correctErrors(rawBytes, 20, 68, 56, MODE_ODD);
                correctedBytes = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // The copies skip the correction bytes at offsets 10 to 19 and everything after the data
        // block that starts at 20.
        System.arraycopy(rawBytes, 0, correctedBytes, 0, 10);
        System.arraycopy(rawBytes, 20, correctedBytes, 10,
                correctedBytes.length - 10);

        return BitStreamParser.decode(correctedBytes, numLayers);
    }
}
