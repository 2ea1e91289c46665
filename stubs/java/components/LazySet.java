// Stand-in for the lazily resolved set of the Firebase components runtime (its class is not
// public): providers are collected until the set is resolved into actualSet.
package components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySet<T> {

    /**
     * This stays null here; the runtime's LazySet fills it from the providers on its first get().
     */
    public volatile Set<Object> actualSet;

    public final Set<Object> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public LazySet(Set<Provider<T>> providers) {
        this.providers.addAll(providers);
    }
}
