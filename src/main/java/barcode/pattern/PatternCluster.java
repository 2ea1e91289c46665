/*
 * Groups a score, its counts array and two endpoints on one row. Equality and hash use the score
 * alone.
 */
package barcode.pattern;

import com.google.zxing.ResultPoint;

public final class PatternCluster {
    public final int score;
    public final int[] counts;
    public final ResultPoint[] endpoints;

    public PatternCluster(int score, int[] counts, int start, int end, int height) {
        this.score = score;
        // Stored as given, so later changes to the caller's array show through.
        this.counts = counts;
        // Both points share the same y value, height, and take start and end as their x values.
        endpoints = new ResultPoint[]{
                new ResultPoint(start, height),
                new ResultPoint(end, height)
        };
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatternCluster)) {
            return false;
        }
        PatternCluster rhs = (PatternCluster) o;
        // Two clusters with the same score are equal, whatever their counts or positions.
        return score == rhs.score;
    }

    @Override
    public int hashCode() {
        return score;
    }
}
