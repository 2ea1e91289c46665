package keyed;

import stream.Source;

/**
 * @param <K> key
 * @param <T> value for the key
 */
public abstract class KeyedValue<K, T> extends Source<T> {
    public final K key;

    public KeyedValue(K key) {
        this.key = key;
    }
}
