/*
 * Holds one int in a public field that can be changed later.
 */
package app.travel.model;

public class IntValueHolder3 {
        public int value;

        public IntValueHolder3(int value) {
            this.value = value;
        }

    }
