/*
 * Serves one dependency per instance, chosen by the integer kind that get() switches on. Kinds 1
 * and 2 return AppDependencies fields directly, while kinds 0, 4 and 5 come from static singletons
 * and ignore the module. Kind 3, kind 6 and any other value go through getProvider, which tells
 * only kind 3 apart from the rest. Every path throws NullPointerException with the same message
 * when its value is null, so get() never returns null.
 */
package app.injection;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.remoteconfig.RemoteConfigComponent;


import com.google.firebase.inject.Provider;

import com.google.firebase.FirebaseApp;

import com.google.android.datatransport.TransportFactory;

public final class DependencyProvider implements javax.inject.Provider {
    /**
     * Picks the branch in get(): 0 to 5 each have their own case, and 6 shares the fallback to the
     * sessionProvider branch with every other value, negatives included.
     */
    public final int kind;

    public final AppDependencies module;
    /**
     * Every branch stores the same module, so kind has no effect on construction. A null module
     * only fails once a kind that reads it runs, since kinds 0, 4 and 5 never touch it.
     */
    public DependencyProvider(AppDependencies module, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: {
                this.module = module;
                break;
            }
            case 1: {
                this.module = module;
                break;
            }
            case 2: {
                this.module = module;
                break;
            }
            case 3: {
                this.module = module;
                break;
            }
            case 4: {
                this.module = module;
                break;
            }
            case 5: {
                this.module = module;
                break;
            }
            case 6: {
                this.module = module;
                break;
            }
            default: {
                this.module = module;
            }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // Kind 0 returns the instance from the static a_2.e() instead of anything held in
                // the module.
                com.google.firebase.perf.config.a_2 configResolver = com.google.firebase.perf.config.a_2.e();
                Objects.requireNonNull(configResolver, "Cannot return null from a non-@Nullable @Provides method");
                return configResolver;
            }
            case 1: {
                FirebaseApp context = module.context;
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return context;
            }
            case 2: {
                FirebaseInstallationsApi config = module.config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            // Kind 3 yields the Provider of RemoteConfigComponent itself, not a component taken
            // from it.
            case 3: return getProvider();
            case 4: {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
            case 5: {
                SessionManager instance = SessionManager.getInstance();
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
            case 6: return getProvider();
            default: return getProvider();
        }
    }

  /**
   * Callable directly, and any kind other than 3 gets sessionProvider; for example, kind 1 calling
   * it receives the TransportFactory provider, not the FirebaseApp.
   */
  public Provider getProvider() {
    switch (kind) {
      case 3: {
        Provider<RemoteConfigComponent> featureProvider = module.featureProvider;
        Objects.requireNonNull(featureProvider, "Cannot return null from a non-@Nullable @Provides method");
        return featureProvider;
      }
      default: {
        Provider<TransportFactory> sessionProvider = module.sessionProvider;
        Objects.requireNonNull(sessionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return sessionProvider;
      }
    }
  }
}
