/*
 * Finds barcode symbols in a binarized image by scanning rows for fixed bar patterns.
 * detectSymbols gets the vertical extent of the start pattern from findSymbolRowBounds, then of
 * the stop pattern searched from the start pattern's right edge, and packs the eight corners into
 * one array. Each row test goes through findPatternRun, which slides a window of run lengths along
 * the row and scores it with patternMatchVariance. With isPdf set, the search continues after each
 * symbol and then below the lowest one.
 */
package app.barcode;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeLinePatternDetector {

	/**
	 * Bar and space run widths in modules, alternating and starting with a bar; 17 modules in all.
	 */
	public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};

	public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

	/**
	 * Puts the start pattern's top start, top end, bottom start and bottom end into symbol slots
	 * 0, 4, 1 and 5; RIGHT_INDEXES does the same for the stop pattern.
	 */
	public static final int[] LEFT_INDEXES = {0, 4, 1, 5};

	public static final int[] RIGHT_INDEXES = {6, 2, 7, 3};

	public static List<ResultPoint[]> detectSymbols(boolean isPdf, BitMatrix image) {
		List symbols = new ArrayList<>();
		int width = image.getWidth();
		int height = image.getHeight();

		int row = 0;
		int column = 0;
		while (true) {
			boolean shouldRepeat = false;
			while (true) {
				if (row >= height) {
					return symbols;
				}
				ResultPoint[] rowBounds = findSymbolRowBounds(image, height, width, row, column, START_PATTERN);

				ResultPoint[] symbol = new ResultPoint[8];
				for (int i = 0; i < LEFT_INDEXES.length; i++) {
					symbol[LEFT_INDEXES[i]] = rowBounds[i];
				}

				int stopRow = row;
				if (symbol[4] != null) {
					column = (int) symbol[4].getX();
					stopRow = (int) symbol[4].getY();
				}
				rowBounds = findSymbolRowBounds(image, height, width, stopRow, column, STOP_PATTERN);
				for (int i = 0; i < RIGHT_INDEXES.length; i++) {
					symbol[RIGHT_INDEXES[i]] = rowBounds[i];
				}

				// Nothing found here: the first pass ends the search, later passes restart at
				// column 0 five rows under the lowest bottom corner found, e.g. row 125 below a
				// symbol ending at y 120.
				if (symbol[0] == null && symbol[3] == null) {
					if (!shouldRepeat) {
						return symbols;
					}
					// Recalculate row-height: continue below the lowest symbol found so far
					for (ResultPoint[] found : (List<ResultPoint[]>) symbols) {
						if (found[1] != null) row = (int) Math.max(row, found[1].getY());
						if (found[3] != null) row = Math.max(row, (int) found[3].getY());
					}
					row += 5;
					column = 0;
					break;
				}

				symbols.add(symbol);
				if (!isPdf) {
					return symbols;
				}
				// Continue searching from the end of this symbol
				ResultPoint next = symbol[2] != null ? symbol[2] : symbol[4];
				column = (int) next.getX();
				row = (int) next.getY();
				shouldRepeat = true;
			}
		}
	}

	/**
	 * Returns top start, top end, bottom start and bottom end of a stack of matching rows, or all
	 * nulls when none is found or it spans fewer than 10 rows.
	 */
	public static ResultPoint[] findSymbolRowBounds(BitMatrix image, int height, int width, int startRow, int startColumn, int[] pattern) {
		ResultPoint[] verticalBounds = new ResultPoint[4];
		int[] counters = new int[pattern.length];

		boolean patternFound = false;
		int row = startRow;
		// Rows are sampled every 5; a hit is then walked upward row by row to the true top edge.
		for (; row < height; row += 5) {
			int[] topBounds = findPatternRun(image, startColumn, row, width, false, pattern, counters);
			if (topBounds != null) {

				while (row > 0) {
					int[] rowTopBounds = findPatternRun(image, startColumn, row - 1, width, false, pattern, counters);
					if (rowTopBounds != null) {
						topBounds = rowTopBounds;
						row--;
					} else {
						break;
					}
				}
				verticalBounds[0] = new ResultPoint(topBounds[0], row);
				verticalBounds[1] = new ResultPoint(topBounds[1], row);
				patternFound = true;
				break;
			}
		}

		int lastRow = row + 1;
		if (patternFound) {
			int[] lastBounds = new int[]{(int) verticalBounds[0].getX(), (int) verticalBounds[1].getX()};
			int verticalKeepout = 0;
			// Each lower row must match with both ends within 4 pixels of the previous match,
			// whose start column seeds the next search, so skewed symbols are followed.
			for (; lastRow < height; lastRow++) {
				int[] bounds = findPatternRun(image, lastBounds[0], lastRow, width, false, pattern, counters);
				if (bounds != null && Math.abs(lastBounds[0] - bounds[0]) < 5 && Math.abs(lastBounds[1] - bounds[1]) < 5) {
					lastBounds = bounds;
					verticalKeepout = 0;
				} else {
					if (verticalKeepout > 25) {
						break;
					}
					verticalKeepout++;
				}
			}

			// Backs off the trailing misses: a last match at 50, misses 51 to 76 and a break at 77
			// with keepout 26 give 77 - 1 - 26 = 50.
			lastRow -= 1 + verticalKeepout;
			verticalBounds[2] = new ResultPoint(lastBounds[0], lastRow);
			verticalBounds[3] = new ResultPoint(lastBounds[1], lastRow);
		}

		if (lastRow - row < 10) {
			Arrays.fill(verticalBounds, null);
		}

		return verticalBounds;
	}

	public static int[] findPatternRun(BitMatrix image, int startColumn, int row, int width, boolean invert, int[] pattern, int[] counters) {
		Arrays.fill(counters, 0, counters.length, 0);

		int patternStart = startColumn;
		final int MAX_LEADINGzeros = 3;
		// Steps left at most 3 pixels while the pixel is set, backing a start column inside the
		// first bar toward its edge.
		for (int lzn = 0; image.get(patternStart, row) && patternStart > 0 && lzn++ < MAX_LEADINGzeros; patternStart--) {
			// Move back to the start of the pattern.
		}

		int patternLength = pattern.length;
		int counterPosition = 0;
		for (int x = patternStart; x < width; x++) {
			if (image.get(x, row) != invert) {
				counters[counterPosition]++;
			} else {
				if (counterPosition == patternLength - 1) {
					if (patternMatchVariance(counters, pattern, 0.8f) < 0.42f) {
						return new int[]{patternStart, x};
					}
					// No match: drop the first bar and space so the window still starts on a bar,
					// advancing patternStart by their width.
					patternStart += counters[0] + counters[1];
					int i = patternLength - 2;
					System.arraycopy(counters, 2, counters, 0, i);
					counters[i] = 0;
					counters[i + 1] = 0;
					counterPosition--;
				} else {
					counterPosition++;
				}
				counters[counterPosition] = 1;
				invert = !invert;
			}
		}
		// A pattern touching the row's right edge has no closing transition, so it is tested here.
		if (counterPosition == patternLength - 1 && patternMatchVariance(counters, pattern, 0.8f) < 0.42f) {
			return new int[]{patternStart, width - 1};
		}
		return null;
	}

	/**
	 * Unit width is total pixels over total modules; each run's absolute error against its modules
	 * times that unit is summed and divided by total. Counters {17,2,2,2,2,2,2,5} against the
	 * start pattern give unit 2, errors 1 and 1, result 2/34, about 0.06.
	 */
	public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
		int numCounters = counters.length;
		int total = 0;
		int patternLength = 0;
		for (int i = 0; i < numCounters; i++) {
			total += counters[i];
			patternLength += pattern[i];
		}
		if (total < patternLength) {
			return Float.POSITIVE_INFINITY;
		}
		float unitBarWidth = (float) total / patternLength;
		maxIndividualVariance *= unitBarWidth;

		float totalVariance = 0;
		for (int x = 0; x < numCounters; x++) {
			int counter = counters[x];
			float scaledPattern = pattern[x] * unitBarWidth;
			float i = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
			if (i > maxIndividualVariance) {
				return Float.POSITIVE_INFINITY;
			}
			totalVariance += i;
		}
		return totalVariance / total;
	}

}
