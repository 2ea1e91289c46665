/*
 * Sets up shared services in onCreate, in a fixed order: a support config, an image-binding
 * context entry, a ConfigStore built over a StorageCipher, activity and log hooks, the API client
 * and analytics. It then turns Crashlytics data collection on. Several steps assign static
 * instances that other code reads later, so moving a step can leave a reader facing an unset
 * instance.
 */
package app.core2;

import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import app.analytics.AnalyticsTracker;
import app.common.ActivityLifecycleTracker;
import app.common.AppLogHandler;
import app.contract.ApplicationContract;
import app.crashlytics.CrashlyticsHandle;
import app.firebase.FirebaseInstance;
import logging.Logger;
import config.ConfigStore;
import app.storage.StorageCipher;
import app.support.SupportConfig;
import app.util.CompletionSource;
import imagebinding.ImageBindingAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.internal.common.a0_2;
import com.google.firebase.crashlytics.internal.common.v_2;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.net.ApiClient;

import java.util.List;
import java.util.Objects;

public abstract class BaseApplication extends MultiDexApplication implements ApplicationContract {

    @Override
    public void onCreate() {
        super.onCreate();

        SupportConfig.Builder builder = new SupportConfig.Builder();
        builder.mode = 0;
        builder.enabled = false;
        builder.application = this;
        SupportConfig.instance = new SupportConfig(builder);

        ImageBindingAdapter.register("Context", this);

        // ConfigStore.instance is cleared first, then replaced by a store built over a
        // StorageCipher for this application.
        ConfigStore.instance = null;
        StorageCipher cipher = new StorageCipher(this);
        ConfigStore.instance = new ConfigStore(cipher);

        // The cast requires the concrete subclass to be AFSApplication. Any other subclass fails
        // here with ClassCastException, before the lifecycle, log, API and analytics hooks are
        // installed.
        final AFSApplication self = (AFSApplication) this;
        AFSApplication.instance = self;
        self.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(self));
        AppLogHandler logShim = new AppLogHandler(self);
        ((List) Logger.instance.handlers).add(logShim);
        ApiClient.init(self);
        AnalyticsTracker.instance.firebaseAnalytics = FirebaseAnalytics.getInstance(self);

        // Crashlytics
        FirebaseInstance d = FirebaseInstance.getInstance();
        d.checkState();
        CrashlyticsHandle firebaseCrashlytics = d.components.get(CrashlyticsHandle.class);
        // Throws NullPointerException with this message when the Firebase app has no Crashlytics
        // component, so the rest of onCreate does not run.
        Objects.requireNonNull(firebaseCrashlytics, "FirebaseCrashlytics component is not present.");

        // With enabled fixed at TRUE, f becomes false, g becomes TRUE, the preference key is
        // written as true, and the else branch that reads the context is not reached.
        Boolean enabled = Boolean.TRUE;
        v_2 crashlyticsCore = firebaseCrashlytics.core;
        a0_2 dataCollectionArbiter = crashlyticsCore.b;
        // The flags, the stored preference and the completion source are all changed while holding
        // the arbiter's monitor, so other code locking the same object sees them change together.
        synchronized(dataCollectionArbiter)
        {
            if(enabled != null)
                dataCollectionArbiter.f = false;

            Boolean resolved;
            if(enabled != null)
                resolved = enabled;
            else {
                FirebaseInstance app = dataCollectionArbiter.b;
                app.checkState();
                resolved = dataCollectionArbiter.a(app.context);
            }
            dataCollectionArbiter.g = resolved;

            SharedPreferences.Editor editor = dataCollectionArbiter.a.edit();
            if(enabled != null)
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            else
                editor.remove("firebase_crashlytics_collection_enabled");
            editor.apply();

            // If b() is true and e is false, d is completed with null and e is set, so d completes
            // only once. If b() is false while e is set, d is replaced by a fresh CompletionSource
            // and e is cleared.
            synchronized(dataCollectionArbiter.c)
            {
                if(dataCollectionArbiter.b()){
                    if(!dataCollectionArbiter.e){
                        dataCollectionArbiter.d.complete(null);
                        dataCollectionArbiter.e = true;
                    }
                }else if(dataCollectionArbiter.e){
                    dataCollectionArbiter.d = new CompletionSource<>();
                    dataCollectionArbiter.e = false;
                }
            }
        }
    }
}
