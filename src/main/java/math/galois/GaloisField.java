package math.galois;

import core.SessionHolder;

/**
 * <p>
 * This class contains an implementation of the Galois Field using
 * Log tables. The tables are created at run time from the given
 * primitive polynomial.
 * </p>
 *
 */
public final class GaloisField {

    public static final GaloisField field4201 = new GaloisField(4201, 4096, 1);      // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField field1033 = new GaloisField(1033, 1024, 1);      // x^10 + x^3 + 1
    public static final GaloisField field67 = new GaloisField(67, 64, 1);      // x^6 + x + 1
    public static final GaloisField field19 = new GaloisField(19, 16, 1);      // x^4 + x + 1
    public static final GaloisField field285 = new GaloisField(285, 256, 0);     // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField field301 = new GaloisField(301, 256, 1);     // x^8 + x^5 + x^3 + x^2 + 1
    public static final GaloisField defaultField = field301;
    public static final GaloisField smallField = field67;

    // primitive polynomial of this field
    public final int primitive;
    // size of this field
    public final int size;
    public final int generatorBase;

    public final int[] expTable;
    public final int[] logTable;
    public final SessionHolder zeroPoly;
    public final SessionHolder onePoly;

    /**
     * Create a representation of GF(size) using the given primitive polynomial.
     *
     * @param primitive irreducible polynomial whose coefficients are represented by
     *                  the 32-bit int, with least-significant bit representing the constant
     *                  coefficient
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        // size must be a power of two, because size - 1 is used as the bit mask that keeps
        // elements in range.
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            // After the shift x is below 2 * size. XOR with primitive clears the overflow bit, and
            // the mask keeps x below size. In GF(16) with 19: 8 becomes 16, and 16 ^ 19 = 3, so
            // expTable[4] = 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Nonzero elements cycle with period size - 1, so expTable[size - 1] is 1 again. Stopping
        // early keeps logTable[1] at 0 instead of size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new SessionHolder(this, new int[]{0});
        onePoly = new SessionHolder(this, new int[]{1});
    }

    /**
     * Builds coefficient * x^degree. The coefficient sits at index 0 and the other degree entries
     * stay zero. A zero coefficient returns the shared zeroPoly whatever the degree.
     */
    public SessionHolder buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new SessionHolder(this, coefficients);
    }

    /**
     * 计算a在当前有限域中的逆元
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // This is alpha^(size-1-log a). For example, in GF(16) the inverse of 2 is expTable[14],
        // because 2 * expTable[14] = expTable[15] = 1.
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Log sums reach 2 * (size - 2), so they wrap modulo size - 1. In GF(16), logs 10 + 9 =
        // 19, and 19 % 15 = 4, which gives 3.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
