/*
 * Restores and saves one SavedStateRegistry for an owner. a(Bundle) must run while the owner's
 * lifecycle is still INITIALIZED: it adds a Recreator observer, takes the registry's nested bundle
 * from the saved state, and marks the registry restored. b(Bundle) later writes every registered
 * provider's bundle back under the same key.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

// Referenced classes of package androidx.savedstate:
//            SavedStateRegistryOwner, SavedStateRegistry, Recreator

public final class b_2 {

    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    public void a(Bundle bundle) {
        Lifecycle lifecycle = a.getLifecycle();
        // Restoring is allowed only at INITIALIZED; any later lifecycle state throws before any
        // observer is added.
        if (((LifecycleRegistry) lifecycle).b != androidx.lifecycle.Lifecycle.State.INITIALIZED)
        {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else
        {
            lifecycle.a(new Recreator(a));
            SavedStateRegistry registry = b;
            // Flag c blocks a second restore and is set only after both observers are added.
            if (registry.c) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            if (bundle != null) {
                registry.b = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.a(new SavedStateRegistry$1(registry));
            registry.c = true;
            return;
        }
    }

    public void b(Bundle bundle) {
        SavedStateRegistry registry = b;
        Bundle components = new Bundle();
        // Starting from the restored bundle keeps entries whose providers were never registered
        // again, and providers overwrite matching keys; e.g. restored keys x and y plus a provider
        // for y give old x and new y.
        Bundle restored = registry.b;
        if (restored != null) {
            components.putAll(restored);
        }
        collection.IterableMap.EntryIterator iterator = registry.a.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).a());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }

    public b_2(SavedStateRegistryOwner savedstateregistryowner) {
        a = savedstateregistryowner;
        b = new SavedStateRegistry();
    }

}
