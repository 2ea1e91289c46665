/*
 * Append-only sequence stored as a chain of small arrays, where a appends and b walks the values
 * in insertion order. Field a is the head chunk, b is the tail chunk being filled, and c is how
 * many values that tail already holds.
 */
package io.reactivex.internal.util;

import functions.ValuePredicate;

public class a_2<T> {
    public int c;
    public final Object[] a;
    public Object[] b;

    /**
     * Predicate whose true result stops the walk in b.
     */
    public interface a_3<T> extends ValuePredicate<T> {
        @Override
        boolean test(T value);
    }

    public a_2(int capacityHint) {
        Object[] objArr = new Object[capacityHint + 1];
        this.a = objArr;
        this.b = objArr;
    }

    // chunks hold 4 values, slot 4 links to the next chunk
    public void a(T value) {
        int offset = this.c;
        // A full tail gets a fresh 5-slot chunk linked from its slot 4, so earlier chunks never
        // move.
        if (offset == 4) {
            Object[] temp = new Object[5];
            this.b[4] = temp;
            this.b = temp;
            offset = 0;
        }
        this.b[offset] = value;
        this.c = offset + 1;
    }

    public void b(a_3<? super T> consumer) {
        for (Object[] chunk = this.a; chunk != null; chunk = (Object[]) chunk[4]) {
            for (int i = 0; i < 4; i++) {
                Object obj = chunk[i];
                // The first null in a chunk ends that chunk, and the walk follows the link.
                if (obj == null) {
                    break;
                }
                if (consumer.test((T) obj)) {
                    return;
                }
            }
        }
    }
}
