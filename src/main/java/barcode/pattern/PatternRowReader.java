/*
 * Base row reader that adds scratch count and score arrays plus static helpers for adjusting and
 * checking run-length counts. It matches them against patterns through OneDReader's
 * patternMatchVariance.
 */
package barcode.pattern;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternRowReader extends OneDReader {
    public final int[] startCounts = new int[4];
    public final int[] counts = new int[8];
    public final float[] startScores = new float[startCounts.length];
    public final float[] scores = new float[4];
    /**
     * Each holds half the length of counts, 4 entries.
     */
    public final int[] leftCounts = new int[counts.length / 2];
    public final int[] rightCounts = new int[counts.length / 2];

    /**
     * Finds the first lowest score; ties go to the lower index. scores must be at least as long as
     * patternCounts.
     */
    public static void decrementLeastScored(int[] patternCounts, float[] scores) {
        int leastIndex = 0;
        float least = scores[0];
        for (int i = 1; i < patternCounts.length; i++) {
            float score = scores[i];
            if (score < least) {
                least = score;
                leastIndex = i;
            }
        }
        patternCounts[leastIndex]--;
    }

    /**
     * Mirror of decrementLeastScored: the first highest score wins, and that count is raised by
     * one.
     */
    public static void incrementBestScored(int[] patternCounts, float[] scores) {
        int bestIndex = 0;
        float best = scores[0];
        for (int i = 1; i < patternCounts.length; i++) {
            float score = scores[i];
            if (score > best) {
                best = score;
                bestIndex = i;
            }
        }
        patternCounts[bestIndex]++;
    }

    public static boolean isPlausibleCounts(int[] counts) {
        int pixelCount = counts[0] + counts[1];
        // (c0+c1)/(c0+c1+c2+c3) must lie within 19/24 to 25/28, about 0.792 to 0.893. This needs
        // at least four counts.
        float moduleRatio = pixelCount / (float) (counts[2] + pixelCount + counts[3]);
        if (moduleRatio < 19.0f / 24 || moduleRatio > 25.0f / 28) {
            return false;
        }
        // Min and max span the whole array. For example, {10,9,2,1} passes the ratio test at
        // 19/22, about 0.864, but fails here because 10 is not less than 1*10. {10,9,2,2} passes.
        int minCount = Integer.MAX_VALUE;
        int maxCount = Integer.MIN_VALUE;
        for (int count : counts) {
            if (count > maxCount) {
                maxCount = count;
            }
            if (count < minCount) {
                minCount = count;
            }
        }
        return maxCount < minCount * 10;
    }

    /**
     * @param rawCounts    pixel counts
     * @param patternArray pixel patterns
     * @return the index of the first pattern within the allowed variance, otherwise a
     * {@link NotFoundException} is thrown.
     */
    public static int bestMatchIndex(int[] rawCounts, int[][] patternArray)
            throws NotFoundException {
        // Patterns are tried in array order with a per-element variance limit of 0.45, and the
        // total must stay below 0.2.
        for (int i = 0; i < patternArray.length; i++) {
            if (patternMatchVariance(rawCounts, patternArray[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
