/*
 * Grid position tied to a PatternCluster, with a mutable hits counter. Equality still comes only
 * from GridPoint's column and row.
 */
package barcode.pattern;

public final class ClusteredPoint extends GridPoint {
    public final PatternCluster cluster;
    public int hits;

    public ClusteredPoint(int column, int row, PatternCluster cluster) {
        super(column, row);
        this.cluster = cluster;
    }
}
