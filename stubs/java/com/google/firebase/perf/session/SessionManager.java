// Stand-in for Firebase Performance's session manager (not served): the one instance app/injection
// hands out.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
