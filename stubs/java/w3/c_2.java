// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport store cleaner.
package w3;

public class c_2 {
    public Object b() {
        return null;
    }
}
