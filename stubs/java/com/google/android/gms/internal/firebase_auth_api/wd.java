// Stand-in for the crypto engine factory interface inside the Firebase Auth library (not served):
// b(algorithm, provider) returns the engine instance (app/logging/FirebaseLogBridge answers a Mac).
package com.google.android.gms.internal.firebase_auth_api;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface wd {
    Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
