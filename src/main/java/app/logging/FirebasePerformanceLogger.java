/*
 * Provides a process-wide logger under one tag. Its methods write to Logcat only after enabled is
 * set to true, since it starts false. Constructing it also creates the shared FirebaseLogBridge
 * instance if none exists, so both singletons come into being together.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public class FirebasePerformanceLogger {
   private static final String TAG = "FirebasePerformance";

   /**
    * Volatile so the double-checked lock in getInstance publishes a fully constructed logger to
    * other threads.
    */
   public static volatile FirebasePerformanceLogger instance;
   public final FirebaseLogBridge delegate;
   public boolean enabled = false;

   public FirebasePerformanceLogger() {
      FirebaseLogBridge bridge;
      // Locked on the bridge class so two loggers built at once cannot create two bridges.
      synchronized (FirebaseLogBridge.class) {
         if (FirebaseLogBridge.instance == null) {
            FirebaseLogBridge.instance = new FirebaseLogBridge(0);
         }
         bridge = FirebaseLogBridge.instance;
      }
      this.delegate = bridge;
   }

   public static FirebasePerformanceLogger getInstance() {
      if (instance == null) {
         synchronized (FirebasePerformanceLogger.class) {
            if (instance == null) {
               instance = new FirebasePerformanceLogger();
            }
         }
      }
      return instance;
   }

   public void debug(String message) {
      if (enabled) {
         Log.d(TAG, message);
      }
   }

   public void debugFormat(String format, Object... args) {
      if (enabled) {
         // Formatting uses Locale.ENGLISH so numbers render the same under every device locale,
         // and it runs only when enabled, so a disabled logger skips the cost.
         Log.d(TAG, String.format(Locale.ENGLISH, format, args));
      }
   }

   public void errorFormat(String format, Object... args) {
      if (enabled) {
         Log.e(TAG, String.format(Locale.ENGLISH, format, args));
      }
   }

   public void infoFormat(String format, Object... args) {
      if (enabled) {
         Log.i(TAG, String.format(Locale.ENGLISH, format, args));
      }
   }

   public void warn(String message) {
      if (enabled) {
         Log.w(TAG, message);
      }
   }

   public void warnFormat(String format, Object... args) {
      if (enabled) {
         Log.w(TAG, String.format(Locale.ENGLISH, format, args));
      }
   }
}
