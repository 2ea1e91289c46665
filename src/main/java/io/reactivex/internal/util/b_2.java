/*
 * Set of non-null objects using open addressing with linear probing in a power-of-two array. a
 * adds a value and grows the table, b scrambles hash codes, and c removes the entry at a known
 * slot. Fields a, b, c and d are the index mask, the size, the resize threshold and the slot
 * array.
 */
package io.reactivex.internal.util;

public final class b_2<T> {
    public int b;
    public int a;
    public int c;
    public T[] d;

    public b_2() {
        // Starts with 16 slots, mask 15 and threshold 12.
        int capacity = Pow2.roundToPowerOfTwo(16);
        this.a = capacity - 1;
        this.c = (int) (capacity * 0.75f);
        this.d = (T[]) new Object[capacity];
    }

    public boolean a(T value) {
        T[] objArr = this.d;
        int m = this.a;
        int pos = b(value.hashCode()) & m;
        T curr = objArr[pos];
        // Probes forward from the home slot until it finds an empty slot or an equal value; a null
        // value throws on hashCode.
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            while (true) {
                pos = (pos + 1) & m;
                curr = objArr[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        objArr[pos] = value;
        int i = this.b + 1;
        this.b = i;
        // Reaching the threshold doubles the table: the 12th add on 16 slots gives 32 slots, mask
        // 31 and threshold 24.
        if (i < this.c) {
            return true;
        }
        T[] t = this.d;
        int c = t.length;
        int nc = c << 1;
        int m2 = nc - 1;
        Object[] a = new Object[nc];
        int len = i;
        // Walks the old array from its end, takes exactly size non-null entries, and reinserts
        // each by probing the new array.
        while (true) {
            int remaining = len - 1;
            if (len == 0) {
                break;
            }
            do {
                c--;
            } while (t[c] == null);
            int pos2 = hash(t[c]) & m2;
            while (a[pos2] != null) {
                pos2 = (pos2 + 1) & m2;
            }
            a[pos2] = t[c];
            len = remaining;
        }
        this.a = m2;
        this.c = (int) (nc * 0.75f);
        this.d = (T[]) a;
        return true;
    }

    private static int hash(Object value) {
        return b(value.hashCode());
    }

    /**
     * Multiplies with int overflow, then folds the high half into the low bits that the mask
     * keeps.
     */
    public static int b(int h) {
        int h2 = h * (-1640531527);
        return h2 ^ (h2 >>> 16);
    }

    // closes the gap left at pos so that later probe chains stay reachable
    public boolean c(int pos, T[] a, int mask) {
        this.b--;
        int last = pos;
        int curr = pos + 1;
        while (true) {
            int pos2 = curr & mask;
            T curr2 = a[pos2];
            if (curr2 != null) {
                int slot = b(curr2.hashCode()) & mask;
                // The entry at pos2 moves into the gap only when its home slot lies outside the
                // cyclic range from just after the gap to pos2. Otherwise it would sit before its
                // home and probes would miss it.
                if (last <= pos2 ? last >= slot || slot > pos2 : last >= slot && slot > pos2) {
                    a[last] = curr2;
                    last = pos2;
                }
                curr = pos2 + 1;
            } else {
                // When the run of occupied slots ends, the last gap is cleared; the method always
                // returns true.
                a[last] = null;
                return true;
            }
        }
    }
}
