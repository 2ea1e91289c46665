/*
 * Mutable pair of ints; the constructor sets first, then second.
 */
package app.travel.model;

public class IntPairHolder {
        public int first;
        public int second;

        public IntPairHolder(int f, int s) {
            this.first = f;
            this.second = s;
        }
    }
