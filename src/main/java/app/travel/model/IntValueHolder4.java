/*
 * Mutable int box; the value field stays open for reassignment.
 */
package app.travel.model;

public class IntValueHolder4 {
        public int value;

        public IntValueHolder4(int value) {
            this.value = value;
        }

    }
