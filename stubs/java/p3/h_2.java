// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): log response of the data transport backend.
package p3;

public class h_2 {
    /** Milliseconds to wait before the next request. */
    public final long a;

    public h_2(long a) {
        this.a = a;
    }
}
