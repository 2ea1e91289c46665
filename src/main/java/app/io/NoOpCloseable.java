/*
 * A Closeable whose close does nothing, shared through the single INSTANCE.
 */
package app.io;

import java.io.Closeable;

/**
 * A no-op closeable.
 */
public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public void close() {
    }
}
