// Stand-in for Firebase Crashlytics' static session data (not served): app/crashlytics passes it
// through to a native session unread.
package com.google.firebase.crashlytics.internal.model;

public class a0_2 {
}
