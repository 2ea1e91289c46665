/*
 * Plain JUnit tests for b_2 and a_2. Each test fills a fresh instance and checks only what its
 * members return and expose, so the two tests share no state and can run in either order.
 */
package io.reactivex.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InternalUtilTest {

    /** b_2 is an open-addressing set: duplicates are refused and the table doubles at 3/4 load. */
    @Test
    public void hashSetAddsGrowsAndRemoves() {
        b_2<Object> set = new b_2<>();
        for (int i = 0; i < 11; i++) {
            assertTrue(set.a(i * 16));
        }
        // The test expects 16 after eleven adds: 11 of 16 is below 3/4. The twelfth distinct add
        // below reaches 12 of 16, and the test then expects 32.
        assertEquals(16, set.d.length);
        // 0 was added when i was 0, so this is the duplicate case; it must be refused without
        // counting, which is why the total checked below is 12, not 13.
        assertFalse(set.a(0));
        assertTrue(set.a(999));
        assertEquals(32, set.d.length);
        assertEquals(12, set.b);
        // The non-null entries of the array are counted as a cross-check that exactly 12 values
        // survived the growth.
        List<Object> kept = new ArrayList<>(Arrays.asList(set.d));
        kept.removeIf(o -> o == null);
        assertEquals(12, kept.size());
        // Removing one entry keeps every other entry reachable along its probe chain.
        int pos = Arrays.asList(set.d).indexOf(16);
        set.c(pos, set.d, set.a);
        assertEquals(11, set.b);
        for (int i = 0; i < 11; i++) {
            // For i = 1 the value 16 was removed, so adding it again must succeed; every other
            // multiple must be refused, which proves it is still found. As a side effect the loop
            // puts 16 back.
            assertEquals(i != 1, !set.a(i * 16));
        }
    }

    /** a_2 appends into linked chunks of four and iterates until the consumer answers true. */
    @Test
    public void chunkListIteratesInOrderAndStopsEarly() {
        a_2<Integer> list = new a_2<>(4);
        for (int i = 1; i <= 9; i++) {
            list.a(i);
        }
        List<Integer> seen = new ArrayList<>();
        list.b(v -> { seen.add(v); return false; });
        // Nine values in chunks of four fill three chunks (4, 4, 1), so the full run shows that
        // iteration crosses chunk links in order.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9), seen);
        seen.clear();
        // The consumer answers true at 6, the second value of the second chunk, so 7 to 9 are
        // never visited.
        list.b(v -> { seen.add(v); return v == 6; });
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), seen);
    }
}
