// Stand-in for the fragment strict-mode violation of AndroidX fragment 1.4 (the project builds
// with fragment 1.3.6, which has no strict mode).
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public class Violation extends RuntimeException {

    public final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
