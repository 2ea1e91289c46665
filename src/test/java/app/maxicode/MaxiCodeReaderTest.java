/*
 * Tests a MaxiCode reader against symbols built in code. symbol() fills the 144 codewords in mode
 * 4 and adds Reed-Solomon check words over ZXing's MaxiCode field. It then places the bits on the
 * 30x33 grid using ZXing's bit map. image() draws that grid into a bitmap with a pixel marking
 * each corner of the frame. The tests decode with and without the pure-barcode hint and check that
 * a blank bitmap is not found.
 */
package app.maxicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import app.barcode.datamatrix.DataMatrixReaderTest;

public class MaxiCodeReaderTest {

    /**
     * A hint map that tells the reader the image contains only the barcode.
     */
    private static final Map<DecodeHintType, ?> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    /** Mode 4 symbol with text in code set A ('A'-'Z' = 1-26, space = 32), padded with 33. */
    private static BitMatrix symbol(String text) throws Exception {
        // Every codeword starts as the pad value 33, so unused data positions are already filled.
        int[] cw = new int[144];
        java.util.Arrays.fill(cw, 33);
        // The first codeword holds mode 4.
        cw[0] = 4;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Text characters 0-8 go to words 1-9, and the rest start at word 20; words 10-19 hold
            // the primary check words. For example, in "TRAVEL SIM CARD" (15 characters),
            // characters 9-14 land in words 20-25.
            int pos = 1 + i < 10 ? 1 + i : 11 + i; // data words 1-9, then 20 onward
            // For example, 'T' becomes 20 and a space becomes 32.
            cw[pos] = c == ' ' ? 32 : c - 'A' + 1;
        }
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        // The primary block is words 0-9 plus 10 check words.
        int[] primary = new int[20];
        System.arraycopy(cw, 0, primary, 0, 10);
        rs.encode(primary, 10);
        System.arraycopy(primary, 0, cw, 0, 20);
        // The secondary words from 20 onward are split into even and odd positions. Each half has
        // 42 data words and 20 check words, 62 in all, so 20 + 2 × 62 = 144.
        for (int parity = 0; parity < 2; parity++) {
            int[] half = new int[62];
            for (int i = 0; i < 42; i++) half[i] = cw[20 + 2 * i + parity];
            rs.encode(half, 20);
            for (int i = 0; i < 62; i++) cw[20 + 2 * i + parity] = half[i];
        }
        // Reads ZXing's private BITNR table, which gives the bit number for each grid cell
        // (negative means no bit), so the symbol is laid out exactly as the decoder will read it.
        Field f = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        f.setAccessible(true);
        int[][] bitnr = (int[][]) f.get(null);
        BitMatrix bits = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                // Bit b is bit (5 - b % 6) of codeword b / 6, counted from the high end of each
                // 6-bit word.
                if (bit >= 0 && (cw[bit / 6] & (1 << (5 - bit % 6))) != 0) bits.set(x, y);
            }
        }
        return bits;
    }

    /** Draws each module as 4x4 pixels, odd rows shifted half a module, inside a 120x132 frame. */
    private static BitMatrix image(BitMatrix bits) {
        BitMatrix img = new BitMatrix(130, 140);
        // The two corner pixels fix the bounding box at 120 x 132 pixels, which is 30 × 4 by 33 ×
        // 4.
        img.set(4, 4);
        img.set(123, 135);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                // Each module is given a 4x4 cell from (4, 4), and only its inner 2x2 pixels are
                // set. Odd rows move right by 2 pixels, half a cell.
                if (bits.get(x, y)) img.setRegion(4 + 4 * x + 2 * (y & 1) + 1, 4 + 4 * y + 1, 2, 2);
            }
        }
        return img;
    }

    @Test
    public void decodesPureSymbol() throws Exception {
        BinaryBitmap bitmap = DataMatrixReaderTest.bitmap(image(symbol("TRAVEL SIM CARD")));
        Result result = new MaxiCodeReader().decode(bitmap, PURE);
        assertEquals("TRAVEL SIM CARD", result.getText());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
        // The mode is reported as the error-correction level metadata, here "4".
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void assumesPureWithoutTheHintButNeedsABlackPixel() throws Exception {
        MaxiCodeReader reader = new MaxiCodeReader();
        BinaryBitmap bitmap = DataMatrixReaderTest.bitmap(image(symbol("SIM")));
        // Decoding works with no hints at all.
        assertEquals("SIM", reader.decode(bitmap).getText());
        BinaryBitmap blank = DataMatrixReaderTest.bitmap(new BitMatrix(40, 40));
        // A 40x40 bitmap with no black pixels gives NotFoundException even with the pure hint.
        assertThrows(NotFoundException.class, () -> reader.decode(blank, PURE));
    }
}
