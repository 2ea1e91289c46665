/*
 * Holds a polynomial's field and its coefficient array, highest degree first, and rejects an empty
 * array.
 */
package core;

import math.galois.GaloisField;

/**
 * A polynomial over a {@link GaloisField}: coefficients from the highest degree down to the
 * constant term, as GaloisField builds its zero, one and monomial polynomials.
 */
public final class SessionHolder {

    public final GaloisField field;
    public final int[] coefficients;

    public SessionHolder(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        // The array is kept as given, not copied, so later changes by the caller show through.
        this.coefficients = coefficients;
    }
}
