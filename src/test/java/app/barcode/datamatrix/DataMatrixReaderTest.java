/*
 * Round-trips Data Matrix symbols written by ZXing through the app's DataMatrixReader, once with
 * the pure-barcode hint and once through detection. It also checks that a blank image is not found
 * either way. Its bitmap helper is shared with the PDF417 detector tests.
 */
package app.barcode.datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class DataMatrixReaderTest {

    /**
     * Hint map telling the reader that the image holds only the symbol, so it skips corner
     * detection.
     */
    private static final Map<DecodeHintType, ?> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    /**
     * Builds an ARGB pixel array from the matrix, with set bits opaque black and clear bits opaque
     * white, then binarizes it again with HybridBinarizer so readers get a BinaryBitmap.
     */
    public static BinaryBitmap bitmap(BitMatrix m) {
        int w = m.getWidth(), h = m.getHeight();
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                px[y * w + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
    }

    @Test
    public void decodesWrittenSymbolPureAndDetected() throws Exception {
        BitMatrix written = new DataMatrixWriter().encode("SIM 8901234", BarcodeFormat.DATA_MATRIX, 160, 160);
        DataMatrixReader reader = new DataMatrixReader();

        Result pure = reader.decode(bitmap(written), PURE);
        assertEquals("SIM 8901234", pure.getText());
        assertEquals(BarcodeFormat.DATA_MATRIX, pure.getBarcodeFormat());
        // A pure decode locates no corners, so it reports no result points. The detected decode
        // below reports the four corners.
        assertEquals(0, pure.getResultPoints().length);

        Result detected = reader.decode(bitmap(written));
        assertEquals("SIM 8901234", detected.getText());
        assertEquals(4, detected.getResultPoints().length);
    }

    @Test
    public void blankImageIsNotFound() {
        BinaryBitmap blank = bitmap(new BitMatrix(60, 60));
        DataMatrixReader reader = new DataMatrixReader();
        assertThrows(NotFoundException.class, () -> reader.decode(blank, PURE));
        assertThrows(NotFoundException.class, () -> reader.decode(blank));
    }
}
