// Stand-in for the fragment strict mode of AndroidX fragment 1.4 (the project builds with
// fragment 1.3.6): a policy and the listener told of each violation.
package androidx.fragment.app.strictmode;

public final class FragmentStrictMode {

    public interface OnViolationListener {
        void onViolation(Violation violation);
    }

    public static final class Policy {
        public final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }
    }
}
