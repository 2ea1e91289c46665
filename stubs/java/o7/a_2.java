// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data encoder of the data transport backend.
package o7;

public interface a_2 {
}
