/*
 * Immutable settings copied from a mutable Builder. The static instance is a shared slot that
 * nothing in this class fills.
 */
package app.support;

import android.app.Application;

/**
 * Support (live help) settings of the app, built once by BaseApplication.
 */
public class SupportConfig {

    public static SupportConfig instance;

    public final int mode;
    public final boolean enabled;
    public final Application application;

    /**
     * Copies the builder's fields once, so later changes to the builder do not reach this object.
     */
    public SupportConfig(Builder builder) {
        this.mode = builder.mode;
        this.enabled = builder.enabled;
        this.application = builder.application;
    }

    public static class Builder {
        public int mode;
        public boolean enabled;
        public Application application;
    }
}
