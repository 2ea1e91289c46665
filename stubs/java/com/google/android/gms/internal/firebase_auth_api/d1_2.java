// Stand-in for a marker interface inside the Firebase Auth library (not served) that
// app/logging/FirebaseLogBridge implements; callers use no members of it.
package com.google.android.gms.internal.firebase_auth_api;

public interface d1_2 {
}
