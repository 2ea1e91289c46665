/*
 * Tests PatternRowReader's static helpers and the equality rules of PatternCluster and
 * ClusteredPoint. The helpers adjust a four-element count array by per-element scores, judge
 * whether a set of counts is plausible, and pick the index of the first pattern that fits.
 */
package barcode.pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.NotFoundException;

import org.junit.Test;

public class PatternRowReaderTest {

    @Test
    public void adjustsCountsByScoreEarliestOnTie() {
        // Decrement hits index 1 (lowest score 0.1, earlier than the tie at index 2), giving
        // 3,2,3,3; increment hits index 0 (highest 0.9, earlier than the tie at index 3), giving
        // 4,2,3,3.
        int[] counts = {3, 3, 3, 3};
        PatternRowReader.decrementLeastScored(counts, new float[]{0.5f, 0.1f, 0.1f, 0.9f});
        PatternRowReader.incrementBestScored(counts, new float[]{0.9f, 0.2f, 0.2f, 0.9f});
        assertArrayEquals(new int[]{4, 2, 3, 3}, counts);
    }

    @Test
    public void plausibleCountsRatioAndSpread() {
        assertTrue(PatternRowReader.isPlausibleCounts(new int[]{8, 8, 2, 2}));
        assertFalse(PatternRowReader.isPlausibleCounts(new int[]{8, 7, 2, 2}));   // 15/19 under 19/24
        assertFalse(PatternRowReader.isPlausibleCounts(new int[]{10, 10, 1, 1}));  // max 10x min
    }

    @Test
    public void bestMatchIsFirstFittingPattern() throws NotFoundException {
        int[][] patterns = {{3, 1, 1, 1}, {1, 1, 1, 1}, {1, 1, 1, 1}};
        // Patterns 1 and 2 both fit the even counts, and the earlier index, 1, is returned.
        assertEquals(1, PatternRowReader.bestMatchIndex(new int[]{5, 5, 5, 5}, patterns));
        assertThrows(NotFoundException.class, () -> PatternRowReader.bestMatchIndex(new int[]{1, 9, 1, 9}, patterns));
    }

    @Test
    public void equalityRules() {
        PatternCluster a = new PatternCluster(7, new int[]{1}, 0, 5, 3);
        // Only the first constructor argument decides equality; the other four differ here and the
        // clusters still compare equal.
        assertEquals(a, new PatternCluster(7, new int[]{2}, 9, 12, 4));
        assertNotEquals(a, new PatternCluster(8, new int[]{1}, 0, 5, 3));
        ClusteredPoint p = new ClusteredPoint(3, 5, a);
        p.hits = 4;
        // A ClusteredPoint equals a GridPoint with the same coordinates in the same order,
        // whatever its cluster or hits; toString shows them as first(second).
        assertEquals(new GridPoint(3, 5), p);
        assertNotEquals(new GridPoint(5, 3), p);
        assertEquals("3(5)", p.toString());
    }
}
