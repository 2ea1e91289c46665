/*
 * Tests BarcodeLinePatternDetector against ZXing. On a PDF417 symbol written by ZXing, it must
 * report exactly the corner points ZXing's own detector finds. Its pattern helpers must score
 * exact start-pattern widths as zero variance and reject empty or distorted runs.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.detector.Detector;

import org.junit.Test;

import java.util.List;

import app.barcode.datamatrix.DataMatrixReaderTest;

public class BarcodeLinePatternDetectorTest {

    @Test
    public void findsTheSameCornersAsZxing() throws Exception {
        BitMatrix image = new PDF417Writer().encode("SIM 8901234567890123", BarcodeFormat.PDF_417, 400, 200);
        List<ResultPoint[]> symbols = BarcodeLinePatternDetector.detectSymbols(false, image);
        // ZXing's detector works on a BinaryBitmap, so the same matrix is converted through
        // DataMatrixReaderTest.bitmap.
        List<ResultPoint[]> expected = Detector.detect(DataMatrixReaderTest.bitmap(image), null, false).getPoints();
        assertEquals(1, symbols.size());
        assertArrayEquals(expected.get(0), symbols.get(0));
        // A blank matrix holds no start pattern, so even with the flag set the list is empty.
        assertTrue(BarcodeLinePatternDetector.detectSymbols(true, new BitMatrix(100, 60)).isEmpty());
    }

    @Test
    public void patternRunAndVariance() {
        int[] start = BarcodeLinePatternDetector.START_PATTERN;
        // Exact pattern widths at 2 px per unit: no variance.
        int[] counters = new int[start.length];
        for (int i = 0; i < start.length; i++) counters[i] = start[i] * 2;
        assertEquals(0f, BarcodeLinePatternDetector.patternMatchVariance(counters, start, 0.8f), 0f);
        // Fewer pixels than pattern units, or one bar off by more than 0.8 units: no match.
        assertEquals(Float.POSITIVE_INFINITY, BarcodeLinePatternDetector.patternMatchVariance(new int[8], start, 0.8f), 0f);
        // The total width stays the same, so a unit is still 2 px. Bar 0 now runs 4 px over, which
        // is 2 units and past the 0.8 limit.
        counters[0] += 4;
        counters[7] -= 4;
        assertEquals(Float.POSITIVE_INFINITY, BarcodeLinePatternDetector.patternMatchVariance(counters, start, 0.8f), 0f);
        // An all-white row holds no bars, so no run of the pattern is found.
        assertNull(BarcodeLinePatternDetector.findPatternRun(new BitMatrix(50, 1), 0, 0, 50, false, start, new int[8]));
    }
}
