// Stand-in for the optional (deferred) provider of the Firebase components runtime (its class is
// not public): holds the delegate once provided and the handler waiting for it.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider<T> {

    /**
     * Nothing swaps this here; the runtime's set() replaces it and then calls handler.
     */
    public Provider<T> delegate = EmptyProvider.INSTANCE;

    public Deferred.DeferredHandler<T> handler;
}
