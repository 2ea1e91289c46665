// Stand-in for the androidx databinding runtime (databinding-runtime is not served here):
// the component handed to bindings; this app declares no adapter instances, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
