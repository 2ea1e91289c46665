/*
 * Immutable column and row pair whose equality and hash depend only on those two values. Because
 * the methods are final, subclasses compare the same way.
 */
package barcode.pattern;

public class GridPoint {
    public final int column;
    public final int row;

    public GridPoint(int column, int row) {
        this.column = column;
        this.row = row;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof lets a subclass instance equal a plain GridPoint with the same coordinates.
        if (!(o instanceof GridPoint)) {
            return false;
        }
        GridPoint rhs = (GridPoint) o;
        return column == rhs.column && row == rhs.row;
    }

    @Override
    public final int hashCode() {
        // XOR collides for swapped coordinates. For example, (1,2) and (2,1) both hash to 3 but
        // are not equal.
        return column ^ row;
    }

    @Override
    public final String toString() {
        // For example, column 3 and row 7 print as "3(7)".
        return column + "(" + row + ')';
    }
}
