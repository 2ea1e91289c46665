// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): deferred component and its handler.
package v7;

public class a_2 {
    public interface a_3 {
        void a(b_2 provider);
    }
}
