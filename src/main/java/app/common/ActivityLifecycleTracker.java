/*
 * Keeps a running count of started activities on the application and derives the static foreground
 * flag from it. Only start and stop events are used, and every other callback is left empty.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evnevo.afs.AFSApplication;

/**
 * Counts the app's started activities, so the app knows whether it is in the foreground.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final AFSApplication application;

    public ActivityLifecycleTracker(AFSApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counting starts rather than resumes keeps the app in the foreground while moving between
        // its own activities. When A opens B, B starts (count 2) before A stops (count 1).
        application.activityCount++;
        AFSApplication.isInForeground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard stops the count from going below zero if a stop arrives without a matching
        // start, such as for an activity started before registration.
        if (application.activityCount > 0) {
            application.activityCount--;
        }
        AFSApplication.isInForeground = application.activityCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
