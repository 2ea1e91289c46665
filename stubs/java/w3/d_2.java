// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport store query.
package w3;

public class d_2 {
    public Object a() {
        return null;
    }
}
