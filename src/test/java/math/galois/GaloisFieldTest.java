/*
 * Arithmetic in the predefined fields field285, field19 and field67 is checked. The tests cover
 * single products, the inverse of every nonzero element of the 256-element field, exponent-table
 * lookups in the field the test calls gf16, and monomial building, including its zero and negative
 * cases.
 */
package math.galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GaloisFieldTest {

    @Test
    public void multiplyAndInverse() {
        GaloisField gf = GaloisField.field285;
        assertEquals(29, gf.multiply(2, 128));          // x^8 reduced by x^8+x^4+x^3+x^2+1
        assertEquals(0, gf.multiply(0, 77));
        for (int a = 1; a < 256; a++) {
            // a starts at 1 because 0 has no inverse, as the ArithmeticException checked in the
            // small field shows.
            assertEquals(1, gf.multiply(a, gf.inverse(a)));
        }
        GaloisField gf16 = GaloisField.field19;
        assertEquals(3, gf16.expTable[4]);
        // Exponents add, and 10 + 9 = 19; the nonzero elements of this field repeat with period
        // 15, so the product is expTable[4], which is asserted to be 3 just above.
        assertEquals(3, gf16.multiply(gf16.expTable[10], gf16.expTable[9]));
        assertThrows(ArithmeticException.class, () -> gf16.inverse(0));
    }

    @Test
    public void buildMonomial() {
        GaloisField gf = GaloisField.field67;
        // Coefficients run from the highest degree down: degree 3 with coefficient 5 gives 5
        // followed by three zeros.
        assertArrayEquals(new int[]{5, 0, 0, 0}, gf.buildMonomial(3, 5).coefficients);
        // A zero coefficient returns the shared zeroPoly object itself; assertSame checks
        // identity, not equality.
        assertSame(gf.zeroPoly, gf.buildMonomial(4, 0));
        assertThrows(IllegalArgumentException.class, () -> gf.buildMonomial(-1, 1));
    }
}
