package keyed;

import io.reactivex.Flowable;

/**
 * @param <K> key
 * @param <T> value for the key
 */
public abstract class KeyedValue<K, T> extends Flowable<T> {
    public final K key;

    public KeyedValue(K key) {
        this.key = key;
    }
}
