/*
 * Serves as an analytics listener that records no events and only writes a debug note, and as a
 * factory for javax.crypto Mac instances.
 */
package app.logging;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.d1_2;
import com.google.android.gms.internal.firebase_auth_api.wd;

import analytics.AnalyticsEventListener;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public class FirebaseLogBridge implements d1_2, wd, AnalyticsEventListener {
   public static FirebaseLogBridge instance;

   public FirebaseLogBridge(int kind) {
   }

   @Override
   public void logEvent(String name, Bundle params) {
      // The note is written only when the tag is loggable at level 3, the level Log.d uses.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
      }
   }

   @Override
   public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // A null provider picks the highest-priority installed provider for the algorithm; either
      // way an unknown algorithm throws NoSuchAlgorithmException.
      return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
   }
}
