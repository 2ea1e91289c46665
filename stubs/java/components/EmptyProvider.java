// Stand-in for the empty provider of the Firebase components runtime (its class is not public).
package components;

import com.google.firebase.inject.Provider;

public final class EmptyProvider {

    @SuppressWarnings("rawtypes")
    public static final Provider INSTANCE = () -> null;
}
