// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): deferred component provider.
package v7;

public class b_2 {
    public Object value;

    public Object get() {
        return value;
    }
}
